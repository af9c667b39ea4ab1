/*
 * Declares an abstract binding base typed to app.register.BirthDayViewModel; of the five views
 * passed in, only ivBack is kept, as backButton.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PasswordBaseBinding extends ViewDataBinding {

    public PasswordBaseBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.Button btnSend, net.ixrevex.nili.hamta.custom_view_edit_text.CustomViewEditText cvEtFirstPassword, net.ixrevex.nili.hamta.custom_view_edit_text.CustomViewEditText cvEtSecondPassword,
    android.widget.ImageView ivBack, android.widget.TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = ivBack;
    }

    public abstract void setViewModel(app.register.BirthDayViewModel viewModel);

    /**
     * Null until a subclass's setViewModel assigns it.
     */
    public app.register.BirthDayViewModel viewModel;
    public final android.widget.ImageView backButton;

}

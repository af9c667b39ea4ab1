/*
 * Base for change-password form bindings. It holds the ChangePasswordViewModel in mViewModel and
 * the icon view, and leaves setViewModel() for a subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.account.auth.ChangePasswordViewModel;

import net.ixrevex.nili.hamta.custom_view_edit_text.CustomViewEditText;

public abstract class FormBaseBinding extends ViewDataBinding {

    public ChangePasswordViewModel mViewModel;
    public final ImageView iconView;

    /**
     * root and localFieldCount go to ViewDataBinding, and ivIcon is kept as iconView.
     */
    public FormBaseBinding(Object bindingComponent, View root, int localFieldCount, Button btnSubmit, CustomViewEditText cvEtNewPass, CustomViewEditText cvEtOldPass, CustomViewEditText cvEtRepeatPass, ImageView ivIcon, TextView tvTitle, TextView tvSubTitle) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = ivIcon;
    }

    public abstract void setViewModel(ChangePasswordViewModel viewModel);

}

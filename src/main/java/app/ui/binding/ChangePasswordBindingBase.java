/*
 * Abstract base for password-form bindings that take an ActionViewModel. It stores that presenter
 * and the back icon, and leaves setPresenter to the subclass, which also marks the binding dirty.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.register.ActionViewModel;
import net.ixrevex.nili.hamta.custom_view_edit_text.CustomViewEditText;

public abstract class ChangePasswordBindingBase extends ViewDataBinding {

    public ActionViewModel presenter;

    @NonNull
    public final ImageView ivBack;

    /**
     * Receives all seven form views but keeps only ivBack as a field.
     */
    public ChangePasswordBindingBase(Object _bindingComponent, View root_, int localFieldCount, Button btnSend,
            CustomViewEditText cvEtPasswordNew, CustomViewEditText cvEtPasswordNewRep,
            CustomViewEditText cvEtPasswordOrPhone, ImageView ivBack, TextView tvDescriptionPage, TextView tvTitle) {
        super(_bindingComponent, root_, localFieldCount);
        this.ivBack = ivBack;
    }

    public abstract void setPresenter(@Nullable ActionViewModel presenter);

}

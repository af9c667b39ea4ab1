/*
 * Base for sign-in screen bindings. It holds the PhoneViewModel in mViewModel and the title view
 * that subclasses attach their click listener to, and leaves setViewModel() for a subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.register.PhoneViewModel;

import me.grantland.widget.AutofitTextView;

public abstract class TitleBaseBinding extends ViewDataBinding {

    public PhoneViewModel mViewModel;
    public final AutofitTextView titleView;

    /**
     * txtTitle is kept as titleView; root and localFieldCount go to ViewDataBinding.
     */
    public TitleBaseBinding(Object bindingComponent, View root, int localFieldCount, Button btnSend, net.ixrevex.nili.hamta.custom_view_edit_text.CustomViewEditText cvEtNationalCode, ImageView ivLogo, LinearLayout llSignIn, AutofitTextView txtContract, AutofitTextView txtTitle, TextView tvTitle, AutofitTextView txtTitleSingUp) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = txtTitle;
    }

    public abstract void setViewModel(PhoneViewModel viewModel);

}

/*
 * Declares the abstract binding base for the password login screen, typed to PasswordViewModel;
 * subclasses such as LoginBinding pass the mapped views in this constructor's parameter order and
 * supply setViewModel.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LoginBaseBinding extends ViewDataBinding {

    public LoginBaseBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.Button btnSend, net.ixrevex.nili.hamta.custom_view_edit_text.CustomViewEditText cvEtPassword, android.widget.ImageView backButton,
    android.widget.LinearLayout llForgotPass, android.widget.TextView changeNationalCodeText, android.widget.TextView titleText, me.grantland.widget.AutofitTextView forgotPasswordText, android.widget.TextView tvTitle, me.grantland.widget.AutofitTextView tvTitleSingUp) {
        super(bindingComponent, root, localFieldCount);
        // Only backButton, changeNationalCodeText, titleText and forgotPasswordText are kept;
        // btnSend, cvEtPassword, llForgotPass, tvTitle and tvTitleSingUp are accepted but not
        // stored.
        this.backButton = backButton;
        this.changeNationalCodeText = changeNationalCodeText;
        this.titleText = titleText;
        this.forgotPasswordText = forgotPasswordText;
    }

    public abstract void setViewModel(app.account.auth.PasswordViewModel viewModel);

    /**
     * Null until setViewModel runs; LoginBinding.executeBindings reads it to fill the title and
     * the click handler.
     */
    public app.account.auth.PasswordViewModel viewModel;
    public final android.widget.ImageView backButton;
    public final android.widget.TextView changeNationalCodeText;
    public final android.widget.TextView titleText;
    public final me.grantland.widget.AutofitTextView forgotPasswordText;

}

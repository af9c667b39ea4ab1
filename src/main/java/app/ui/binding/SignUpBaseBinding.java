/*
 * Abstract data-binding base tied to LoginTypeViewModel that forwards the binding component, root
 * view and observed-field count to ViewDataBinding. It keeps the sign-in button and the mobile and
 * national-code tab views as final fields for subclasses. The public viewModel field holds the
 * model that subclasses bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import me.grantland.widget.AutofitTextView;

import net.ixrevex.nili.hamta.custom_view_edit_text.CustomViewEditText;

import app.account.auth.LoginTypeViewModel;

public abstract class SignUpBaseBinding extends ViewDataBinding
{
    public LoginTypeViewModel viewModel;
    public final Button signInButton;
    public final AutofitTextView mobileTextView;
    public final AutofitTextView nationalCodeTextView;

    /**
     * Of the ten views passed in, only signInButton, mobileTextView and nationalCodeTextView are
     * stored.
     */
    public SignUpBaseBinding(Object object, View _to, int n, Button signInButton, CustomViewEditText userNameEditText, ImageView logoImageView, LinearLayout signInLayout, AutofitTextView contractTextView, AutofitTextView mobileTextView, AutofitTextView nationalCodeTextView, AutofitTextView singUpTextView, TextView titleTextView, AutofitTextView titleSingUpTextView)
    {
        super(object, _to, n);

        this.signInButton = signInButton;
        this.mobileTextView = mobileTextView;
        this.nationalCodeTextView = nationalCodeTextView;

    }

    public abstract void setViewModel(LoginTypeViewModel object);
}

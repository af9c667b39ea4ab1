/*
 * Abstract data-binding base tied to OtpViewModel. It forwards the binding component, root view
 * and observed-field count to ViewDataBinding. It also keeps some of the screen's views as final
 * fields for subclasses, and the public viewModel field holds the model that setViewModel
 * implementations bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import net.ixrevex.nili.hamta.view.EditTextOtp;

import app.account.auth.OtpViewModel;

public abstract class OtpBaseBinding extends ViewDataBinding
{
    public OtpViewModel viewModel;
    public final ImageView imageView;
    public final LinearLayout linearLayout;
    public final TextView firstTextView;
    public final TextView secondTextView;


    /**
     * Of the views passed in, imageView, confirmationLayout (kept as linearLayout) and the first
     * two text views are stored as fields.
     */
    public OtpBaseBinding(Object object,
                          View _to,
                          int n,
                          EditTextOtp editTextOtp,
                          ImageView imageView,
                          LinearLayout confirmationLayout,
                          LinearLayout container,
                          TextView firstTextView,
                          TextView secondTextView,
                          TextView titleTextView)
    {
        super(object, _to, n);

        this.imageView = imageView;
        this.linearLayout = confirmationLayout;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;


    }

    public abstract void setViewModel(OtpViewModel object);
}

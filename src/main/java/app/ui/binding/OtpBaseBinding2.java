/*
 * Base for OTP entry screen bindings. It holds the OtpViewModel in mViewModel and keeps four of
 * the views it receives as fields, so subclasses can attach listeners and set text and visibility
 * on them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.register.OtpViewModel;

public abstract class OtpBaseBinding2 extends ViewDataBinding {

    public OtpViewModel mViewModel;
    public final ImageView iconView;
    public final LinearLayout linkLayout;
    public final TextView firstText;
    public final TextView secondText;

    /**
     * The views map to fields as follows: iconLeft becomes iconView, llResend becomes linkLayout,
     * tvChangeMobileNumber becomes firstText, and tvRemainingTime becomes secondText.
     */
    public OtpBaseBinding2(Object bindingComponent, View root, int localFieldCount, net.ixrevex.nili.hamta.view.EditTextOtp etOtp, ImageView iconLeft, LinearLayout llResend, LinearLayout llStatus, TextView tvChangeMobileNumber, TextView tvRemainingTime, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconLeft;
        this.linkLayout = llResend;
        this.firstText = tvChangeMobileNumber;
        this.secondText = tvRemainingTime;
    }

    public abstract void setViewModel(OtpViewModel viewModel);

}

/*
 * Holds the OTP screen's bindable state: the description with the phone number filled into a
 * string resource, the resend flag and the countdown text.
 */
package app.register;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;
import net.ixrevex.nili.hamta.utility.Utility;
import net.ixrevex.nili.hamta.R;

public class OtpViewModel extends ViewModel {

    public interface OtpListener {

    }

    public ObservableField<String> descriptionText = new ObservableField<>("");
    public ObservableBoolean resendEnabled = new ObservableBoolean(true);
    public ObservableField<String> countdownText = new ObservableField<>("");
    public OtpListener listener;

    public OtpViewModel(String cellphone, OtpListener listener) {
        this.listener = listener;
        // Building the model starts a two-minute countdown at once, so each new instance runs its
        // own timer.
        new OtpCountDownTimer(this, 120000, 1000).start();
        descriptionText.set(String.format(Utility.instance.getString(R.string.description_otp), cellphone));

    }
}

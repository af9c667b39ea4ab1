/*
 * Bindable state for the OTP screen: title, resend label and resend flag.
 */
package app.account.auth;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

public class OtpViewModel extends ViewModel {
    public Navigator navigator;
    public ObservableField<String> titleText = new ObservableField<>("");
    public ObservableBoolean resendEnabled = new ObservableBoolean(true);
    public ObservableField<String> resendText = new ObservableField<>("");
    public interface Navigator {
    }

    public OtpViewModel(Navigator navigator) {
        this.navigator = navigator;
        // Starts a 120-second countdown that ticks every second as soon as this is built;
        // ResendTimer writes resendText and resendEnabled from it.
        new ResendTimer(this, 120000L, 1000L).start();
    }
}

/*
 * Holds the phone screen's listener for data binding; it has no state or behaviour of its own.
 */
package app.register;

import androidx.lifecycle.ViewModel;

public class PhoneViewModel extends ViewModel {
    public PhoneCallback listener;

    public PhoneViewModel(PhoneCallback listener) {
        this.listener = listener;
    }

    public interface PhoneCallback {

    }
}

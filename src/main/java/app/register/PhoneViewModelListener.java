/*
 * Links the phone view model's callback slot to its PhoneNumberFragment without adding behaviour.
 */
package app.register;

public class PhoneViewModelListener implements PhoneViewModel.PhoneCallback {
    public final PhoneNumberFragment fragment;

    public PhoneViewModelListener(PhoneNumberFragment fragment) {
        this.fragment = fragment;
    }
}

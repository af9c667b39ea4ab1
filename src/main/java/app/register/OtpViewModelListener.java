/*
 * Ties the OTP view model's listener slot to its OtpFragment without adding behaviour.
 */
package app.register;

public class OtpViewModelListener implements OtpViewModel.OtpListener {
    public final OtpFragment fragment;

    public OtpViewModelListener(OtpFragment fragment) {
        this.fragment = fragment;
    }
}

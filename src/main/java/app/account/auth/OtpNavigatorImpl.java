/*
 * Navigator for OtpViewModel that only keeps a reference to its OTP fragment.
 */
package app.account.auth;

public class OtpNavigatorImpl implements OtpViewModel.Navigator {
    public final OtpFragment fragment;

    public OtpNavigatorImpl(OtpFragment otpDemoFragment) {
        this.fragment = otpDemoFragment;
    }
}

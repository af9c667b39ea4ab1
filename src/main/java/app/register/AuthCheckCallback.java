/*
 * Runs once a session token load ends and picks the next OTP step. With a verification code it
 * logs in through the fragment. Without one it asks the web API to inquire the user again, and
 * InquiryCallback handles that reply. If the token is still not loaded, nothing further happens.
 */
package app.register;

import java.util.Objects;

import app.session.DataHolder;
import app.session.SessionHolder;
import net.ixrevex.nili.hamta.webservice.WebApiHandler;

public class AuthCheckCallback implements DataHolder.LoadCallback {
    public final OtpFragment fragment;

    public final String verificationCode;

    public AuthCheckCallback(OtpFragment fragment, String verificationCode) {
        this.fragment = fragment;
        this.verificationCode = verificationCode;
    }

    @Override
    public void onDone() {
        if (SessionHolder.getInstance().tokenHolder().loaded) {
            String str = this.verificationCode;
            // A null code selects the inquiry path, which gets the code sent again.
            if (str == null) {
                OtpFragment fragment1 = fragment;
                Objects.requireNonNull(fragment1);
                WebApiHandler.instance.inquireUser(
                        new InquiryCallback(fragment1));
            } else {
                this.fragment.login(str);
            }
        }
    }
}

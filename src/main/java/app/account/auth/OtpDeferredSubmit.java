/*
 * Resumes an OTP step after a token load finishes. Only when the token holder reports loaded does
 * it act: a null code starts a user inquiry, and a non-null code logs the fragment in with it.
 * Otherwise it does nothing.
 */
package app.account.auth;

import app.session.DataHolder;
import app.session.SessionHolder;

import net.ixrevex.nili.hamta.webservice.WebApiHandler;

public class OtpDeferredSubmit implements DataHolder.LoadCallback {
     public final OtpFragment fragment;
     public final String code;

    public OtpDeferredSubmit(OtpFragment fragment, String otp) {
        this.fragment = fragment;
        this.code = otp;
    }

    @Override
    public void onDone() {
         if (SessionHolder.getInstance().tokenHolder().loaded) {
             if (code == null) {
                 WebApiHandler.instance.inquireUser(new OtpInquiryCallback(fragment));
             } else {
                 fragment.login(code);
             }
         }
    }
}

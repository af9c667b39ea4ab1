/*
 * Reports the outcome of a user inquiry web call on the OTP screen's status view. Both callbacks
 * clear the session token holder's loaded flag before touching the UI. On success, a resend
 * countdown starts once the status view notifies its listener.
 */
package app.account.auth;

import net.ixrevex.nili.hamta.web_service_model.BaseResponse;
import net.ixrevex.nili.hamta.webservice.WebApiHandler;

import app.dialog.Status;
import app.session.SessionHolder;

public class OtpInquiryCallback implements
        WebApiHandler.InquiryUserCallback {
    public final OtpFragment fragment;

    public OtpInquiryCallback(OtpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(String message) {
        SessionHolder.getInstance().tokenHolder().loaded = false;
        fragment.statusView.setStatus(Status.ERROR);
        fragment.statusView.descriptionView.setText(message);
        fragment.statusView.updateDescriptionVisibility();
    }

    @Override
    public void onSuccess(BaseResponse response) {
        SessionHolder.getInstance().tokenHolder().loaded = false;
        // A call can complete yet carry a nonzero code; that case shows the server's message as an
        // error and returns before the success flow.
        if (response.getCode() != 0) {
            fragment.statusView.setStatus(Status.ERROR);
            fragment.statusView.setDescription(response.getMessage());
            return;
        }
        fragment.statusView.setStatus(Status.SUCCESS);
        fragment.statusView.autoDismiss(2000L);
        fragment.statusView.setDescription(response.getMessage());
        // Registered after autoDismiss, so the resend timer starts only when the status view later
        // fires this listener, not immediately.
        fragment.statusView.listener = status -> {
            new ResendTimer(fragment.otpViewModel, 120000L, 1000L).start();
        };
    }
}

/*
 * Handles the reply to the user-inquiry request that the OTP screen makes to get a new code, and
 * reports the outcome in the fragment's loading dialog. Both outcomes clear the token's loaded
 * flag, so later checks of that flag treat the token as not loaded. Only a successful reply with
 * code zero sets the dialog's dismiss listener, and that listener starts a fresh two-minute
 * countdown.
 */
package app.register;

import app.dialog.Status;
import app.dialog.StatusDialog;
import app.session.SessionHolder;
import net.ixrevex.nili.hamta.web_service_model.BaseResponse;
import net.ixrevex.nili.hamta.webservice.WebApiHandler;

public class InquiryCallback implements WebApiHandler.InquiryUserCallback {
    public final OtpFragment fragment;

    public InquiryCallback(OtpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(String errorMessage) {
        SessionHolder.getInstance().tokenHolder().loaded = false;
        StatusDialog loadingView =
                this.fragment.loadingView;
        loadingView.setStatus(Status.ERROR);
        loadingView.descriptionView.setText(errorMessage);
        loadingView.updateDescriptionVisibility();
    }

    @Override
    public void onSuccess(BaseResponse response) {
        SessionHolder.getInstance().tokenHolder().loaded = false;
        StatusDialog loadingView =
                this.fragment.loadingView;
        // A reply with a non-zero code reports an error, and the countdown does not restart.
        if (response.getCode() != 0) {
            loadingView.setStatus(Status.ERROR);
            loadingView.setDescription(response.getMessage());
            return;
        }
        loadingView.setStatus(Status.SUCCESS);
        loadingView.autoDismiss(2000L);
        loadingView.setDescription(response.getMessage());
        // The new timer writes into the fragment's existing view model, so the bound countdown
        // text and resend flag update in place.
        loadingView.listener = new StatusDialog.StatusListener() {
            @Override
            public void onDismissed(Status status) {
                // The code was sent again, so the resend countdown starts over.
                new OtpCountDownTimer(fragment.viewModel, 120000, 1000).start();
            }
        };
    }
}

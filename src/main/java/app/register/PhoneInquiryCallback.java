/*
 * Handles the reply to the phone-number user inquiry. On code 0 it shows a success dialog and,
 * once that closes, opens OtpFragment for the typed number; any other code, or a failure, shows
 * the error in the same dialog.
 */
package app.register;

import android.os.Bundle;

import app.core.ContentActivity;
import app.dialog.Status;
import app.dialog.StatusDialog;
import app.session.SessionHolder;

import net.ixrevex.nili.hamta.web_service_model.BaseResponse;
import net.ixrevex.nili.hamta.webservice.WebApiHandler;

public class PhoneInquiryCallback implements WebApiHandler.InquiryUserCallback {

    public final PhoneNumberFragment fragment;

    public PhoneInquiryCallback(PhoneNumberFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(BaseResponse response) {
        // Both reply paths clear the loaded flag, so the next inquiry goes through the token
        // loader first.
        SessionHolder.getInstance().tokenHolder().loaded = false;
        if (response.getCode() == 0) {
            StatusDialog d = this.fragment.loadingView;
            d.setStatus(Status.SUCCESS);
            d.autoDismiss(2000L);
            d.setDescription(response.getMessage());
            d.listener = new StatusDialog.StatusListener() {
                @Override
                public void onDismissed(Status status) {
                    if (fragment.getActivity() != null) {
                        ContentActivity activity = (ContentActivity) fragment.getActivity();
                        // The number is read from the field when the dialog closes, not when the
                        // inquiry was sent.
                        String inputText = fragment.phoneInput.getInputText();
                        Bundle bundle = new Bundle();
                        OtpFragment otpFragment = new OtpFragment();
                        otpFragment.setArguments(bundle);
                        // phoneNumber is set before showFragment so that OtpFragment has it when
                        // it creates its view model; the bundle stays empty.
                        otpFragment.phoneNumber = inputText;
                        activity.showFragment(otpFragment, 2);
                    }
                }
            };

        } else {
            StatusDialog d = this.fragment.loadingView;
            d.setStatus(Status.ERROR);
            d.setDescription(response.getMessage());
        }
    }

    @Override
    public void onFailure(String message) {
        SessionHolder.getInstance().tokenHolder().loaded = false;
        StatusDialog d = this.fragment.loadingView;
        d.setStatus(Status.ERROR);
        // Failure messages are written straight to the description view rather than passed through
        // setDescription.
        d.descriptionView.setText(message);
        d.updateDescriptionVisibility();
    }
}

/*
 * Reports the outcome of the user-registration request in the fragment's progressDialog. Both
 * callbacks first clear the token's loaded flag. A failure, or a reply with a non-zero code, shows
 * ERROR with the message. Code zero shows SUCCESS, makes the dialog close itself after 5000 ms,
 * and opens the dashboard from the fragment's activity when the dialog is dismissed.
 */
package app.register;

import java.util.Objects;

import androidx.fragment.app.Fragment;

import app.dialog.Status;
import app.dialog.StatusDialog;
import app.media.capture.ActivityNavigator;
import app.session.SessionHolder;
import net.ixrevex.nili.hamta.web_service_model.BaseResponse;
import net.ixrevex.nili.hamta.webservice.WebApiHandler;

public class RegisterUserResponseHandler implements WebApiHandler.RegisterUserCallback {
    public final RegisterPasswordFragment fragment;

    public RegisterUserResponseHandler(RegisterPasswordFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onFailure(String errorMessage) {
        SessionHolder.getInstance().tokenHolder().loaded = false;
        StatusDialog progressDialog =
                this.fragment.progressDialog;
        progressDialog.setStatus(Status.ERROR);
        // The error text goes straight into the description view, and then the view's visibility
        // is refreshed to match.
        progressDialog.descriptionView.setText(errorMessage);
        progressDialog.updateDescriptionVisibility();
    }

    @Override
    public void onSuccess(BaseResponse response) {
        SessionHolder.getInstance().tokenHolder().loaded = false;
        if(response.getCode() == 0) {
            StatusDialog progressDialog =
                    this.fragment.progressDialog;
            progressDialog.setStatus(Status.SUCCESS);
            progressDialog.autoDismiss(5000L);
            progressDialog.setDescription(response.getMessage());
            progressDialog.listener = new StatusDialog.StatusListener() {
                @Override
                public void onDismissed(Status status) {
                    Fragment fragment = RegisterUserResponseHandler.this.fragment;
                    Objects.requireNonNull(fragment);
                    // getActivity returns null if the fragment is no longer attached when the
                    // dialog is dismissed.
                    ActivityNavigator.getInstance().openDashboard(fragment.getActivity());
                }
            };
        }
        else {
            StatusDialog progressDialog =
                    this.fragment.progressDialog;
            progressDialog.setStatus(Status.ERROR);
            progressDialog.setDescription(response.getMessage());
        }
    }
}

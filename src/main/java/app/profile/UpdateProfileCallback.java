/*
 * Reports the outcome of sending the edited profile values. Success shows the server's message as
 * the description in the status dialog; failure shows the error message in the dialog's
 * description view and updates that view's visibility.
 */
package app.profile;

import app.dialog.Status;

import net.ixrevex.nili.hamta.web_service_model.BaseResponse;
import net.ixrevex.nili.hamta.webservice.WebApiHandler;

public class UpdateProfileCallback implements WebApiHandler.UpdateUserDetailCallback {
    public final ProfileFragment fragment;

    public UpdateProfileCallback(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(BaseResponse baseResponse) {
        fragment.statusPresenter.setStatus(Status.SUCCESS);
        fragment.statusPresenter.setDescription(baseResponse.getMessage());
    }

    @Override
    public void onFailure(String message) {
        fragment.statusPresenter.setStatus(Status.ERROR);
        fragment.statusPresenter.descriptionView.setText(message);
        fragment.statusPresenter.updateDescriptionVisibility();
    }
}

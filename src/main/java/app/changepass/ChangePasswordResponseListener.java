/*
 * Handles the password-change reply: success turns the host activity's status dialog into a
 * success message whose dismissal closes the screen, while an error re-enables the form and shows
 * the message.
 */
package app.changepass;

import app.base.BaseActivity;
import app.dialog.Status;
import app.dialog.StatusDialog;

import net.ixrevex.nili.hamta.web_service_model.BaseResponse;
import net.ixrevex.nili.hamta.webservice.ContractResponse;

public class ChangePasswordResponseListener implements ContractResponse.ListenerResponse {
    public final ChangePasswordFragment fragment;

    public ChangePasswordResponseListener(ChangePasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object object) {
        BaseResponse response = (BaseResponse) object;
        String message = response.getMessage();
        // The dialog belongs to the host activity, so the cast throws ClassCastException unless
        // the fragment sits in a BaseActivity.
        StatusDialog statusDialog = ((BaseActivity) fragment.getActivity()).loadingView;
        statusDialog.setStatus(Status.SUCCESS);
        statusDialog.descriptionView.setText(message);
        statusDialog.updateDescriptionVisibility();
        ((BaseActivity) fragment.getActivity()).loadingView.listener = new ChangePasswordDismissListener(this);
    }

    @Override
    public void onError(String message) {
        // A refused request may be corrected and sent again.
        fragment.canSubmit = true;
        fragment.showError(message);
    }
}

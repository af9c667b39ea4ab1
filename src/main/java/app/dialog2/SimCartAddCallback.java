/*
 * Handles the add-phone response for SimCartDialog by driving its shared StatusDialog. On success
 * it shows the server message; when that status is dismissed, it notifies the caller, clears the
 * input and closes the sheet. On failure it shows the error text and leaves the sheet open. Both
 * outcomes mark the session token as not loaded, so the next submit reloads it.
 */
package app.dialog2;

import net.ixrevex.nili.hamta.web_service_model.BaseResponse;
import net.ixrevex.nili.hamta.webservice.WebApiHandler;
import app.dialog.Status;
import app.dialog.StatusDialog;
import app.session.SessionHolder;

public class SimCartAddCallback  implements WebApiHandler.AddPhoneToListCallback {
    public final SimCartDialog simCartDialog;

    public SimCartAddCallback(SimCartDialog owner) {
        this.simCartDialog = owner;
    }

    @Override
    public void onSuccess(BaseResponse base) {
        SessionHolder.getInstance().tokenHolder().loaded = false;
        StatusDialog dialogStatus = this.simCartDialog.loader;
        dialogStatus.setStatus(Status.SUCCESS);
        dialogStatus.setDescription(base.getMessage());
        dialogStatus.listener = new StatusDialog.StatusListener() {
            @Override
            public void onDismissed(Status l) {
                // Refresh the sim card list of the page that opened this dialog
                simCartDialog.listener.onAdded();
                simCartDialog.phoneInput.setInputText("");
                simCartDialog.dialog.dismiss();


            }
        };
    }

    @Override
    public void onFailure(String str) {
        SessionHolder.getInstance().tokenHolder().loaded = false;
        StatusDialog dialogStatus = this.simCartDialog.loader;
        dialogStatus.setStatus(Status.ERROR);
        dialogStatus.descriptionView.setText(str);
        dialogStatus.updateDescriptionVisibility();
    }
}

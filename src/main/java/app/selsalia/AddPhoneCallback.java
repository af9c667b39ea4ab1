/*
 * Handles the result of an add-phone request on the SIM management screen. Success closes the
 * loader and reloads the list; failure keeps the loader open in ERROR and shows the server
 * message.
 */
package app.selsalia;

import app.dialog.Status;
import app.session.SessionHolder;

import net.ixrevex.nili.hamta.sim_carts_management.SelsaLiaManagementActivity;
import net.ixrevex.nili.hamta.web_service_model.BaseResponse;
import net.ixrevex.nili.hamta.webservice.WebApiHandler;

public class AddPhoneCallback implements WebApiHandler.AddPhoneToListCallback {
    public final SelsaLiaManagementActivity activity;

    @Override
    public void onSuccess(BaseResponse response) {
        // The loaded flag is cleared on both outcomes, so the next request goes through the token
        // loader again first.
        SessionHolder.getInstance().tokenHolder().loaded = false;
        this.activity.loader.dialog.dismiss();
        this.activity.loadSelsaLia();
    }

    @Override
    public void onFailure(String message) {
        SessionHolder.getInstance().tokenHolder().loaded = false;
        this.activity.loader.setStatus(Status.ERROR);
        this.activity.loader.descriptionView.setText(message);
        this.activity.loader.updateDescriptionVisibility();
    }

    public AddPhoneCallback(SelsaLiaManagementActivity activity) {
        this.activity = activity;
    }
}

/*
 * Handles the first profile request. It adds the returned read-only rows, then asks for the
 * editable details, whose callback appends them below. On failure it clears the token flag and
 * shows the message in the status dialog.
 */
package app.profile;

import app.dialog.Status;
import app.session.SessionHolder;

import java.util.List;

import net.ixrevex.nili.hamta.web_service_model.KeyValue;
import net.ixrevex.nili.hamta.web_service_model.ResponseGeneric;
import net.ixrevex.nili.hamta.webservice.WebApiHandler;

public class LoadProfileCallback implements WebApiHandler.GetUserDetailCallback {
    public final ProfileFragment fragment;

    public LoadProfileCallback(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(ResponseGeneric<List<KeyValue>> responseGeneric) {
        // Read-only rows go in first, so they sit above the editable ones.
        fragment.adapter.addItems(responseGeneric.getData(), false);

        // get edited details
        WebApiHandler.instance.getUserDetail(true, new UserDetailCallback(fragment));
    }

    @Override
    public void onFailure(String message) {
        SessionHolder.getInstance().tokenHolder().loaded = false;
        fragment.statusPresenter.setStatus(Status.ERROR);
        fragment.statusPresenter.descriptionView.setText(message);
        fragment.statusPresenter.updateDescriptionVisibility();
    }
}

/*
 * Handles the second profile request, which returns the editable details. On success it appends
 * them as editable rows below the read-only ones and ends the refresh spinner. On failure it shows
 * the message in the status dialog.
 */
package app.profile;

import app.dialog.Status;
import app.session.SessionHolder;

import java.util.List;

import net.ixrevex.nili.hamta.web_service_model.KeyValue;
import net.ixrevex.nili.hamta.web_service_model.ResponseGeneric;
import net.ixrevex.nili.hamta.webservice.WebApiHandler;

public class UserDetailCallback implements WebApiHandler.GetUserDetailCallback {
    public final ProfileFragment fragment;

    public UserDetailCallback(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(ResponseGeneric<List<KeyValue>> responseGeneric) {
        // Cleared so the next save or fetch waits for the token loader again.
        SessionHolder.getInstance().tokenHolder().loaded = false;
        fragment.adapter.addItems(responseGeneric.getData(), true);
        fragment.swipeRefresh.setRefreshing(false);
    }

    @Override
    public void onFailure(String message) {
        SessionHolder.getInstance().tokenHolder().loaded = false;
        fragment.statusPresenter.setStatus(Status.ERROR);
        fragment.statusPresenter.descriptionView.setText(message);
        fragment.statusPresenter.updateDescriptionVisibility();
    }
}

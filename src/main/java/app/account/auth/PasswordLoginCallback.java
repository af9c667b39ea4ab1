/*
 * Handles the password login response for the password screen. Code 0 stores the returned data
 * under the PIN code key, closes the status dialog, saves a hash of the typed password and opens
 * the dashboard. Any other code, or a failed call, leaves the user on the screen with an error on
 * the status view. Every path first clears the session token holder's loaded flag.
 */
package app.account.auth;

import app.core.SessionStore;
import app.dialog.Status;
import app.media.capture.ActivityNavigator;
import app.messages.ScreenKey;
import app.session.SessionHolder;

import net.ixrevex.nili.hamta.web_service_model.ResponseGeneric;
import net.ixrevex.nili.hamta.webservice.WebApiHandler;

public class PasswordLoginCallback implements
        WebApiHandler.LoginCallback {
    public final PasswordFragment fragment;

    public PasswordLoginCallback(PasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(ResponseGeneric<String> response) {
        SessionHolder.getInstance().tokenHolder().loaded = false;
        // Only code 0 counts as success; for example, code 1 falls to the else branch and shows
        // the response message.
        if (response.getCode() == 0) {
            SessionStore.getInstance().setStringPref(ScreenKey.PIN_CODE,
                    response.getData());
            fragment.statusView.dialog.dismiss();
            // The password is read from the input field when the response arrives, so the stored
            // hash matches what the field holds then, not necessarily what was sent.
            SessionStore.getInstance().setStringPref(ScreenKey.PASSWORD,
                    SessionStore.getInstance().hashPassword(fragment.passwordInput.getInputText()));
            ActivityNavigator.getInstance().openDashboard(fragment.getActivity());
        } else {
            fragment.statusView.setStatus(Status.ERROR);
            fragment.statusView.setDescription(response.getMessage());
        }
    }

    @Override
    public void onFailure(String message) {
        // Transport-level failure: the message is written straight to the description view, then
        // its visibility is refreshed.
        SessionHolder.getInstance().tokenHolder().loaded = false;
        fragment.statusView.setStatus(Status.ERROR);
        fragment.statusView.descriptionView.setText(message);
        fragment.statusView.updateDescriptionVisibility();
    }
}

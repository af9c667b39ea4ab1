/*
 * Handles the server's reply to a set-password request from the change-password fragment and shows
 * the outcome in that fragment's status view. Both callbacks first clear the token holder's loaded
 * flag. On success the dialog closes by itself, and its dismissal saves login details and opens
 * the login screen.
 */
package app.account.auth;

import app.core.SessionStore;
import app.dialog.Status;
import app.dialog.StatusDialog;
import app.media.capture.ActivityNavigator;
import app.messages.ScreenKey;
import app.session.SessionHolder;
import net.ixrevex.nili.hamta.web_service_model.BaseResponse;
import net.ixrevex.nili.hamta.webservice.WebApiHandler;

public class ChangePasswordSetCallback implements WebApiHandler.ForgotPasswordSetPasswordCallback
{
    public final ChangePasswordFragment fragment;

    public ChangePasswordSetCallback(ChangePasswordFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(String msg)
    {

            // The failure text goes straight into the description, whose visibility is then
            // refreshed.
            SessionHolder.getInstance().tokenHolder().loaded = false;
            fragment.statusView.setStatus(Status.ERROR);
            fragment.statusView.descriptionView.setText(msg);
            fragment.statusView.updateDescriptionVisibility();
    }

    @Override
    public void onSuccess(BaseResponse baseResponse)
    {
        SessionHolder.getInstance().tokenHolder().loaded = false;
        // Only code zero counts as success; any other code shows the server message as an error.
        if (baseResponse.getCode() == 0)
        {
            fragment.statusView.setStatus(Status.SUCCESS);
            // 3000 ms, so the dialog closes after three seconds.
            fragment.statusView.autoDismiss(3000L);
            fragment.statusView.setDescription(baseResponse.getMessage());

            // Runs when the dialog is dismissed, so the saved values are read from the inputs at
            // that moment.
            fragment.statusView.listener = new StatusDialog.StatusListener()
            {
                @Override
                public void onDismissed(Status status)
                {
                    SessionStore.getInstance().setIntPref(ScreenKey.TYPE_LOGIN, ScreenKey.NATIONAL_CODE.getCode());
                    SessionStore.getInstance().setStringPref(ScreenKey.OTP, fragment.oldPasswordInput.getInputText());
                    // The new password is stored hashed, while the old-password input is stored
                    // unchanged under the OTP key.
                    SessionStore.getInstance().setStringPref(ScreenKey.PASSWORD, SessionStore.getInstance().hashPassword(fragment.newPasswordInput.getInputText()));
                    // Login opens only after all three preferences are written.
                    ActivityNavigator.getInstance().openLogin(fragment.getActivity());
                }
            };
        }
        else
        {
            fragment.statusView.setStatus(Status.ERROR);
            fragment.statusView.setDescription(baseResponse.getMessage());
        }
    }


}

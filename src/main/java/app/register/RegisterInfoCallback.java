/*
 * Handles the pre-registration reply. On code 0 it shows a success dialog and, once that closes,
 * stores the national code and opens ShowInfoFragment with the returned key-value items; any other
 * code, or a failure, shows the error in the same dialog. Each reply clears the token's loaded
 * flag, so the next submitRegistration call loads the token first.
 */
package app.register;

import android.os.Bundle;

import app.core.ContentActivity;
import app.core.SessionStore;
import app.dialog.Status;
import app.dialog.StatusDialog;
import app.messages.ScreenKey;
import app.session.SessionHolder;

import java.util.List;

import net.ixrevex.nili.hamta.web_service_model.KeyValue;
import net.ixrevex.nili.hamta.web_service_model.ResponseGeneric;
import net.ixrevex.nili.hamta.webservice.WebApiHandler;

public class RegisterInfoCallback implements WebApiHandler.PreRegisterUserCallback {
    public final RegisterInfoFragment fragment;

    public RegisterInfoCallback(RegisterInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(ResponseGeneric<List<KeyValue>> response) {
        SessionHolder.getInstance().tokenHolder().loaded = false;
        if (response.getCode() == 0) {
            StatusDialog d = this.fragment.loadingView;
            d.setStatus(Status.SUCCESS);
            d.autoDismiss(5000L);
            d.setDescription(response.getMessage());
            d.listener = new StatusDialog.StatusListener() {
                @Override
                public void onDismissed(Status status) {
                    // The items come from the reply captured when it arrived, while the national
                    // code is read from the field only when the dialog closes.
                    List<KeyValue> items = response.getData();
                    // The national code is stored even if the fragment is detached and no screen
                    // follows.
                    SessionStore.getInstance().setStringPref(ScreenKey.NATIONAL_CODE, fragment.nationalCodeInput.getInputText());
                    if (fragment.getActivity() != null) {
                        ContentActivity activity = (ContentActivity) fragment.getActivity();
                        Bundle bundle = new Bundle();
                        ShowInfoFragment itemsFragment = new ShowInfoFragment();
                        itemsFragment.setArguments(bundle);
                        // The list is handed over through a field, not through the empty bundle.
                        itemsFragment.infoItems = items;
                        activity.showFragment(itemsFragment, 2);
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
        d.descriptionView.setText(message);
        d.updateDescriptionVisibility();
    }
}

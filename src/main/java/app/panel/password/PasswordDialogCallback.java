/*
 * Carries the fingerprint dialog's result back to the password screen. Each result clears
 * closeSignal, and a successful scan submits the stored internal password as if it had been typed.
 */
package app.panel.password;

import app.core.SessionStore;
import app.dialog.FingerprintDialog;
import app.messages.ScreenKey;

public class PasswordDialogCallback implements FingerprintDialog.ResultCallback {

    public final PasswordFragment owner;

    public PasswordDialogCallback(PasswordFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(boolean success) {
        owner.viewModel.closeSignal.setValue(false);
        if (success) {
            ((PasswordSubmitHandler) owner.viewModel.navigator).onPinEntered(SessionStore.getInstance().
                    getStringPref(ScreenKey.INTERNAL_PASSWORD_CODE));
        }
    }

}

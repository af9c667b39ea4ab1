/*
 * Handles the fingerprint dialog's result. It always resets the password-enabled live flag to
 * false. On success, it toggles the stored fingerprint setting and reloads the view model.
 */
package app.sollavik;

import app.core.SessionStore;
import app.dialog.FingerprintDialog;
import app.messages.ScreenKey;

import net.ixrevex.nili.hamta.internal_password.SollaVikActivityHandler;

public class FingerprintToggleListener implements FingerprintDialog.ResultCallback {
    public final SollaVikActivityHandler handler;

    public FingerprintToggleListener(SollaVikActivityHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onResult(boolean result) {
        handler.owner.viewModel.passwordEnabledLive.setValue(false);
        if (result) {
            // A stored ACTIVE key becomes INACTIVE; any other stored value becomes ACTIVE.
            SessionStore.getInstance().setStringPref(ScreenKey.FINGERPRINT, SessionStore.getInstance().getStringPref(ScreenKey.FINGERPRINT).equals(ScreenKey.ACTIVE.getKey()) ? ScreenKey.INACTIVE.getKey() : ScreenKey.ACTIVE.getKey());
            handler.owner.viewModel.refreshState();
        }
    }
}

/*
 * Decides what an entered PIN does in each step of the password flow, checking it against the
 * internal password stored in SessionStore. Steps advance by setting the view model's mode, whose
 * change callback refreshes the hint and clears the keypad. Finished flows close the host activity
 * through PasswordFragment.finishWithSuccess. onPinEntered is called with typed digits by the view
 * model, or with the stored password by the fingerprint callback.
 */
package app.panel.password;

import app.core.SessionStore;
import app.messages.ErrorMessage;
import app.messages.ScreenKey;

public class PasswordSubmitHandler implements PasswordViewModel.PasswordNavigator {


    public final PasswordFragment fragment;

    public PasswordSubmitHandler(PasswordFragment fragment) {
        this.fragment = fragment;
    }

    public void onPinEntered(String pin) {

        // Restores the step's normal hint first, so an earlier wrong-password message disappears
        // on each new attempt.
        fragment.viewModel.hint.set(fragment.viewModel.mode.get().getDescription());

        switch (fragment.viewModel.mode.get()) {
            case LOGIN:
                // In LOGIN, input that is not exactly four characters is ignored. The other steps
                // do not check length here.
                if (pin.length() != 4) {
                    return;
                }

                if (!pin.equals(SessionStore.getInstance().getStringPref(ScreenKey.INTERNAL_PASSWORD_CODE))) {
                    // A wrong PIN only changes the hint and leaves the typed digits and dots as
                    // they are.
                    fragment.viewModel.hint.set(ErrorMessage.ERROR_ERROR_PASSWORD.getMessage());

                    return;
                }

                PasswordFragment.finishWithSuccess(fragment);
                break;
            case LOGIN_INACTIVE:
                if (!pin.equals(SessionStore.getInstance().getStringPref(ScreenKey.INTERNAL_PASSWORD_CODE))) {
                    return;
                }

                // Turning the password off also clears the stored code and sets fingerprint to
                // inactive.
                SessionStore.getInstance().setStringPref(ScreenKey.INTERNAL_PASSWORD, ScreenKey.INACTIVE.getKey());
                SessionStore.getInstance().setStringPref(ScreenKey.INTERNAL_PASSWORD_CODE, "");
                SessionStore.getInstance().setStringPref(ScreenKey.FINGERPRINT, ScreenKey.INACTIVE.getKey());

                PasswordFragment.finishWithSuccess(fragment);
                break;
            case OLD:
                if (!pin.equals(SessionStore.getInstance().getStringPref(ScreenKey.INTERNAL_PASSWORD_CODE))) {
                    return;
                }
                // Moving to NEW fires the mode callback, which resets the entry. A non-matching
                // PIN returns and leaves the step unchanged.
                fragment.viewModel.mode.set(PasswordStep.NEW);
                break;
            case NEW:
                fragment.firstPin = pin;
                fragment.viewModel.mode.set(PasswordStep.CONFIRM);
                break;
            case CONFIRM:
                // On a mismatch, the typed digits are cleared and onPinChanged redraws all four
                // dots empty. The flow stays in CONFIRM and keeps firstPin.
                if (!fragment.firstPin.equals(pin)) {
                    fragment.viewModel.errorMessage.set("");
                    fragment.viewModel.onPinChanged();
                    return;
                }

                // Only a matching confirmation saves the new PIN and marks the password active.
                SessionStore.getInstance().setStringPref(ScreenKey.INTERNAL_PASSWORD, ScreenKey.ACTIVE.getKey());
                SessionStore.getInstance().setStringPref(ScreenKey.INTERNAL_PASSWORD_CODE, pin);

                PasswordFragment.finishWithSuccess(fragment);
                break;
        }

    }

}

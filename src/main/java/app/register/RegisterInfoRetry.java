/*
 * Resumes registration after a token load: it reruns submitRegistration if the token is now loaded
 * and otherwise shows an error.
 */
package app.register;

import app.dialog.Status;
import app.session.DataHolder;
import app.session.SessionHolder;

public class RegisterInfoRetry implements DataHolder.LoadCallback {

    public final RegisterInfoFragment fragment;

    public RegisterInfoRetry(RegisterInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDone() {
        if (SessionHolder.getInstance().tokenHolder().loaded) {
            RegisterInfoFragment.submitRegistration(fragment);
        } else {
            // A failed load stops here with an error instead of retrying.
            fragment.loadingView.setStatus(Status.ERROR);
        }

    }
}

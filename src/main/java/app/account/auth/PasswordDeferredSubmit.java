/*
 * Runs after a token load finishes. It retries PasswordFragment.submitPassword when the token
 * holder reports loaded, and otherwise sets the fragment's dialog to error without scheduling
 * another load.
 */
package app.account.auth;

import app.dialog.Status;
import app.session.DataHolder;
import app.session.SessionHolder;

public class PasswordDeferredSubmit implements DataHolder.LoadCallback {
    public final PasswordFragment fragment;

    public PasswordDeferredSubmit(PasswordFragment passwordFragment) {
        this.fragment = passwordFragment;
    }

    @Override
    public void onDone() {
        if (SessionHolder.getInstance().tokenHolder().loaded) {
            PasswordFragment.submitPassword(fragment);
        } else {
            fragment.statusView.setStatus(Status.ERROR);
        }
    }
}

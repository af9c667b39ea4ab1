/*
 * Resumes a password submit after the token load that submitPassword started. A loaded token
 * retries submitPassword; otherwise the progress dialog shows ERROR.
 */
package app.register;

import app.dialog.Status;
import app.session.DataHolder;
import app.session.SessionHolder;

public class SubmitRetryCallback implements DataHolder.LoadCallback {
    public final RegisterPasswordFragment fragment;

    public SubmitRetryCallback(RegisterPasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDone() {
        if (SessionHolder.getInstance().tokenHolder().loaded) {
            RegisterPasswordFragment.submitPassword(fragment);
        } else {
            fragment.progressDialog.setStatus(Status.ERROR);
        }
    }
}

/*
 * Resumes a phone inquiry after a token load: if the token is now loaded it reruns requestInquiry,
 * otherwise it shows an error.
 */
package app.register;

import app.dialog.Status;
import app.session.DataHolder;
import app.session.SessionHolder;

public class PhoneRetryListener implements DataHolder.LoadCallback {
    public final PhoneNumberFragment fragment;

    public PhoneRetryListener(PhoneNumberFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDone() {
        if (SessionHolder.getInstance().tokenHolder().loaded) {
            PhoneNumberFragment.requestInquiry(fragment);
        } else {
            // There is no retry on this path, so a failed load ends in the error state instead of
            // looping.
            fragment.loadingView.setStatus(Status.ERROR);
        }

    }
}

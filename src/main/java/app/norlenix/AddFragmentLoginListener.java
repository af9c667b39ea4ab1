/*
 * Resumes a repair submission once the session token loader finishes. If the token is now loaded,
 * it submits the add fragment's request again; otherwise the fragment's status dialog shows an
 * error.
 */
package app.norlenix;

import app.dialog.Status;
import app.session.DataHolder;
import app.session.SessionHolder;

public class AddFragmentLoginListener implements DataHolder.LoadCallback {

    public final AddNorleNixFragment fragment;

    public AddFragmentLoginListener(AddNorleNixFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDone() {
        if (SessionHolder.getInstance().tokenHolder().loaded) {
            AddNorleNixFragment.submitRepair(fragment);
        } else {
            fragment.statusView.setStatus(Status.ERROR);
        }
    }
}

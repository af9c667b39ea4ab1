/*
 * Resumes loading the repair list once the session token loader finishes. If the token is now
 * loaded, it requests the fragment's current page again; otherwise it shows an error status.
 */
package app.norlenix;

import app.dialog.Status;
import app.session.DataHolder;
import app.session.SessionHolder;

public class ListFragmentLoginListener implements DataHolder.LoadCallback {
    public final NorleNixListFragment fragment;

    public ListFragmentLoginListener(NorleNixListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDone() {
        if (SessionHolder.getInstance().tokenHolder().loaded) {
            NorleNixListFragment.loadRepairPhones(fragment);
        } else {
            fragment.statusView.setStatus(Status.ERROR);
        }
    }
}

/*
 * Finishes the hosting activity once the success dialog shown after a password change is
 * dismissed.
 */
package app.changepass;

import app.dialog.Status;
import app.dialog.StatusDialog;

import java.util.Objects;

public class ChangePasswordDismissListener implements StatusDialog.StatusListener {
    public final ChangePasswordResponseListener parent;

    public ChangePasswordDismissListener(ChangePasswordResponseListener parent) {
        this.parent = parent;
    }

    @Override
    public void onDismissed(Status status) {
        // Throws NullPointerException instead of finishing if the fragment is no longer attached
        // when the dialog closes.
        Objects.requireNonNull(parent.fragment.getActivity()).finish();
    }
}

/*
 * Runs when the success status dialog is dismissed: it sets RESULT_OK with a boolean "result"
 * extra of true on the fragment's activity, then finishes that activity.
 */
package app.ticket.subject;

import android.app.Activity;
import android.content.Intent;

import app.dialog.Status;
import app.dialog.StatusDialog;

public final class ResultCloseListener implements StatusDialog.StatusListener {

    public final StepTwoResponseListener owner;

    public ResultCloseListener(StepTwoResponseListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onDismissed(Status status) {
        StepTwoResponseListener listener = this.owner;
        Intent intent = new Intent();
        intent.putExtra("result", true);
        // requireActivity throws if the fragment is detached, so the dialog must be dismissed
        // while the fragment is still attached.
        listener.fragment.requireActivity().setResult(Activity.RESULT_OK, intent);
        listener.fragment.requireActivity().finish();
    }
}

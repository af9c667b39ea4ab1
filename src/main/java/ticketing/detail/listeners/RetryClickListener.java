/*
 * Callback run when a session data load finishes. If the token holder reports loaded, it asks the
 * activity to fetch the ticket detail. Otherwise it switches the activity's status dialog to the
 * error state with an empty description.
 */
package ticketing.detail.listeners;

import app.dialog.Status;
import app.dialog.StatusDialog;
import app.session.DataHolder;
import app.session.SessionHolder;

import java.util.Objects;

import net.ixrevex.nili.hamta.ticketing.detail.TicketDetailActivity;

public final class RetryClickListener implements DataHolder.LoadCallback {
    public final TicketDetailActivity activity;

    @Override
    public final void onDone() {
        TicketDetailActivity activity = this.activity;
        Objects.requireNonNull(activity);
        if (SessionHolder.getInstance().tokenHolder().loaded) {
            activity.loadDetail();
        } else {
            // In the failure branch the swipe spinner is set to refreshing, not stopped, while the
            // error status is shown.
            activity.swipeRefresh.setRefreshing(true);
            StatusDialog statusDialog = activity.statusDialog;
            statusDialog.setStatus(Status.ERROR);
            statusDialog.descriptionView.setText("");
            statusDialog.updateDescriptionVisibility();
        }
    }

    public RetryClickListener(TicketDetailActivity activity) {
        super();
        this.activity = activity;
    }
}

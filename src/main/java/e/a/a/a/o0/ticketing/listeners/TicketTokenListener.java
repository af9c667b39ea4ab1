package e.a.a.a.o0.ticketing.listeners;

import app.dialog.Status;
import app.session.DataHolder;
import app.session.SessionHolder;

import net.ixrevex.nili.hamta.ticketing.main.TicketingActivity;

/**
 * Runs after a token load: asks for the tickets again, or shows the error when no token came.
 */
public class TicketTokenListener implements DataHolder.LoadCallback {

    public final TicketingActivity activity;

    public TicketTokenListener(TicketingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDone() {
        // A loaded token sends the ticket request again; without one, both progress indicators are
        // turned off so the screen does not stay busy behind the error.
        if (SessionHolder.getInstance().tokenHolder().loaded) {
            activity.loadTickets();
        } else {
            activity.recyclerView.setSwipeRefreshStatus(false);
            activity.recyclerView.setProgressBarStatus(false);
            activity.statusDialog.setStatus(Status.ERROR);
        }
    }
}

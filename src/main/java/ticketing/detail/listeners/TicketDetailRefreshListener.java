/*
 * Swipe-to-refresh handler. Each pull on the SwipeRefreshLayout calls the held activity's
 * refreshDetail, which runs the ticket detail reload.
 */
package ticketing.detail.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import net.ixrevex.nili.hamta.ticketing.detail.TicketDetailActivity;

public final class TicketDetailRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final TicketDetailActivity activity;

    @Override
    public final void onRefresh() {
        TicketDetailActivity activity = this.activity;
        int marker = TicketDetailActivity.initMarker;
        activity.refreshDetail();
    }

    public TicketDetailRefreshListener(TicketDetailActivity activity) {
        super();
        this.activity = activity;
    }
}

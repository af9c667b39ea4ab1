/*
 * Connects the custom list's swipe and scroll events to the ticketing activity. Reaching the end
 * loads the next page, and a pull-to-refresh reloads the tickets.
 */
package e.a.a.a.o0.ticketing.listeners;

import net.ixrevex.nili.hamta.ticketing.main.TicketingActivity;
import net.ixrevex.nili.hamta.utility_view.CustomRecyclerView;

public class TicketingScrollListener implements CustomRecyclerView.SwipeLoadListener {

    public final TicketingActivity activity;

    public TicketingScrollListener(TicketingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {

        activity.loadTickets();
    }

    @Override
    public void onRefresh() {

        activity.refreshTickets();
    }
}

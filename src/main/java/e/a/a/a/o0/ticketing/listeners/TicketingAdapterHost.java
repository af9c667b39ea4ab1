/*
 * Adapter callback that carries the ticketing activity, so ticket rows can start the detail screen
 * from it.
 */
package e.a.a.a.o0.ticketing.listeners;

import net.ixrevex.nili.hamta.ticketing.main.TicketingActivity;

public class TicketingAdapterHost implements TicketListAdapter.TicketAdapterCallback {

    public final TicketingActivity activity;

    public TicketingAdapterHost(TicketingActivity activity) {
        this.activity = activity;
    }
}

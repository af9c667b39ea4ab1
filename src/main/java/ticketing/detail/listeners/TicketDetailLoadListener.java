/*
 * Bottom sheet dismiss listener that holds the ticket detail activity so that a dismissed sheet
 * can be tied back to that screen.
 */
package ticketing.detail.listeners;

import app.base.BaseBottomSheetDialog;

import net.ixrevex.nili.hamta.ticketing.detail.TicketDetailActivity;

public class TicketDetailLoadListener implements BaseBottomSheetDialog.DismissListener {
    public final TicketDetailActivity activity;

    public TicketDetailLoadListener(TicketDetailActivity activity) {
        super();
        this.activity = activity;
    }
}

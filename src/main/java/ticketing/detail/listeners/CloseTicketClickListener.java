/*
 * Click handler that opens the close-ticket dialog by passing its held activity to the static
 * TicketDetailActivity.openCloseTicketDialog; it ignores which view was clicked.
 */
package ticketing.detail.listeners;

import android.view.View;

import net.ixrevex.nili.hamta.ticketing.detail.TicketDetailActivity;

public class CloseTicketClickListener implements View.OnClickListener {
    public final TicketDetailActivity activity;

    public CloseTicketClickListener(TicketDetailActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        TicketDetailActivity.openCloseTicketDialog(this.activity);
    }
}

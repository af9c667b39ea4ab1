/*
 * Click handler that opens the reply dialog by passing its held activity to the static
 * TicketDetailActivity.openReplyDialog; it ignores which view was clicked.
 */
package ticketing.detail.listeners;

import android.view.View;

import net.ixrevex.nili.hamta.ticketing.detail.TicketDetailActivity;

public class ReplyClickListener implements View.OnClickListener {
    public final TicketDetailActivity activity;

    public ReplyClickListener(TicketDetailActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        TicketDetailActivity.openReplyDialog(this.activity);
    }
}

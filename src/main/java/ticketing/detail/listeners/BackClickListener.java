/*
 * Click handler that forwards any click to the ticket detail activity's onBackPressed, so the
 * on-screen control acts like the system back key.
 */
package ticketing.detail.listeners;

import android.view.View;

import net.ixrevex.nili.hamta.ticketing.detail.TicketDetailActivity;

public class BackClickListener implements View.OnClickListener {
    public final TicketDetailActivity activity;

    public BackClickListener(TicketDetailActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}

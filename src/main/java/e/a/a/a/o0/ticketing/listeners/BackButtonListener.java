/*
 * Click handler that forwards a tap to the ticketing activity's own back handling, so the button
 * behaves like the system back key.
 */
package e.a.a.a.o0.ticketing.listeners;

import android.view.View;

import net.ixrevex.nili.hamta.ticketing.main.TicketingActivity;

public class BackButtonListener implements View.OnClickListener {

    public final TicketingActivity activity;

    public BackButtonListener(TicketingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        activity.onBackPressed();
    }
}

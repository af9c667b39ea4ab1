/*
 * Click handler for the add-ticket button in the ticketing screen: each tap starts the ticket
 * creation screen from the ticketing activity it was built with.
 */
package e.a.a.a.o0.ticketing.listeners;

import android.view.View;

import app.media.capture.ActivityNavigator;
import net.ixrevex.nili.hamta.ticketing.create.main.AddTicketActivity;
import net.ixrevex.nili.hamta.ticketing.main.TicketingActivity;

public class AddTicketClickListener implements View.OnClickListener {

    public final TicketingActivity activity;

    public AddTicketClickListener(TicketingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        // The intent comes from the shared navigator singleton, and the subject id extra is always
        // -1 here.
        activity.startActivity(ActivityNavigator.getInstance().createIntent(AddTicketActivity.class)
                .putExtra("incidentSubjectId", -1));
    }
}

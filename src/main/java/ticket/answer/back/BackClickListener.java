/*
 * Forwards a click on any view to the given AddTicketActivity's back handling.
 */
package ticket.answer.back;

import android.view.View;

import net.ixrevex.nili.hamta.ticketing.create.main.AddTicketActivity;

public class BackClickListener implements View.OnClickListener {

    public final AddTicketActivity activity;

    public BackClickListener(AddTicketActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        this.activity.onBackPressed();
    }
}

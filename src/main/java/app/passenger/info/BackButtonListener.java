/*
 * Passes the click to the activity's onBackPressed, so the view behaves the same as the system
 * back button.
 */
package app.passenger.info;

import android.view.View;

import net.ixrevex.nili.hamta.passenger_phone_information.PassengerPhoneInformationActivity;

/**
 * Handles back button action.
 */
public class BackButtonListener implements View.OnClickListener {

    /**
     * The screen whose back handling runs on each click.
     */
    public final PassengerPhoneInformationActivity activity;

    public BackButtonListener(PassengerPhoneInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}

/*
 * Runs when a DataHolder load finishes. If the session token is marked loaded, it fetches the
 * phone information; if not, it puts the activity's loader into the error state. PhoneInfoCallback
 * clears the flag after each reply.
 */
package app.passenger.info;

import app.dialog.Status;

import app.session.DataHolder;
import app.session.SessionHolder;

import net.ixrevex.nili.hamta.passenger_phone_information.PassengerPhoneInformationActivity;

/**
 * Loads the phone information when the token is loaded, otherwise shows the error state.
 */
public class NetworkRetryHandler implements DataHolder.LoadCallback {

    public final PassengerPhoneInformationActivity activity;

    public NetworkRetryHandler(PassengerPhoneInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDone() {
        // The flag is read at this moment, so it reflects whatever the finished load set.
        if (SessionHolder.getInstance().tokenHolder().loaded) {
            PassengerPhoneInformationActivity.loadPhoneInformation(activity);
        } else {
            activity.loader.setStatus(Status.ERROR);
        }
    }
}

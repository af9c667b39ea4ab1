/*
 * Applies a server reply of phone groups to the passenger phone screen. On success it increments
 * the activity's passengerId, appends the groups to the adapter and updates the recycler's
 * refresh, progress, data, no-data and last-page flags. On failure it shows the message in the
 * loader's error state and stops the refresh and progress indicators. Both paths clear the token's
 * loaded flag.
 */
package app.passenger.info;

import app.dialog.Status;

import app.session.SessionHolder;

import java.util.ArrayList;
import java.util.List;

import net.ixrevex.nili.hamta.passenger_phone_information.PassengerPhoneInformationActivity;
import net.ixrevex.nili.hamta.web_service_model.KeyValue;
import net.ixrevex.nili.hamta.web_service_model.ResponseGeneric;
import net.ixrevex.nili.hamta.webservice.WebApiHandler;

public class PhoneInfoCallback implements WebApiHandler.GetTouristRequestCallback {

    public final PassengerPhoneInformationActivity activity;

    public PhoneInfoCallback(PassengerPhoneInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ResponseGeneric<List<List<KeyValue>>> response) {
        // Incremented even when the reply holds no groups; PhoneInfoPagingListener resets it to 0
        // on refresh.
        activity.passengerId += 1;
        PassengerPhoneAdapter adapter = activity.adapter;
        List<List<KeyValue>> data = response.getData();
        if (adapter.phoneGroups == null)
            adapter.phoneGroups = new ArrayList<>();
        // Appends rather than replaces, so a refresh has to clear phoneGroups first, as
        // PhoneInfoPagingListener.onRefresh does.
        adapter.phoneGroups.addAll(data);
        adapter.notifyDataSetChanged();
        SessionHolder.getInstance().tokenHolder().loaded = false;

        activity.recyclerView.setSwipeRefreshStatus(false);
        activity.recyclerView.setProgressBarStatus(false);
        // The data and no-data flags use the total number of groups, not the reply's size. A reply
        // with zero groups after five earlier groups still shows data.
        activity.recyclerView.setIsData(activity.adapter.getGroupCount() > 0);
        activity.recyclerView.setIsNoData(activity.adapter.getGroupCount() == 0);
        // Only a reply with zero groups marks the last page.
        activity.recyclerView.setLastPage(response.getData().size() == 0);
    }

    @Override
    public void onFailure(String message) {
        SessionHolder.getInstance().tokenHolder().loaded = false;
        activity.loader.setStatus(Status.ERROR);
        activity.loader.descriptionView.setText(message);
        activity.loader.updateDescriptionVisibility();

        activity.recyclerView.setSwipeRefreshStatus(false);
        // The error shows through the loader, so the no-data view stays hidden.
        activity.recyclerView.setIsNoData(false);
        activity.recyclerView.setProgressBarStatus(false);
    }
}

/*
 * Connects the recycler's swipe-to-refresh and load-more events to the activity's phone
 * information loading. A refresh resets passengerId to 0, clears the last-page flag and the
 * adapter's groups, then loads again. Load-more only loads, so PhoneInfoCallback appends the next
 * reply after the groups already shown.
 */
package app.passenger.info;

import java.util.ArrayList;

import net.ixrevex.nili.hamta.passenger_phone_information.PassengerPhoneInformationActivity;
import net.ixrevex.nili.hamta.utility_view.CustomRecyclerView;

/**
 * Implements paging behavior for the recycler.
 */
public class PhoneInfoPagingListener implements CustomRecyclerView.SwipeLoadListener {

    public final PassengerPhoneInformationActivity activity;

    public PhoneInfoPagingListener(PassengerPhoneInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.recyclerView.setSwipeRefreshStatus(true);
        activity.recyclerView.setProgressBarStatus(false);
        activity.recyclerView.setLastPage(false);
        // Reset before loading so the refreshed request starts from 0; PhoneInfoCallback
        // increments it after each successful reply.
        activity.passengerId = 0;
        if (activity.adapter.phoneGroups == null)
            activity.adapter.phoneGroups = new ArrayList<>();
        activity.adapter.phoneGroups.clear();
        activity.adapter.notifyDataSetChanged();
        PassengerPhoneInformationActivity.loadPhoneInformation(activity);
    }

    @Override
    public void onLoadMore() {
        // Leaves the existing groups in place; the reply is appended to them.
        PassengerPhoneInformationActivity.loadPhoneInformation(activity);
    }
}

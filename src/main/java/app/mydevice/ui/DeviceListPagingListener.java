/*
 * Connects the custom recycler's swipe and load-more events to MyDeviceActivity.loadDevices.
 */
package app.mydevice.ui;

import net.ixrevex.nili.hamta.my_device.MyDeviceActivity;
import net.ixrevex.nili.hamta.utility_view.CustomRecyclerView;

public class DeviceListPagingListener implements CustomRecyclerView.SwipeLoadListener {

    public final MyDeviceActivity activity;

    public DeviceListPagingListener(MyDeviceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        MyDeviceActivity.loadDevices(this.activity);
    }

    @Override
    public void onRefresh() {
        this.activity.recyclerView.setSwipeRefreshStatus(true);
        this.activity.recyclerView.setProgressBarStatus(false);
        this.activity.recyclerView.setLastPage(false);
        // The counter is reset and the adapter cleared before loading because DeviceListCallback
        // appends each page; without this, a refresh would duplicate the rows.
        this.activity.deviceId = 0;
        this.activity.adapter.clearItems();
        MyDeviceActivity.loadDevices(this.activity);
    }
}

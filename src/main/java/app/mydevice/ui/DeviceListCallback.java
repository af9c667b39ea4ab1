/*
 * Receives each page of the device list from the web service and updates MyDeviceActivity. On
 * success it appends the page to the adapter, advances the page counter and sets the data, no-data
 * and last-page states; on failure it shows the error in the loader dialog. Both paths clear the
 * token holder's loaded flag and stop the refresh and progress indicators.
 */
package app.mydevice.ui;

import app.dialog.Status;
import app.session.SessionHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.ixrevex.nili.hamta.my_device.MyDeviceActivity;
import net.ixrevex.nili.hamta.utility_view.CustomRecyclerView;
import net.ixrevex.nili.hamta.web_service_model.KeyValue;
import net.ixrevex.nili.hamta.web_service_model.ResponseGeneric;
import net.ixrevex.nili.hamta.webservice.WebApiHandler;

public class DeviceListCallback implements WebApiHandler.GetDeviceListCallback {

    public final MyDeviceActivity activity;

    public DeviceListCallback(MyDeviceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ResponseGeneric<List<List<KeyValue>>> model) {
        // deviceId counts pages received since the last refresh, which resets it to 0; it advances
        // even when the page is empty.
        this.activity.deviceId++;
        DeviceListAdapter adapter = this.activity.adapter;
        List<List<KeyValue>> page = model.getData();
        if (adapter.items == null) {
            adapter.items = new ArrayList<>();
        }
        // Pages are appended, so a refresh must clear the adapter first, as
        // DeviceListPagingListener does.
        adapter.items.addAll(page);
        adapter.notifyDataSetChanged();
        Objects.requireNonNull((MyDeviceItemListener) adapter.listener);
        SessionHolder.getInstance().tokenHolder().loaded = false;
        this.activity.recyclerView.setSwipeRefreshStatus(false);
        this.activity.recyclerView.setProgressBarStatus(false);
        CustomRecyclerView customRecyclerView = this.activity.recyclerView;
        DeviceListAdapter deviceListAdapter = this.activity.adapter;
        int i = 0;
        customRecyclerView.setIsData((deviceListAdapter.items == null ? 0 : deviceListAdapter.items.size()) > 0);
        CustomRecyclerView customRecyclerView2 = this.activity.recyclerView;
        DeviceListAdapter deviceListAdapter2 = this.activity.adapter;
        if ((deviceListAdapter2.items == null ? 0 : deviceListAdapter2.items.size()) == 0) {
            i = 1;
        }
        customRecyclerView2.setIsNoData(i != 0);
        // An empty page marks the end: after pages of 10 and 4 devices, an empty third response
        // sets lastPage true while items stays at 14.
        this.activity.recyclerView.setLastPage(model.getData().size() == 0);
    }

    @Override
    public void onFailure(String message) {
        SessionHolder.getInstance().tokenHolder().loaded = false;
        this.activity.loader.setStatus(Status.ERROR);
        this.activity.loader.setDescription(message);
        this.activity.loader.dialog.show();
        this.activity.recyclerView.setSwipeRefreshStatus(false);
        this.activity.recyclerView.setProgressBarStatus(false);
        // On failure, deviceId is not advanced and the items already shown are kept.
        this.activity.recyclerView.setIsNoData(false);
    }
}

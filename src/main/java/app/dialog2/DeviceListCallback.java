/*
 * Handles each device-list page response for DeviceSelectDialog and ends the loading state. On
 * success it advances the page counter and appends the page's devices to the adapter; a page that
 * comes back empty marks the end of the list. Both outcomes mark the session token as not loaded,
 * so the next page request reloads it.
 */
package app.dialog2;

import java.util.List;

import net.ixrevex.nili.hamta.web_service_model.KeyValue;
import net.ixrevex.nili.hamta.web_service_model.ResponseGeneric;
import net.ixrevex.nili.hamta.webservice.WebApiHandler;
import app.session.SessionHolder;

public class DeviceListCallback  implements WebApiHandler.GetDeviceListCallback{
    public final DeviceSelectDialog owner;

    @Override
    public void onSuccess(ResponseGeneric<List<List<KeyValue>>> list) {
        SessionHolder.getInstance().tokenHolder().loaded = false;

        owner.setLoading(false);

        if (list.isSuccess()) {
            owner.page++;
            owner.reachedEnd = list.getData().size() == 0;
            owner.adapter.items
                    .addAll(list.getData());
            owner.adapter.notifyDataSetChanged();
        } else {
            // A response that is not successful on the first page empties the list; pages already
            // shown stay.
            if (owner.page == 0)
                owner.adapter.clearItems();
        }
    }

    /**
     * Failure leaves page and reachedEnd unchanged, so the next scroll to the end requests the
     * same page again.
     */
    @Override
    public void onFailure(String str) {
        SessionHolder.getInstance().tokenHolder().loaded = false;
        owner.setLoading(false);
    }

    public DeviceListCallback(DeviceSelectDialog owner) {
        this.owner = owner;
    }
}

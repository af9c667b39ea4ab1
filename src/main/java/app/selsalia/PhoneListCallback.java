/*
 * Fills the phone list adapter from a get-phone-list response. Both outcomes clear the token
 * holder's loaded flag and stop the swipe spinner; on failure the list is left empty.
 */
package app.selsalia;

import java.util.ArrayList;
import java.util.List;

import app.session.SessionHolder;

import net.ixrevex.nili.hamta.sim_carts_management.SelsaLiaManagementActivity;
import net.ixrevex.nili.hamta.web_service_model.KeyValue;
import net.ixrevex.nili.hamta.web_service_model.ResponseGeneric;
import net.ixrevex.nili.hamta.webservice.WebApiHandler;

public class PhoneListCallback implements WebApiHandler.GetPhoneListCallback {
    public final SelsaLiaManagementActivity activity;

    @Override
    public void onSuccess(ResponseGeneric<List<KeyValue>> response) {
        SessionHolder.getInstance().tokenHolder().loaded = false;
        PhoneListAdapter adapter = this.activity.adapter;
        List<KeyValue> newItems = response.getData();
        if (adapter.items == null) {
            adapter.items = new ArrayList<KeyValue>();
        }
        // refresh empties the list and redraws it, then the response data is appended and drawn
        // again, so the adapter ends up holding exactly the new items.
        adapter.refresh();
        adapter.items.addAll(newItems);
        adapter.notifyDataSetChanged();
        ((SelsaLiaHostImpl) adapter.host).activity.swipeRefresh.setRefreshing(false);
    }

    @Override
    public void onFailure(String message) {
        SessionHolder.getInstance().tokenHolder().loaded = false;
        this.activity.adapter.refresh();
        this.activity.swipeRefresh.setRefreshing(false);
    }

    public PhoneListCallback(SelsaLiaManagementActivity activity) {
        this.activity = activity;
    }
}

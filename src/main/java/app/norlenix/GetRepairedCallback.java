/*
 * Consumes one page of repair requests for the list screen. Success appends the page's rows to the
 * adapter, advances the fragment's page counter and updates the data and empty-state views. It
 * also marks the last page when the server returns no rows. Failure shows the error and stops the
 * refresh and progress indicators. Both paths clear the session's loaded flag, so the next page
 * request reloads the token first.
 */
package app.norlenix;

import java.util.ArrayList;
import java.util.List;

import app.dialog.Status;
import app.dialog.StatusDialog;
import app.session.SessionHolder;
import net.ixrevex.nili.hamta.web_service_model.KeyValue;
import net.ixrevex.nili.hamta.web_service_model.ResponseGeneric;
import net.ixrevex.nili.hamta.webservice.WebApiHandler;

public class GetRepairedCallback implements WebApiHandler.GetRepairedDeviceCallback {

    public final NorleNixListFragment fragment;

    public GetRepairedCallback(NorleNixListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(String description) {
        SessionHolder.getInstance().tokenHolder().loaded = false;

        StatusDialog dialog = fragment.statusView;
        dialog.setStatus(Status.ERROR);
        dialog.descriptionView.setText(description);
        dialog.show();

        fragment.recyclerView.setSwipeRefreshStatus(false);
        fragment.recyclerView.setIsNoData(false);
        fragment.recyclerView.setProgressBarStatus(false);
    }

    @Override
    public void onSuccess(ResponseGeneric<List<List<KeyValue>>> response) {
        boolean isLast = false;

        // Incremented on each successful page, so after page 0 arrives the next onLoadMore
        // requests page 1.
        fragment.page++;

        NorleNixAdapter adapter = fragment.adapter;
        List<List<KeyValue>> items = response.getData();
        if (adapter.devices == null) {
            adapter.devices = new ArrayList<>();
        }
        adapter.devices.addAll(items);
        adapter.notifyDataSetChanged();

        SessionHolder.getInstance().tokenHolder().loaded = false;

        fragment.recyclerView.setSwipeRefreshStatus(false);
        fragment.recyclerView.setProgressBarStatus(false);

        fragment.recyclerView.setIsData(fragment.adapter.getDataSize() > 0);
        fragment.recyclerView.setIsNoData(fragment.adapter.getDataSize() == 0);


        // An empty page is the only end signal. For example, if pages 0 and 1 have rows and page 2
        // has none, the last page is set after page 2.
        if (response.getData().size() == 0) {
            isLast = true;
        }

        fragment.recyclerView.setLastPage(isLast);
    }
}

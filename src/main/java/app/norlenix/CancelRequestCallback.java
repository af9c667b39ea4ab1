/*
 * Receives the result of cancelling a repair request from the list screen. On success it closes
 * the status dialog and reloads the list from page zero, using the same reset as
 * RefreshListener.onRefresh. On error it shows the server's description in the status dialog.
 */
package app.norlenix;

import java.util.ArrayList;

import app.dialog.Status;
import app.dialog.StatusDialog;
import net.ixrevex.nili.hamta.web_service_model.BaseResponse;
import net.ixrevex.nili.hamta.webservice.ContractResponse;

public class CancelRequestCallback implements ContractResponse.ListenerResponse {
    public final NorleNixListFragment fragment;

    public CancelRequestCallback(NorleNixListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object response) {
        BaseResponse response1 = (BaseResponse) response;

        fragment.statusView.dialog.dismiss();

        fragment.recyclerView.setSwipeRefreshStatus(true);
        fragment.recyclerView.setProgressBarStatus(false);
        fragment.recyclerView.setLastPage(false);

        // The page is set back to 0 and the rows are cleared before loading. The next
        // GetRepairedCallback then appends page 0 to an empty list instead of after stale rows.
        fragment.page = 0;

        NorleNixAdapter adapter = fragment.adapter;
        if (adapter.devices == null) {
            adapter.devices = new ArrayList<>();
        }
        adapter.devices.clear();
        adapter.notifyDataSetChanged();

        NorleNixListFragment.loadRepairPhones(fragment);
    }

    @Override
    public void onError(String description) {
        StatusDialog dialog = fragment.statusView;
        dialog.setStatus(Status.ERROR);
        dialog.descriptionView.setText(description);
        dialog.show();
    }
}

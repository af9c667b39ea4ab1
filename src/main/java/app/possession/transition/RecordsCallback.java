/*
 * Receives the ownership transfer reply for the records fragment. On success it replaces the
 * adapter's records with the response data and shows either the list or the empty state. On
 * failure it stops the refresh and progress indicators. Both paths mark the token unloaded, so the
 * next load fetches a new one.
 */
package app.possession.transition;

import java.util.ArrayList;
import java.util.List;

import app.session.SessionHolder;

import net.ixrevex.nili.hamta.web_service_model.KeyValue;
import net.ixrevex.nili.hamta.web_service_model.ResponseGeneric;
import net.ixrevex.nili.hamta.webservice.WebApiHandler;

public class RecordsCallback implements WebApiHandler.GetOwnershipTransferCallback{
    public final PossessionTransitionRecordsFragment fragment;

    public RecordsCallback(PossessionTransitionRecordsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(String message) {
        SessionHolder.getInstance().tokenHolder().loaded = false;
        fragment.recyclerView.setSwipeRefreshStatus(false);
        fragment.recyclerView.setIsNoData(false);
        fragment.recyclerView.setProgressBarStatus(false);
    }

    @Override
    public void onSuccess(ResponseGeneric<List<List<KeyValue>>> response) {
        PossessionRecordsAdapter adapter = fragment.adapter;
        List<List<KeyValue>> records = response.getData();
        if (adapter.records == null) {
            adapter.records = new ArrayList<>();
        }
        if (adapter.records == null) {
            adapter.records = new ArrayList<>();
        }
        // Clearing and adding in place keeps the same list object the adapter already holds.
        adapter.records.clear();
        adapter.notifyDataSetChanged();
        adapter.records.addAll(records);
        adapter.notifyDataSetChanged();
        SessionHolder.getInstance().tokenHolder().loaded = false;
        fragment.recyclerView.setSwipeRefreshStatus(false);
        fragment.recyclerView.setProgressBarStatus(false);
        // The no-data and data states are decided by the record count after the add; for example,
        // an empty response turns on no-data and turns off data.
        fragment.recyclerView.setIsNoData(fragment.adapter.getRecordCount() == 0);
        fragment.recyclerView.setIsData(fragment.adapter.getRecordCount() > 0);
    }
}

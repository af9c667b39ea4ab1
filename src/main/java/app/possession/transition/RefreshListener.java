/*
 * Swipe listener for the records list. A refresh shows the swipe spinner, empties the current
 * records and reloads them through the fragment. Load-more loads nothing and only turns the
 * indicators off.
 */
package app.possession.transition;

import java.util.ArrayList;

import net.ixrevex.nili.hamta.utility_view.CustomRecyclerView;

public class RefreshListener implements CustomRecyclerView.SwipeLoadListener {
    public final PossessionTransitionRecordsFragment fragment;

    public RefreshListener(PossessionTransitionRecordsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        fragment.recyclerView.setSwipeRefreshStatus(false);
        fragment.recyclerView.setProgressBarStatus(false);
    }

    @Override
    public void onRefresh() {
        fragment.recyclerView.setSwipeRefreshStatus(true);
        fragment.recyclerView.setProgressBarStatus(false);
        fragment.recyclerView.setLastPage(false);
        PossessionRecordsAdapter adapter = fragment.adapter;
        // records may still be null before the first reply has arrived.
        if (adapter.records == null) {
            adapter.records = new ArrayList<>();
        }
        adapter.records.clear();
        adapter.notifyDataSetChanged();
        fragment.loadRecords();
    }
}

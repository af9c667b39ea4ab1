/*
 * Drives paging for the list screen's recycler view. A load-more request fetches the fragment's
 * current page. A refresh shows the swipe indicator, clears the last-page flag, resets page to 0
 * and empties the rows before fetching, so results start over.
 */
package app.norlenix;

import java.util.ArrayList;

import net.ixrevex.nili.hamta.utility_view.CustomRecyclerView;

public class RefreshListener implements CustomRecyclerView.SwipeLoadListener {
    public final NorleNixListFragment fragment;

    public RefreshListener(NorleNixListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        NorleNixListFragment.loadRepairPhones(fragment);
    }

    @Override
    public void onRefresh() {
        fragment.recyclerView.setSwipeRefreshStatus(true);
        fragment.recyclerView.setProgressBarStatus(false);
        fragment.recyclerView.setLastPage(false);

        fragment.page = 0;

        NorleNixAdapter adapter = fragment.adapter;
        if (adapter.devices == null) {
            adapter.devices = new ArrayList<>();
        }
        adapter.devices.clear();
        adapter.notifyDataSetChanged();

        NorleNixListFragment.loadRepairPhones(fragment);
    }
}

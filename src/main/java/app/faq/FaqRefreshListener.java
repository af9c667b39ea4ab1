/*
 * Handles swipe and load-more events for the FAQ detail list. A refresh shows the swipe spinner,
 * clears the last-page flag, resets the page counter, empties the adapter and starts loading
 * again. A load-more event only turns the spinners off.
 */
package app.faq;

import java.util.ArrayList;

import net.ixrevex.nili.hamta.faq.FaqDetailActivity;
import net.ixrevex.nili.hamta.utility_view.CustomRecyclerView;

public class FaqRefreshListener implements CustomRecyclerView.SwipeLoadListener {


    public final FaqDetailActivity activity;

    public FaqRefreshListener(FaqDetailActivity faqDetailActivity) {
        activity = faqDetailActivity;
    }

    @Override
    public void onRefresh() {
        activity.viewState.setSwipeRefreshStatus(true);
        activity.viewState.setProgressBarStatus(false);
        activity.viewState.setLastPage(false);

        // Starting from 0 means FaqDetailCallback's increment brings the counter to 1 after the
        // first page arrives.
        activity.pageNumber = 0;

        FaqDetailAdapter adapter = activity.adapter;
        if (adapter.items == null) {
            adapter.items = new ArrayList<>();
        }
        adapter.items.clear();
        adapter.notifyDataSetChanged();

        FaqDetailActivity.loadFaqs(activity);
    }

    @Override
    public void onLoadMore() {

        activity.viewState.setSwipeRefreshStatus(false);
        activity.viewState.setProgressBarStatus(false);
    }
}

/*
 * Swipe-refresh listener that reloads the FAQ categories, which also empties the list and shows
 * the spinner.
 */
package app.faq;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class FaqFragmentRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final FaqFragment fragment;

    public FaqFragmentRefreshListener(FaqFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.loadCategories();
    }
}

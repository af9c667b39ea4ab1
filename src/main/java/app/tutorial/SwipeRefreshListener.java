/*
 * Forwards the swipe-to-refresh gesture to the fragment's refresh method, which owns the reload
 * logic.
 */
package app.tutorial;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class SwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final TutorialFragment fragment;

    public SwipeRefreshListener(TutorialFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.refresh();
    }
}

/*
 * Starts loading the next tutorial page when the grid is scrolled to its last item. It skips this
 * while a load is in progress or after an empty page. It sets the fragment's progress flag before
 * calling loadTutorials, and the fetch callbacks clear that flag.
 */
package app.tutorial;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class TutorialScrollListener extends RecyclerView.OnScrollListener{

    public final TutorialFragment fragment;
    public final GridLayoutManager layoutManager;

    public TutorialScrollListener(TutorialFragment fragment, GridLayoutManager layoutManager) {
        this.fragment = fragment;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {

    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        Log.i("----", String.valueOf(fragment.adapter.count()));
        int countChild = layoutManager.getChildCount();
        int layoutItemCount = layoutManager.getItemCount();
        int firstVisibleChild = layoutManager.findFirstVisibleItemPosition();
        if (fragment.isProgressVisible || fragment.pendingRefresh) {
            return;
        }
        // For example, 6 visible children starting at position 14 of 20 items sum to 20, which is
        // not below 20, so loading starts. Lists under 3 items, or an empty layout (first position
        // -1), never load.
        if (countChild + firstVisibleChild < layoutItemCount || firstVisibleChild < 0 || layoutItemCount < 3) {
            return;
        }

        fragment.setProgressVisible(true);
        fragment.loadTutorials();
    }
}

package app.message;

import android.util.Log;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import net.ixrevex.nili.hamta.message.MessageActivity;

/**
 * Loads the next page of messages when the list is scrolled to its end. It reads the layout
 * manager's child count, item count and first visible position, and the activity's loading flag,
 * empty flag and pageSize, which MessagesCallback keeps up to date.
 */
public class ScrollListener extends RecyclerView.OnScrollListener {

    public final MessageActivity activity;
    public final GridLayoutManager layoutManager;

    public ScrollListener(MessageActivity activity, GridLayoutManager layoutManager) {
        super();
        this.activity = activity;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Log.i("----", String.valueOf(activity.messageAdapter.itemCount()));
        int visibleItemCount = layoutManager.getChildCount();
        int totalItemCount = layoutManager.getItemCount();
        int firstVisibleItemIndex = layoutManager.findFirstVisibleItemPosition();
        // No request is made while one is in flight or after an empty page has arrived.
        if (!activity.messageViewModel.loading.get() && !activity.messageViewModel.empty.get() ) {
            // The request fires when the last item is visible, at least one item is laid out
            // (first position is not -1), and the list holds at least a page. For example, with
            // pageSize 10, 10 items, first visible 4 and 6 visible children: 4 + 6 >= 10, so it
            // fires.
            if ((visibleItemCount + firstVisibleItemIndex) >= totalItemCount && firstVisibleItemIndex >= 0
                    && totalItemCount >= activity.pageSize) {
                // loading is set before the call so that later scroll events do not start a second
                // request. MessagesCallback clears it when the answer arrives.
                activity.messageViewModel.loading.set(true);
                activity.loadMessages();
            }
        }
    }

}

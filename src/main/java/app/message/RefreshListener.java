package app.message;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import net.ixrevex.nili.hamta.message.MessageActivity;

/**
 * Swipe-to-refresh handler that passes every refresh gesture to the activity's reloadMessages;
 * MessagesCallback stops the spinner when the answer arrives.
 */
public class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final MessageActivity activity;

    public RefreshListener(MessageActivity activity){
        this.activity= activity;
    }


    @Override
    public void onRefresh() {
        activity.reloadMessages();
    }
}

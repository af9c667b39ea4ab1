package app.message;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import net.ixrevex.nili.hamta.message.MessageActivity;

/**
 * Pull-to-refresh restarts message loading on the activity.
 */
public class RefreshListener implements SwipeRefreshLayout.h_2 {

    public final MessageActivity activity;

    public RefreshListener(MessageActivity activity){
        this.activity= activity;
    }


    @Override
    public void a() {
        activity.reloadMessages();
    }
}

/*
 * Swipe-to-refresh handler for the SIM management screen; each pull asks the activity to load the
 * list again through loadSelsaLia.
 */
package app.selsalia;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import net.ixrevex.nili.hamta.sim_carts_management.SelsaLiaManagementActivity;

public class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final SelsaLiaManagementActivity activity;

    public RefreshListener(SelsaLiaManagementActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.loadSelsaLia();
    }
}

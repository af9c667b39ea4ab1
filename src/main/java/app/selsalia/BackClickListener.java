/*
 * Back button handler that forwards clicks to the activity's onBackPressed, so it acts like the
 * system back key.
 */
package app.selsalia;

import android.view.View;

import net.ixrevex.nili.hamta.sim_carts_management.SelsaLiaManagementActivity;

public class BackClickListener implements View.OnClickListener {
    public final SelsaLiaManagementActivity activity;

    public BackClickListener(SelsaLiaManagementActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}

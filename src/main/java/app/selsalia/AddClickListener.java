/*
 * Add button handler for the SIM management screen that branches on the stored login type. Users
 * who logged in by phone number get the GoRegisterDialog prompt; all others get a SimCartDialog.
 */
package app.selsalia;

import android.view.View;

import app.core.SessionStore;
import app.dialog.GoRegisterDialog;
import app.dialog2.SimCartDialog;
import app.messages.ScreenKey;

import net.ixrevex.nili.hamta.sim_carts_management.SelsaLiaManagementActivity;

public class AddClickListener implements View.OnClickListener {
    public final SelsaLiaManagementActivity activity;

    public AddClickListener(SelsaLiaManagementActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Reads the int saved under TYPE_LOGIN and compares it with the PHONE_NUMBER code.
        int loginType = SessionStore.getInstance().getIntPref(ScreenKey.TYPE_LOGIN);
        if (loginType == ScreenKey.PHONE_NUMBER.getCode()) {
            new GoRegisterDialog(this.activity);
        }
        else {
            new SimCartDialog(this.activity, new SimCartDialog.SimCartCallback() {
                @Override
                public void onAdded() {
                    // The new number shows after the list is loaded again.
                    activity.loadSelsaLia();
                }
            });
        }
    }
}

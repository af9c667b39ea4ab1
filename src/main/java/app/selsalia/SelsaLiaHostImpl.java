/*
 * Host wrapper that PhoneListAdapter and PhoneListCallback cast back to this type to reach the
 * management activity.
 */
package app.selsalia;

import net.ixrevex.nili.hamta.sim_carts_management.SelsaLiaManagementActivity;

public class SelsaLiaHostImpl implements PhoneListAdapter.SelsaLiaHost {
    public final SelsaLiaManagementActivity activity;

    public SelsaLiaHostImpl(SelsaLiaManagementActivity activity) {
        this.activity = activity;
    }
}

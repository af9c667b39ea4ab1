/*
 * Deferred add request, used when the token data is not yet loaded. When the token holder's loader
 * calls onDone, it checks the loaded flag again.
 */
package app.selsalia;

import app.dialog.Status;
import app.session.DataHolder;
import app.session.SessionHolder;

import net.ixrevex.nili.hamta.sim_carts_management.SelsaLiaManagementActivity;
import net.ixrevex.nili.hamta.webservice.WebApiHandler;

public class AddPhoneAction implements DataHolder.LoadCallback {
    public final SelsaLiaManagementActivity activity;
    public final String phone;

    @Override
    public void onDone() {
        // If the flag is now set, the same add request goes out that an immediate tap would send;
        // if not, only the swipe spinner is stopped.
        if (SessionHolder.getInstance().tokenHolder().loaded) {
            this.addPhoneToList(this.activity, this.phone);
        }
        else {
            this.activity.swipeRefresh.setRefreshing(false);
        }
    }

    public AddPhoneAction(SelsaLiaManagementActivity activity, String phone) {
        this.activity = activity;
        this.phone = phone;
    }

    private void addPhoneToList(SelsaLiaManagementActivity activity, String phone) {
        // The loader is put in LOADING before the request, so AddPhoneCallback can later dismiss
        // it or switch it to ERROR.
        activity.loader.setStatus(Status.LOADING);
        WebApiHandler.instance.addPhoneToList(phone, true, new AddPhoneCallback(activity));
    }
}

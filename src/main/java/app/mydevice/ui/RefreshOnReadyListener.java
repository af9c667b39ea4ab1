/*
 * When the DataHolder load finishes, loads devices only if the token holder's loaded flag is set;
 * DeviceListCallback clears that flag after each response.
 */
package app.mydevice.ui;

import app.session.DataHolder;
import app.session.SessionHolder;

import net.ixrevex.nili.hamta.my_device.MyDeviceActivity;

public class RefreshOnReadyListener implements DataHolder.LoadCallback {

    public final MyDeviceActivity activity;

    public RefreshOnReadyListener(MyDeviceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDone() {
        if (SessionHolder.getInstance().tokenHolder().loaded) {
            MyDeviceActivity.loadDevices(this.activity);
        }
    }
}

/*
 * Carries the activity that DeviceListAdapter's menu click needs to open MyDeviceMoreDialog.
 */
package app.mydevice.ui;

import net.ixrevex.nili.hamta.my_device.MyDeviceActivity;

public class MyDeviceItemListener implements DeviceListAdapter.ItemActionListener {

    public final MyDeviceActivity activity;

    public MyDeviceItemListener(MyDeviceActivity activity) {
        this.activity = activity;
    }
}

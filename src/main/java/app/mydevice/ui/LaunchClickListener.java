/*
 * On each click, opens a new AddDeviceChoiceDialog bound to MyDeviceActivity, letting the user
 * choose how to add a device.
 */
package app.mydevice.ui;

import android.view.View;

import app.dialog2.AddDeviceChoiceDialog;

import net.ixrevex.nili.hamta.my_device.MyDeviceActivity;

public class LaunchClickListener implements View.OnClickListener {

    public final MyDeviceActivity activity;

    public LaunchClickListener(MyDeviceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        new AddDeviceChoiceDialog(this.activity);
    }
}

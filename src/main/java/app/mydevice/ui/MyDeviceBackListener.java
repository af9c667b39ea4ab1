/*
 * Forwards a view click to the activity's onBackPressed, so that view behaves exactly like the
 * system back action.
 */
package app.mydevice.ui;

import android.view.View;

import net.ixrevex.nili.hamta.my_device.MyDeviceActivity;

public class MyDeviceBackListener implements View.OnClickListener {

    public final MyDeviceActivity activity;

    public MyDeviceBackListener(MyDeviceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.onBackPressed();
    }
}

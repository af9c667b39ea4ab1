package app.mydevice.ui;

import app.dialog2.MyDeviceMoreDialog;

/**
 * Dialog callback for a device's menu; holds the item listener that created it.
 */
public class DeviceOperationCallback implements MyDeviceMoreDialog.Callback {

    public final MyDeviceItemListener owner;

    public DeviceOperationCallback(MyDeviceItemListener owner) {
        this.owner = owner;
    }
}

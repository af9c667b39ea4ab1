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

    /**
     * A device operation changed the list on the server, so it is loaded again from the first page.
     */
    @Override
    public void onSuccess() {
        this.owner.activity.recyclerView.getListener().onRefresh();
    }
}

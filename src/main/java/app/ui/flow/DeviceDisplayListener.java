/*
 * Receives crop results for the host's B slot. A ready path resets that slot's posted value and
 * error, stores the path and calls host.uploadImageB(). A ready bitmap becomes the visible
 * preview.
 */
package app.ui.flow;

import android.graphics.Bitmap;
import android.view.View;

import net.ixrevex.nili.hamta.navigation_control.NavigationControlActivity;

public class DeviceDisplayListener implements NavigationControlActivity.CropResultListener {
    public final TicketAnswerFragment host;

    public DeviceDisplayListener(TicketAnswerFragment host) {
        this.host = host;
    }

    @Override
    public void onPathReady(String path) {
        // Cleared first so a value from an earlier picture does not remain if this upload fails.
        host.request.setDeviceDisplayPicturePost("");
        host.errorTextB.setText("");
        host.imagePathB = path;

        host.uploadImageB();
    }

    @Override
    public void onBitmapReady(Bitmap bitmap) {
        host.resultImageB.setImageBitmap(bitmap);
        host.resultImageB.setVisibility(View.VISIBLE);
    }
}

/*
 * Receives crop results for the host's A slot. A ready path resets that slot's posted value and
 * error, stores the path and calls host.uploadImageA(). A ready bitmap becomes the visible
 * preview.
 */
package app.ui.flow;

import android.graphics.Bitmap;
import android.view.View;

import net.ixrevex.nili.hamta.navigation_control.NavigationControlActivity;

public class DeviceBoxListener implements NavigationControlActivity.CropResultListener {
    public final TicketAnswerFragment host;

    public DeviceBoxListener(TicketAnswerFragment host) {
        this.host = host;
    }

    @Override
    public void onPathReady(String path) {
        // Cleared first so a value from an earlier picture does not remain if this upload fails.
        host.request.setDeviceBoxPicturePost("");
        host.errorTextA.setText("");
        host.imagePathA = path;

        host.uploadImageA();
    }

    @Override
    public void onBitmapReady(Bitmap bitmap) {
        host.resultImageA.setImageBitmap(bitmap);
        host.resultImageA.setVisibility(View.VISIBLE);
    }
}

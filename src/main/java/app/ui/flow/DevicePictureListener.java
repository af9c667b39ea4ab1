/*
 * Receives crop results for the host's C slot. A ready path resets that slot's posted value and
 * error, stores the path and calls host.uploadImageC(). A ready bitmap becomes the visible
 * preview.
 */
package app.ui.flow;

import android.graphics.Bitmap;
import android.view.View;

import net.ixrevex.nili.hamta.navigation_control.NavigationControlActivity;

public class DevicePictureListener implements NavigationControlActivity.CropResultListener {
    public final TicketAnswerFragment host;

    public DevicePictureListener(TicketAnswerFragment host) {
        this.host = host;
    }

    @Override
    public void onPathReady(String path) {
        // Cleared first so a value from an earlier picture does not remain if this upload fails.
        host.request.setDevicePicturePost("");
        host.errorTextC.setText("");
        host.imagePathC = path;

        host.uploadImageC();
    }

    @Override
    public void onBitmapReady(Bitmap bitmap) {
        host.resultImageC.setImageBitmap(bitmap);
        host.resultImageC.setVisibility(View.VISIBLE);
    }
}

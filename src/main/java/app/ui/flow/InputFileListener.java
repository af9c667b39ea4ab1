/*
 * Receives crop results for the host's D slot. A ready path resets that slot's posted value and
 * error, stores the path and calls host.uploadImageD(). A ready bitmap becomes the visible
 * preview.
 */
package app.ui.flow;

import android.graphics.Bitmap;
import android.view.View;

import net.ixrevex.nili.hamta.navigation_control.NavigationControlActivity;

public class InputFileListener implements NavigationControlActivity.CropResultListener {
    public final TicketAnswerFragment host;

    public InputFileListener(TicketAnswerFragment host) {
        this.host = host;
    }

    @Override
    public void onPathReady(String path) {
        // Cleared first so a value from an earlier file does not remain if this upload fails.
        host.request.setInputFilePost("");
        host.errorTextD.setText("");
        host.imagePathD = path;

        host.uploadImageD();
    }

    @Override
    public void onBitmapReady(Bitmap bitmap) {
        host.resultImageD.setImageBitmap(bitmap);
        host.resultImageD.setVisibility(View.VISIBLE);
    }
}

/*
 * Receives media scanner completion callbacks and does nothing with them, and the constructor
 * ignores its argument.
 */
package app.core;

import android.media.MediaScannerConnection;
import android.net.Uri;

public class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public MediaScanListener(PictureStorage outer) {
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
    }
}

/*
 * Receives the result of a camera permission check and, only when every requested permission is
 * granted, opens the continuous capture screen for a result under the request code that
 * BarcodeScanner.handleActivityResult checks. When a rationale would be shown, the request simply
 * continues without explaining anything to the user.
 */
package app.barcode.capture;

import android.app.Activity;
import android.content.Intent;

import app.messages.ScreenKey;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

import net.ixrevex.nili.hamta.barcode_reader.ContinuousCaptureActivity;

public class BarcodeScanPermissionListener implements MultiplePermissionsListener {
    public final BarcodeScanner scanner;
    public final Activity activity;

    public BarcodeScanPermissionListener(BarcodeScanner scanner, Activity activity) {
        this.scanner = scanner;
        this.activity = activity;
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        // If a permission is denied, nothing happens and no message is shown.
        if (report.areAllPermissionsGranted()) {
            activity.startActivityForResult(new Intent(activity, ContinuousCaptureActivity.class),
                    ScreenKey.REQUEST_CODE_ContinuousCaptureActivity.getCode());
        }
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
        token.continuePermissionRequest();
    }

}

/*
 * Starts a barcode scan behind a camera permission check, and turns a scan's activity result into
 * a barcode string for a listener the caller supplies. requestPermissionAndScan asks for the
 * camera permission through Dexter and leaves the launch to BarcodeScanPermissionListener. The
 * host activity must pass its onActivityResult arguments to handleActivityResult. That method
 * accepts either the continuous capture screen's result or a zxing IntentIntegrator result.
 */
package app.barcode.capture;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import app.messages.ScreenKey;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.application.App;
import net.ixrevex.nili.hamta.utility.Utility;

public class BarcodeScanner {
    /**
     * A single instance created eagerly; the class keeps no state of its own.
     */
    public static final BarcodeScanner instance = new BarcodeScanner();

    public interface ScanResultListener {
        void onScanResult(String barCode);
    }

    public void handleActivityResult(int requestCode, int resultCode, Intent data, ScanResultListener listener) {
        String barCode;
        if (requestCode == ScreenKey.REQUEST_CODE_ContinuousCaptureActivity.getCode()) {
            // A null data intent gives an empty string, and the listener is still called; a
            // missing IMEI_RESULT extra passes null on.
            barCode = data != null ? data.getStringExtra("IMEI_RESULT") : "";
        } else {
            // request code of the zxing scan intent; on success the scan extras are read from
            // the intent, and any other request code gives null
            IntentResult scanResultFromIntent = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
            if (scanResultFromIntent == null) {
                return;
            }
            barCode = scanResultFromIntent.getContents();
            // A zxing result without contents shows an error toast and never reaches the listener.
            if (barCode == null) {
                Toast.makeText(App.context, Utility.instance.getString(R.string.barcode_reader_err),
                        Toast.LENGTH_LONG).show();
                return;
            }
        }
        listener.onScanResult(barCode);
    }

    public void requestPermissionAndScan(Activity activity) {

        MultiplePermissionsListener dialogMultiplePermissionsListener = new BarcodeScanPermissionListener(this, activity);

        Dexter.withContext(activity)
                .withPermissions(Manifest.permission.CAMERA).withListener(dialogMultiplePermissionsListener).check();


    }

}

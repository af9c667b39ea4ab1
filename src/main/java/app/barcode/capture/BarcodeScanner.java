package app.barcode.capture;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import app.messages.ScreenKey;

import c.g.a.a.i_2;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.Collection;

import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.application.App;

/**
 * Singleton used by screens to start a scan and turn its activity result into one barcode string.
 */
public class BarcodeScanner {
    public static final BarcodeScanner instance = new BarcodeScanner();

    public interface ScanResultListener {
        void onScanResult(String barCode);
    }

    /**
     * Only the continuous-capture request code and 49374 produce a result; any other request code
     * returns without calling the listener. On the continuous path a null intent yields an empty
     * string, which is still passed to the listener.
     */
    public void handleActivityResult(int requestCode, int resultCode, Intent data, ScanResultListener listener) {
        String barCode;
        if (requestCode == ScreenKey.REQUEST_CODE_ContinuousCaptureActivity.getCode()) {
            barCode = data != null ? data.getStringExtra("IMEI_RESULT") : "";
        } else {
            c.d.c.v.a.b_2 scanResultFromIntent = null;
            //barcode capture
            Collection<String> formatsList = c.d.c.v.a.a_2.a;
            // request code of the zxing scan intent
            if (requestCode == 49374) {
                // On success the scan extras are read one by one; the orientation extra uses
                // Integer.MIN_VALUE as a marker, so a missing orientation becomes null instead of
                // a number.
                if (resultCode == Activity.RESULT_OK) {

                    // Get the result from zxing
                    String contents = data.getStringExtra("SCAN_RESULT");
                    String formatName = data.getStringExtra("SCAN_RESULT_FORMAT");
                    byte[] rawBytes = data.getByteArrayExtra("SCAN_RESULT_BYTES");
                    int intentOrientation = data.getIntExtra("SCAN_RESULT_ORIENTATION", Integer.MIN_VALUE);
                    Integer orientation = intentOrientation == Integer.MIN_VALUE ? null : intentOrientation;
                    String errorCorrectionLevel = data.getStringExtra("SCAN_RESULT_ERROR_CORRECTION_LEVEL");
                    String sMeta = data.getStringExtra("SCAN_RESULT_IMAGE_PATH");
                    // data is not null-checked on this path; a RESULT_OK result must carry its
                    // intent.
                    scanResultFromIntent =  new c.d.c.v.a.b_2(contents, formatName, rawBytes, orientation, errorCorrectionLevel, sMeta, data);
                } else {
                    // Get the result from zxing
                    scanResultFromIntent =  new c.d.c.v.a.b_2(data);
                }
            }
            if (scanResultFromIntent == null) {
                return;
            }
            // A null barcode after a recognized scan shows a long toast and stops, so the listener
            // never receives null.
            barCode = scanResultFromIntent.a;
            if (barCode == null) {
                Toast.makeText(App.context, i_2.i(R.string.barcode_reader_err),
                        Toast.LENGTH_LONG).show();
                return;
            }
        }
        listener.onScanResult(barCode);
    }

    /**
     * The camera permission is requested first; the listener starts the capture screen only if it
     * is granted, and a denial ends silently.
     */
    public void requestPermissionAndScan(Activity activity) {

        MultiplePermissionsListener dialogMultiplePermissionsListener = new BarcodeScanPermissionListener(this, activity);

        Dexter.withContext(activity)
                .withPermissions(Manifest.permission.CAMERA).withListener(dialogMultiplePermissionsListener).check();


    }

}

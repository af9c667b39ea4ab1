/*
 * Runs a camera barcode view that decodes frames one after another, shows each new decoded text
 * with a beep, vibration and a picture of the scanned frame, and hands the last text back to the
 * caller. onCreate connects the view to barcodeCallback, and each accepted result pauses scanning
 * until resume(View) or onResume restarts it. The field result is shared by the callback and both
 * exits, pause(View) and the back press, which finish with it under "IMEI_RESULT".
 */
package net.ixrevex.nili.hamta.barcode_reader;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.ResultPoint;
import com.google.zxing.client.android.BeepManager;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import java.util.List;

import net.ixrevex.nili.hamta.R;

public class ContinuousCaptureActivity extends Activity {

    public DecoratedBarcodeView barcodeView;
    public BeepManager capture;
    /**
     * Starts empty, so leaving before any scan returns "" to the caller.
     */
    public String result = "";
    public TextView resultText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_continuous_capture);

        resultText = findViewById(R.id.tvResult);

        barcodeView = findViewById(R.id.barcode_scanner);
        barcodeView.decodeContinuous(barcodeCallback);

        barcodeView.setStatusText("");

        capture = new BeepManager(this);
    }

    public BarcodeCallback barcodeCallback = new BarcodeCallback() {
        @Override
        public void barcodeResult(BarcodeResult result) {
            // Only the latest accepted text is kept, so the same code seen in many frames in a row
            // is taken once, while a code scanned again after a different one is taken again.
            if(result.getText() == null || result.getText().equals(ContinuousCaptureActivity.this.result)) {
                // Prevent duplicate scans
                return;
            }

            // Pausing first stops more frames from reaching this callback until scanning is
            // resumed.
            barcodeView.pause();
            ContinuousCaptureActivity.this.result = result.getText();
            resultText.setText(ContinuousCaptureActivity.this.result);

            capture.playBeepSoundAndVibrate();

            ImageView imageView = findViewById(R.id.barcodePreview);
            // The scanned frame with the result points drawn on it in yellow; without points the
            // raw frame is shown, which may be null.
            Bitmap lastBitmap = result.getBitmapWithResultPoints(Color.YELLOW);
            imageView.setImageBitmap(lastBitmap);

        }

        @Override
        public void possibleResultPoints(List<ResultPoint> resultPoints) {
        }
    };

    @Override
    public void onResume() {
        super.onResume();

        barcodeView.resume();
    }

    @Override
    public void onPause() {
        super.onPause();

        barcodeView.pause();
    }

    /**
     * Despite its name this ends the screen, like the back press, with result code -1
     * (Activity.RESULT_OK) and the last text.
     */
    public void pause(View view) {
        Intent intent = new Intent();
        intent.putExtra("IMEI_RESULT", result);
        setResult(-1, intent);
        finish();
    }

    public void resume(View view) {
        barcodeView.resume();
    }

    public void triggerScan(View view) {
        // Reuses barcodeCallback in single-decode mode, so the duplicate check and the pause still
        // apply to that one result.
        barcodeView.decodeSingle(barcodeCallback);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The scanner view gets the key first, and the default handling runs only when it does not
        // consume it.
        return barcodeView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra("IMEI_RESULT", result);
        setResult(-1, intent);
        finish();
    }

}

/*
 * Base screen that inflates the layout a subclass names through getLayoutId and creates a
 * StatusDialog that fragments reach through loadingView. While resultCallback is set, activity
 * results go to the barcode scanner instead of the default handling.
 */
package app.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.barcode.capture.BarcodeScanner;
import app.dialog.StatusDialog;
import app.ticket.subject.ResultCallbackImpl;
import app.ticket.subject.ScanResultHandler;

public abstract class BaseActivity extends AppCompatActivity {

    public StatusDialog loadingView;
    /**
     * A non-null value means a scan result is expected; it must then be a ResultCallbackImpl,
     * because onActivityResult casts it to read its holder.
     */
    public ResultCallback resultCallback;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        loadingView = new StatusDialog(this);
    }

    public abstract int getLayoutId();

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCallback != null){
            BarcodeScanner.instance.handleActivityResult(requestCode, resultCode, data,
                    new ScanResultHandler(((ResultCallbackImpl)resultCallback).holder));
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    public interface ResultCallback{

    }
}

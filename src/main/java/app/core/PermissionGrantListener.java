/*
 * Starts a prepared intent from the given activity only after Dexter reports that every requested
 * permission is granted. If any is denied, nothing happens. When a rationale would be due, the
 * request simply continues without showing one. The Utility argument is not kept.
 */
package app.core;

import android.app.Activity;
import android.content.Intent;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

import net.ixrevex.nili.hamta.utility.Utility;

public class PermissionGrantListener implements MultiplePermissionsListener {
    public final Activity activity;
    public final Intent intent;

    public PermissionGrantListener(Utility outer, Activity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        if (report.areAllPermissionsGranted()) {
            activity.startActivity(intent);
        }
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
        // Continuing the token lets Dexter go on to the system permission prompt.
        token.continuePermissionRequest();
    }
}

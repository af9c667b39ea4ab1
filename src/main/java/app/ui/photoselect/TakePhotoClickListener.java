/*
 * Camera option of the photo selection sheet. A click asks Dexter for camera and external-storage
 * permissions, lets CameraPermissionListener act with the navigator and activity, and closes the
 * sheet.
 */
package app.ui.photoselect;

import android.app.Activity;
import android.view.View;

import app.media.capture.ActivityNavigator;
import app.media.capture.CameraPermissionListener;

import com.karumi.dexter.Dexter;

import java.util.Objects;

public class TakePhotoClickListener implements View.OnClickListener {
    private final PhotoSelectionDialog dialog;

    public TakePhotoClickListener(PhotoSelectionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        ActivityNavigator navigator = ActivityNavigator.getInstance();
        Activity activity = dialog.activity;
        // A null navigator throws NullPointerException here, before any permission request or
        // dismissal.
        Objects.requireNonNull(navigator);
        Dexter.withContext(activity)
                .withPermissions("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE").withListener(new CameraPermissionListener(navigator, activity)).check();
        // The sheet closes immediately and does not wait for the permission result.
        dialog.dialog.dismiss();
    }
}

/*
 * Gallery option of the photo selection sheet. A click asks Dexter for the two external-storage
 * permissions, hands the result to GalleryPermissionListener with the navigator and activity, and
 * closes the sheet.
 */
package app.ui.photoselect;

import android.app.Activity;
import android.view.View;

import app.media.capture.ActivityNavigator;
import app.media.capture.GalleryPermissionListener;

import com.karumi.dexter.Dexter;

import java.util.Objects;

public class GalleryClickListener implements View.OnClickListener {
    private final PhotoSelectionDialog dialog;

    public GalleryClickListener(PhotoSelectionDialog dialog) {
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
                .withPermissions("android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE").withListener(new GalleryPermissionListener(navigator, activity)).check();
        // The sheet closes right after the check starts and does not wait for the permission
        // result.
        dialog.dialog.dismiss();
    }
}

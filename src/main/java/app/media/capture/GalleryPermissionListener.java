/*
 * Once every requested permission is granted, opens a chooser over apps that can pick an image
 * from external media, and expects a result under the gallery request code. A denial leaves the
 * screen as it is. Rationale prompts are skipped by continuing the request.
 */
package app.media.capture;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

import app.messages.ScreenKey;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

public class GalleryPermissionListener implements MultiplePermissionsListener {
    public final ActivityNavigator navigator;
    public final Activity activity;


    public GalleryPermissionListener(ActivityNavigator navigator, Activity activity) {
        this.navigator = navigator;
        this.activity = activity;
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        if (report.areAllPermissionsGranted()) {
            // createChooser wraps the ACTION_PICK intent, so the user is asked which app to pick
            // from.
            activity.startActivityForResult(Intent.createChooser(new Intent(Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI), "Select Picture"),
                    ScreenKey.REQUEST_CODE_GALLERY_PICK_IMAGE.getCode());
        }
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
        token.continuePermissionRequest();
    }

}

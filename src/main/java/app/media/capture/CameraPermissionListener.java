/*
 * After a successful permission check, launches the system camera so that it writes its photo into
 * a file chosen through PictureStorage. That file is handed to the camera as a FileProvider URI.
 * The file kind's name is first stored in SessionStore under IMAGE_IN and then read back from the
 * same preferences, so the key stays stored after this call returns. Rationale prompts are passed
 * over by continuing the request.
 */
package app.media.capture;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import app.core.PictureStorage;
import app.core.SessionStore;
import app.messages.ScreenKey;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.io.File;
import java.util.List;

import net.ixrevex.nili.hamta.application.App;

public class CameraPermissionListener implements MultiplePermissionsListener {
    public final ActivityNavigator navigator;
    public final Activity activity;

    public CameraPermissionListener(ActivityNavigator navigator, Activity activity) {
        this.navigator = navigator;
        this.activity = activity;
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        if (report.areAllPermissionsGranted()) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // commit writes synchronously, so the getString on the next line already sees the new
            // value.
            SessionStore.getInstance().getEditor().putString("IMAGE_IN", PictureStorage.FileKind.IMAGE_IN.getName()).commit();
            File file = PictureStorage.getInstance().getFile(SessionStore.getInstance().prefs.getString("IMAGE_IN", ""));
            // With no pictures folder there is nowhere for the camera to write, so it is not opened.
            if (file == null)
                return;
            // The authority is the package name plus .provider; it must match a FileProvider
            // declared in the manifest, or getUriForFile throws.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(App.getContext(), App.getContext().getPackageName() + ".provider", file));
            activity.startActivityForResult(intent, ScreenKey.REQUEST_CODE_CAMERA_CAPTURE_IMAGE.getCode());
        }
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
        token.continuePermissionRequest();
    }

}

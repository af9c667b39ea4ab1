/*
 * Receives the answer to a READ_CONTACTS request for the shared ContactCache. A grant reads the
 * phone's contacts, which reports true through the cache's callback, and a refusal reports false.
 */
package app.contact.picker;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

/**
 * Loads the contacts once READ_CONTACTS is granted; a refusal is reported to the picker.
 */
public class ContactPermissionListener implements MultiplePermissionsListener {

    public final ContactCache cache;

    public ContactPermissionListener(ContactCache cache) {
        this.cache = cache;
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        // Set before either branch, so the cache records that the request was answered even when
        // it was refused.
        cache.permissionRequested = true;
        if (report.areAllPermissionsGranted()) {
            cache.loadContacts();
        } else if (cache.permissionCallback != null) {
            cache.permissionCallback.onPermissionChanged(false);
        }
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
        // Continues without showing any explanation, so the system permission prompt appears at
        // once.
        token.continuePermissionRequest();
    }
}

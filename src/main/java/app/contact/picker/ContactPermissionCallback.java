package app.contact.picker;

public class ContactPermissionCallback implements ContactCache.PermissionCallback {

    public final ContactDialogHost host;

    public ContactPermissionCallback(ContactDialogHost host) {
        this.host = host;
    }

    /**
     * Keeps contactChecked in step with the permission result. Writing it only on a change avoids
     * firing its observers again.
     */
    @Override
    public void onPermissionChanged(boolean permission) {
        if (permission != host.pickerDialog.viewModel.contactChecked.get()) {
            host.pickerDialog.viewModel.contactChecked.set(permission);
        }

        // The filter is reapplied over the cached contacts, which stay empty while permission is
        // missing.
        ContactPickerDialog.applyFilter(host.pickerDialog);
    }
}

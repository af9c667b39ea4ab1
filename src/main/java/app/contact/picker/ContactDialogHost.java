/*
 * Holds the picker dialog and its activity, so the view model's callbacks and the load callbacks
 * can reach the adapter, the view model and the activity through one object.
 */
package app.contact.picker;

import android.app.Activity;

public class ContactDialogHost implements ContactPickerState.ContactDialogCallback {
    public final ContactPickerDialog pickerDialog;
    public final Activity activity;

    public ContactDialogHost(ContactPickerDialog pickerDialog, Activity activity) {
        this.pickerDialog = pickerDialog;
        this.activity = activity;
    }
}

/*
 * Carries what a row tap needs. ContactAdapter casts its listener to this type to pass the tapped
 * contact to listener and then dismiss the bottom sheet. It also uses this type to reach the
 * picker dialog's view model.
 */
package app.contact.picker;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public class ContactSelectionHandler implements ContactAdapter.ContactAdapterListener {
    public final ContactPickerDialog pickerDialog;
    public final ContactPickerDialog.ContactSelectListener listener;
    public final BottomSheetDialog dialog;

    public ContactSelectionHandler(ContactPickerDialog pickerDialog, ContactPickerDialog.ContactSelectListener listener, BottomSheetDialog dialog) {
        this.pickerDialog = pickerDialog;
        this.listener = listener;
        this.dialog = dialog;
    }
}

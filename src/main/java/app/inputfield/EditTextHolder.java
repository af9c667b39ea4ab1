/*
 * Wraps a CustomViewEditText as an InputFieldOwner, so that InputFieldViewModel can reach the
 * field and clear its error.
 */
package app.inputfield;

import net.ixrevex.nili.hamta.custom_view_edit_text.CustomViewEditText;

public class EditTextHolder implements InputFieldViewModel.InputFieldOwner {
    public final CustomViewEditText editText;

    public EditTextHolder(CustomViewEditText editText) {
        this.editText = editText;
    }
}

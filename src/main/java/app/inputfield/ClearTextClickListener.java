/*
 * Handles taps on an input field's icon: icon type 3 empties the bound text, and any other type
 * forwards the tap to the field's click callback.
 */
package app.inputfield;

import android.view.View;

import androidx.databinding.ObservableField;

import net.ixrevex.nili.hamta.custom_view_edit_text.CustomViewEditText;

public class ClearTextClickListener implements View.OnClickListener {
    public final CustomViewEditText editText;

    public ClearTextClickListener(CustomViewEditText editText) {
        this.editText = editText;
    }

    @Override
    public void onClick(View view) {
        switch (editText.getTypIcon()) {
            // icon type 3 clears the input
            case 3:
                ObservableField<String> inputField = editText.viewModel.inputField;
                if ("" != inputField.get()) {
                    inputField.set("");
                }
                break;
            default:
                // With no callback registered, a tap on any other icon type does nothing.
                if (editText.clickCallback != null) {
                    editText.clickCallback.onItemClick();
                }
                break;
        }
    }
}

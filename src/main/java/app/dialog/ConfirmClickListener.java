/*
 * Confirm handler for InputDialog. When Utility's validateMobile accepts the input field, it
 * passes the field text to the dialog's callback and then dismisses the dialog; if the value is
 * rejected, the dialog stays open.
 */
package app.dialog;

import android.view.View;

import net.ixrevex.nili.hamta.utility.Utility;

public class ConfirmClickListener implements View.OnClickListener {
    public final InputDialog holder;

    public ConfirmClickListener(InputDialog holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if(Utility.instance.validateMobile(this.holder.inputField)) {
            this.holder.callback.onConfirm(this.holder.inputField.getInputText());
            this.holder.dialog.dismiss();
        }
    }
}

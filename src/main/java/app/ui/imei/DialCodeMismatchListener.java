/*
 * Click handler used when the second IMEI equals the first. It opens the IMEI dial code through
 * PhoneHelper and dismisses the bottom sheet.
 */
package app.ui.imei;

import android.view.View;

import java.util.Objects;

public final class DialCodeMismatchListener implements View.OnClickListener {
    private final ImeiDialog dialog;

    public DialCodeMismatchListener(ImeiDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        Objects.requireNonNull(dialog);
        PhoneHelper.INSTANCE.dialImeiCode(dialog.activity);
        dialog.dialog.dismiss();
    }
}

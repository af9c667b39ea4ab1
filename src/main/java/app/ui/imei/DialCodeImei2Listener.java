/*
 * ImeiDialog's first click handler on the second row. It opens the IMEI dial code through
 * PhoneHelper and then dismisses the bottom sheet.
 */
package app.ui.imei;

import android.view.View;

import java.util.Objects;

public final class DialCodeImei2Listener implements View.OnClickListener {
    private final ImeiDialog dialog;

    public DialCodeImei2Listener(ImeiDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        Objects.requireNonNull(dialog);
        PhoneHelper.INSTANCE.dialImeiCode(dialog.activity);
        dialog.dialog.dismiss();
    }
}

/*
 * Click handler attached to the second IMEI row when the second IMEI is empty. It opens the IMEI
 * dial code and closes the bottom sheet.
 */
package app.ui.imei;

import android.view.View;

import java.util.Objects;

public final class DialCodeEmptyListener implements View.OnClickListener {
    private final ImeiDialog dialog;

    public DialCodeEmptyListener(ImeiDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        Objects.requireNonNull(dialog);
        PhoneHelper.INSTANCE.dialImeiCode(dialog.activity);
        dialog.dialog.dismiss();
    }
}

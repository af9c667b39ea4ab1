/*
 * Click handler used when phone-state permission is denied. It opens the IMEI dial code through
 * PhoneHelper and then dismisses the bottom sheet.
 */
package app.ui.imei;

import android.view.View;

import java.util.Objects;

public final class DialCodeNoPermissionListener implements View.OnClickListener {
    private final ImeiDialog dialog;

    public DialCodeNoPermissionListener(ImeiDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {

        Objects.requireNonNull(dialog);
        PhoneHelper.INSTANCE.dialImeiCode(dialog.activity);
        dialog.dialog.dismiss();
    }
}

/*
 * Click handler used on API 29 and later, where ImeiDialog skips reading. It opens the IMEI dial
 * code and dismisses the bottom sheet.
 */
package app.ui.imei;

import android.view.View;

import java.util.Objects;

public final class DialCodeTenNoAccessListener implements View.OnClickListener {
    private final ImeiDialog dialog;

    public DialCodeTenNoAccessListener(ImeiDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        Objects.requireNonNull(dialog);
        PhoneHelper.INSTANCE.dialImeiCode(dialog.activity);
        dialog.dialog.dismiss();
    }
}

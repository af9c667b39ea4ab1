/*
 * Confirms the second row. It passes that row's text to the selection listener only when the text
 * is non-empty, and dismisses the sheet either way.
 */
package app.ui.imei;

import android.view.View;

import net.ixrevex.nili.hamta.utility.Utility;

public final class ImeiTwoConfirmListener implements View.OnClickListener {
    private final ImeiDialog dialog;

    public ImeiTwoConfirmListener(ImeiDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        if (Utility.instance.isNotEmpty(dialog.imei2View.getText().toString())) {
            dialog.listener.onImeiSelected(dialog.imei2View.getText().toString());
        }

        dialog.dialog.dismiss();
    }
}

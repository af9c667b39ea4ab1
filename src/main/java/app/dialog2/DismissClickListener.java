/*
 * Click listener that closes the underlying dialog of the given ContractDialog.
 */
package app.dialog2;

import android.view.View;

public class DismissClickListener implements View.OnClickListener {
    public final ContractDialog dialog;

    public DismissClickListener(ContractDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dialog.dismiss();
    }
}

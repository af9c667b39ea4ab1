/*
 * Button handler for KeyValueDialog; it closes the dialog by dismissing it and passes no result
 * anywhere.
 */
package app.dialog;

import android.view.View;

public class DismissClickListener implements View.OnClickListener {
    public final KeyValueDialog holder;

    public DismissClickListener(KeyValueDialog holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        this.holder.dialog.dismiss();
    }
}

/*
 * Cancel button handler for GoRegisterDialog; its only action is to dismiss that dialog.
 */
package app.dialog;

import android.view.View;

public class CancelClickListener implements View.OnClickListener {
    public final GoRegisterDialog holder;

    public CancelClickListener(GoRegisterDialog holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.dialog.dismiss();
    }

}

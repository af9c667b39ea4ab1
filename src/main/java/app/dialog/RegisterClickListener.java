/*
 * Register button handler for GoRegisterDialog. It dismisses the prompt first, then asks
 * ActivityNavigator to open the registry screen from the dialog's activity.
 */
package app.dialog;

import android.view.View;

import app.media.capture.ActivityNavigator;

public class RegisterClickListener implements View.OnClickListener {
    public final GoRegisterDialog holder;

    public RegisterClickListener(GoRegisterDialog holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.dialog.dismiss();
        ActivityNavigator.getInstance().openRegistry(holder.activity);
    }
}

/*
 * Builds and shows a modal no-network dialog over the given activity, with the app's sans fonts
 * set on its three text views.
 */
package net.ixrevex.nili.hamta.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.utility.TypeFaceSetter;

/**
 * Dialog shown when there is no network. Retry starts the activity again, so it checks once more;
 * Exit closes it.
 */
public class AlertsNet {

    public static void netCheck(final Activity activity) {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background leaves only the dialog_net layout visible, without the
        // default dialog frame behind it.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_net);

        TypeFaceSetter.setTypeFaceSansNormal(activity, (TextView) dialog.findViewById(R.id.tvMessage));
        TypeFaceSetter.setTypeFaceSansBold(activity, (TextView) dialog.findViewById(R.id.tvRetry));
        TypeFaceSetter.setTypeFaceSansBold(activity, (TextView) dialog.findViewById(R.id.tvExit));

        dialog.findViewById(R.id.tvRetry).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissed before recreate, so the dialog is not left attached to the activity
                // being torn down.
                dialog.dismiss();
                activity.recreate();
            }
        });
        dialog.findViewById(R.id.tvExit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                activity.finish();
            }
        });

        // Neither an outside tap nor the back key closes it, so the user must pick Retry or Exit.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
    }
}

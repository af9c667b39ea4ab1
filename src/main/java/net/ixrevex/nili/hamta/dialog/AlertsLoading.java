/*
 * Shows a loading dialog that cannot be cancelled, held in a static field, so only
 * dismissDialogMessage closes it and at most one is tracked at a time.
 */
package net.ixrevex.nili.hamta.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.TextView;

import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.utility.SetterTypeFace;

public class AlertsLoading {
    private static Dialog dialog;

    public static void show(Context context) {
        // Each show makes a new Dialog. An earlier one still on screen is dismissed first.
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();
        dialog = new Dialog(context);
        setDialog(context);
    }

    private static void setDialog(Context context) {

        // requestWindowFeature has to run before setContentView; Android rejects window features
        // requested after the content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_laoding);

        TextView textView = (TextView) dialog.findViewById(R.id.tvMessage);
        SetterTypeFace.setIrSansNormal(textView);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Must follow at least one show, since the field is null until then; calling it when the
     * dialog is already closed does nothing.
     */
    public static void dismissDialogMessage() {
        if (dialog.isShowing())
            dialog.dismiss();
    }

}

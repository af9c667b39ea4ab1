/*
 * Keeps one app-wide loading dialog in static fields, so at most one created here is on screen at
 * a time. show() discards any dialog still showing, builds a new one and lets setDialog() style,
 * fill and display it; dismossDialogMessage() closes it later.
 */
package net.ixrevex.nili.hamta.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.TextView;

import com.github.ybq.android.spinkit.SpinKitView;

import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.utility.TypeFaceSetter;

public class AlertsLaoding {
    private static Dialog dialog;
    private static TextView tvMessage;
    private static SpinKitView spinKit;

    public static void show(Context mContext) {
        // Closing the old dialog before the static reference is replaced keeps it from staying on
        // screen with no handle left to close it.
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();
        dialog = new Dialog(mContext);
        setDialog(mContext);
    }

    private static void setDialog(Context mContext) {
        // Android requires window features to be requested before setContentView, so this call
        // must stay ahead of it.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_laoding);
        tvMessage = (TextView) dialog.findViewById(R.id.tvMessage);
        spinKit = (SpinKitView) dialog.findViewById(R.id.spinKit);
        TypeFaceSetter.setTypeFaceSansNormal(mContext, tvMessage);
        // Neither back press nor an outside tap closes it; only dismossDialogMessage() or a later show() does.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
    }

    public static void dismossDialogMessage(){
        // dialog starts null, so show() must have run at least once before this is called.
        if(dialog.isShowing())
            dialog.dismiss();

    }

}

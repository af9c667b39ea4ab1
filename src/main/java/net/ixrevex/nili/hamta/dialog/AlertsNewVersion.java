/*
 * Announces a new version and offers a link. Yes opens url through Utility, dismisses the dialog
 * and reports true; No dismisses it and reports false. The constructor builds and shows the dialog
 * at once, and back or an outside touch cannot close it.
 */
package net.ixrevex.nili.hamta.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.utility.TypeFaceSetter;
import net.ixrevex.nili.hamta.utility.Utility;

public class AlertsNewVersion {
    private Dialog dialog;
    /**
     * Taken from the context in the constructor; setCallBack can replace it before the user taps.
     */
    public CallBackAlertsNewVersion callBack;

    public interface CallBackAlertsNewVersion {
        public void onClickAlertVersion(boolean result);
    }

    public AlertsNewVersion(final Context mContext, final String url, String message) {

        dialog = new Dialog(mContext);
        // The context must implement CallBackAlertsNewVersion or this cast throws
        // ClassCastException; Yes also casts it to Activity, so it must be an Activity too.
        setCallBack((CallBackAlertsNewVersion) mContext);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_new_version);

        TextView tvMessage = (TextView) dialog.findViewById(R.id.tvMessage);
        tvMessage.setText(message);
        TypeFaceSetter.setTypeFaceSansNormal(mContext, tvMessage);
        TypeFaceSetter.setTypeFaceSansBold(mContext, (TextView) dialog.findViewById(R.id.tvYes));
        TypeFaceSetter.setTypeFaceSansBold(mContext, (TextView) dialog.findViewById(R.id.tvNo));

        dialog.findViewById(R.id.tvNo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                callBack.onClickAlertVersion(false);
            }
        });
        dialog.findViewById(R.id.tvYes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The link is opened before the dialog is dismissed, and true is reported last.
                Utility.instance.openUrl((Activity) mContext, url);
                dialog.dismiss();
                callBack.onClickAlertVersion(true);
            }
        });


        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();

    }


    public void setCallBack(CallBackAlertsNewVersion callBack) {
        this.callBack = callBack;
    }
}

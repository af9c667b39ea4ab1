/*
 * Asks whether to exit and reports the answer. Yes passes true and No passes false to the callback
 * given through setCallBack, and then the dialog closes. The dialog is built once in the
 * constructor and reused by every show.
 */
package net.ixrevex.nili.hamta.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.utility.SetterTypeFace;

public class AlertsExit {
    private Dialog dialog;
    private LinearLayout llNo,llYes;
    /**
     * Must be set before a button is pressed, or the click throws a NullPointerException.
     */
    private CallBackExit callBack;

    public interface CallBackExit {
        public void result(boolean result);
    }

    public AlertsExit(Activity activity){

        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_exit);

        llNo = (LinearLayout)dialog.findViewById(R.id.llNo);
        llYes = (LinearLayout)dialog.findViewById(R.id.llYes);

        SetterTypeFace.setIrSansNormal(((TextView) dialog.findViewById(R.id.tvMessage)));
        SetterTypeFace.setIrSansNormal(((TextView) dialog.findViewById(R.id.tvDes)));

        SetterTypeFace.setIrSansBold(((TextView) dialog.findViewById(R.id.tvNo)));
        SetterTypeFace.setIrSansBold(((TextView) dialog.findViewById(R.id.tvYes)));

    }

    public void show(){
        llNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The result is reported before the dialog is dismissed.
                callBack.result(false);
                dismissDialog();
            }
        });

        llYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callBack.result(true);
                dismissDialog();
            }
        });
        // Back or an outside touch also closes the dialog, and then the callback is not called.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();
    }

    public void dismissDialog(){
        dialog.dismiss();
    }

    public void setCallBack(CallBackExit callBack) {
        this.callBack = callBack;
    }
}

/*
 * Lets the user pick one of the device's IMEIs and passes the chosen value to the callback. The
 * dialog and its views are built once in the constructor. show uses the count and the dual-SIM
 * flag to decide whether to show the dialog, pass the only IMEI straight on, or do nothing.
 * setCallBack must come first.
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
import net.ixrevex.nili.hamta.model.data.ImeIData;
import net.ixrevex.nili.hamta.utility.SetterTypeFace;

public class AlertsImeiChose {
    private Dialog dialog;
    private TextView tvImeI, tvImeII;
    private CallBackImeiChose callBack;

    public interface CallBackImeiChose {
        public void resultImei(String imei);
    }

    public AlertsImeiChose(Activity activity) {

        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_imei_chose);

        TextView tvMessage = (TextView) dialog.findViewById(R.id.tvMessage);
        tvImeI = (TextView) dialog.findViewById(R.id.tvImeI);
        tvImeII = (TextView) dialog.findViewById(R.id.tvImeII);

        SetterTypeFace.setIrSansNormal(tvMessage);
        SetterTypeFace.setIrSansBold(tvImeI);
        SetterTypeFace.setIrSansBold(tvImeII);

    }

    public void show(final ImeIData imeIData) {

        // The listeners are attached before the case is chosen, so they are in place whenever the
        // dialog appears.
        tvImeI.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callBack.resultImei(imeIData.getImeI());
                dismissDialogMessage();
            }
        });

        tvImeII.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // In the one-IMEI dual-SIM case this slot shows an error text, so tapping it
                // closes the dialog without a result.
                if(imeIData.getCount() == 1 && imeIData.isDualSIM()) {
                    dismissDialogMessage();
                }else {
                    callBack.resultImei(imeIData.getImeII());
                    dismissDialogMessage();
                }
            }
        });
        // Back or an outside touch closes the dialog without any result.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);

        // Example: count 2 with dual SIM shows both values; count 1 with dual SIM shows the first
        // value and the error text; count 1 without dual SIM skips the dialog and calls back with
        // the first IMEI. Any other combination, such as count 0, neither shows the dialog nor
        // calls back.
        if(imeIData.getCount() == 2 && imeIData.isDualSIM()) {
            tvImeI.setText(imeIData.getImeI());
            tvImeII.setText(imeIData.getImeII());
            dialog.show();
        }else if(imeIData.getCount() == 1 && imeIData.isDualSIM()) {
            tvImeI.setText(imeIData.getImeI());
            tvImeII.setText(R.string.err_imei);
            dialog.show();
        }else if(imeIData.getCount() == 1 && !imeIData.isDualSIM()){
            callBack.resultImei(imeIData.getImeI());
        }

    }


    public void dismissDialogMessage() {
        dialog.dismiss();
    }

    public void setCallBack(CallBackImeiChose callBack) {
        this.callBack = callBack;
    }
}

/*
 * Asks the user to confirm a transfer by showing the seller's number, the buyer's number, the
 * IMEI, and the phone's brand and model. The constructor builds the dialog and sets fonts once;
 * each show call fills the fields from a TransitionRequest and the stored preferences. setCallBack
 * must be called before either button is pressed, since both report through it.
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
import net.ixrevex.nili.hamta.model.response.TransitionRequest;
import net.ixrevex.nili.hamta.storeg.MyPreferencesManager;
import net.ixrevex.nili.hamta.utility.InputValidations;
import net.ixrevex.nili.hamta.utility.SetterTypeFace;

public class AlertsCheckTransition {
    private Dialog dialog;
    private TextView  tvPhoneBayer , tvPhoneSeller , tvDes , tvModel , tvImeI ;
    private LinearLayout llYes , llNo;
    /**
     * Package-visible and null until setCallBack runs; a button press with no callback set throws
     * a NullPointerException.
     */
    CallBackCheckInfo callBack;

    public interface CallBackCheckInfo {
        public void result(boolean result);
    }

    /**
     * The dialog is created here and reused by every show call, so one instance can be shown again
     * with new data.
     */
    public AlertsCheckTransition(Activity activity){

            dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(R.layout.dialog_check_transition);


            tvPhoneSeller = (TextView)dialog.findViewById(R.id.tvPhoneSeller);
            tvPhoneBayer = (TextView)dialog.findViewById(R.id.tvPhoneBayer);
            tvDes = (TextView)dialog.findViewById(R.id.tvDes);
            tvModel = (TextView)dialog.findViewById(R.id.tvModel);
            tvImeI = (TextView)dialog.findViewById(R.id.tvImeI);
        llNo = (LinearLayout)dialog.findViewById(R.id.llNo);
        llYes = (LinearLayout)dialog.findViewById(R.id.llYes);

             SetterTypeFace.setIrSansNormal(tvPhoneSeller);
             SetterTypeFace.setIrSansNormal(tvPhoneBayer);
                // The title labels and button texts are looked up only to set their fonts; no
                // reference to them is kept.
                SetterTypeFace.setIrSansNormal((TextView)dialog.findViewById(R.id.tvTitrPhoneSeller));
                SetterTypeFace.setIrSansNormal((TextView)dialog.findViewById(R.id.tvTitrPhoneBayer));
                SetterTypeFace.setIrSansNormal((TextView)dialog.findViewById(R.id.tvTitrDes));
                SetterTypeFace.setIrSansNormal((TextView)dialog.findViewById(R.id.tvTitrModel));
                SetterTypeFace.setIrSansNormal((TextView)dialog.findViewById(R.id.tvTitrImeI));
                SetterTypeFace.setIrSansNormal((TextView)dialog.findViewById(R.id.tvMessage));
            SetterTypeFace.setIrSansNormal(tvDes);
            SetterTypeFace.setIrSansNormal(tvImeI);
            SetterTypeFace.setIrSansNormal(tvModel);
                SetterTypeFace.setIrSansBold((TextView)dialog.findViewById(R.id.tvNo));
                SetterTypeFace.setIrSansBold((TextView)dialog.findViewById(R.id.tvYes));

    }

    public void show(TransitionRequest request){


        // The seller is the number held in preferences, passed through convertPhoneZiero for
        // display; the buyer and device details come from the request, whose getPhoneData must not
        // be null.
        tvPhoneSeller.setText(InputValidations.convertPhoneZiero(MyPreferencesManager.getInstance().getPhoneNumber()));
        tvPhoneBayer.setText(request.getBuyerMobileNumber());
        tvImeI.setText(request.getImei());
        tvDes.setText(request.getPhoneData().getBrand());
        tvModel.setText(request.getPhoneData().getModel());

        // The listeners are replaced on each show; the callback runs before the dialog is
        // dismissed.
        llNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
        // Back or an outside touch also closes this dialog, and in that case no result is sent.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();
    }

    public void dismissDialog(){
        dialog.dismiss();
    }

    public void setCallBack(CallBackCheckInfo callBack) {
        this.callBack = callBack;
    }
}

/*
 * Shows the same modal message dialog as the plain version but reports the user's choice. Ok
 * dismisses the dialog and passes true to the callback; No dismisses it and passes false. No is
 * visible only for WaringBtn, so false can only come from that type. Back presses and outside
 * touches are ignored, so the dialog closes only through a button or dismissDialogMessage.
 */
package net.ixrevex.nili.hamta.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.utility.SetterTypeFace;

public class AlertResponseCallBack {
    /**
     * Holds only the most recent dialog; dismissDialogMessage throws a NullPointerException if
     * show was never called.
     */
    private static Dialog dialog;


    public interface AlertResponseCb {
        public void onResultOnClick(boolean result);
    }

    public static void show(final Activity mContext, String message, Type type, final AlertResponseCb callBack){

        dialog = new Dialog(mContext);
        // The listeners use this local, so each dialog dismisses itself even if a newer show has
        // replaced the static field.
        final Dialog current = dialog;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_message);

        ImageView logo = (ImageView) dialog.findViewById(R.id.ivLogo);
        TextView tvMessage = (TextView) dialog.findViewById(R.id.tvMessage);
        TextView tvOk = (TextView) dialog.findViewById(R.id.tvOk);
        TextView tvNo = (TextView) dialog.findViewById(R.id.tvNo);
        tvNo.setVisibility(type == Type.WaringBtn ? View.VISIBLE : View.GONE);

        SetterTypeFace.setIrSansNormal(tvMessage);
        SetterTypeFace.setIrSansBold(tvOk);
        SetterTypeFace.setIrSansBold(tvNo);

        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                current.dismiss();
                // callBack must be non-null; it runs after dismiss, so this dialog is already
                // closing when the result arrives.
                callBack.onResultOnClick(true);
            }
        });

        tvNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                current.dismiss();
                callBack.onResultOnClick(false);
            }
        });

        tvMessage.setText(message);
        // Waring and WaringBtn share one icon; a null type matches no branch and the icon stays
        // unchanged.
        if(type == Type.Confirm)
            logo.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_ok));
        else if(type == Type.Waring)
            logo.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_waring));
        else if(type == Type.WaringBtn)
            logo.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_waring));
        else if(type == Type.Error)
            logo.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_error));

        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
    }

    public static void dismissDialogMessage(){
        dialog.dismiss();
    }

    public enum Type{
        Error, Confirm, Waring, WaringBtn;
    }
}

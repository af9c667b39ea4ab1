/*
 * Shows a modal message dialog with an icon chosen by Type and an Ok button that closes it. The
 * latest dialog is kept in a static field, so dismissDialogMessage can close it from anywhere;
 * that method throws a NullPointerException if show was never called.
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

public class AlertResponse {
    /**
     * Replaced on every show, so it refers only to the most recent dialog.
     */
    private static Dialog dialog;

    public static void show(final Activity mContext, String message, Type type){

        dialog = new Dialog(mContext);
        // The Ok listener closes over this local, so it still dismisses its own dialog after a
        // later show has replaced the static field.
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
            }
        });

        tvMessage.setText(message);
        // Waring and WaringBtn share one icon; a null type matches no branch and leaves the icon
        // unchanged.
        if(type == Type.Confirm)
            logo.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_ok));
        else if(type == Type.Waring)
            logo.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_waring));
        else if(type == Type.WaringBtn)
            logo.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_waring));
        else if(type == Type.Error)
            logo.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_error));

        // Neither back nor an outside touch closes the dialog, so Ok or dismissDialogMessage are
        // the only ways to close it.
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

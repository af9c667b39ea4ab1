/*
 * Bottom sheet for entering one IMEI. The value can be typed, picked from SelectImeIDialog, or
 * placed in the field from outside through setImei; a button also starts a barcode scan. Send
 * validates the field and passes its text to the callback without closing the sheet. Any close of
 * the sheet reports an empty string to the same callback, so a receiver can get a valid IMEI and
 * later "". The sheet opens fully expanded and resizes when the keyboard appears.
 */
package net.ixrevex.nili.hamta.dialog_botomsheet;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.barcode_reader.BarcodeReader;
import net.ixrevex.nili.hamta.custom_view_edit_text.CustomViewEditText;
import net.ixrevex.nili.hamta.dialog.StatusDialog;
import net.ixrevex.nili.hamta.imei.SelectImeIDialog;
import net.ixrevex.nili.hamta.memory.MemoryHandler;
import net.ixrevex.nili.hamta.utility.Utility;

public class AddImeiDialog  implements View.OnClickListener
{
    public interface AddImeiDialogCallBack
    {
        /**
         * Receives either the entered IMEI from a valid send, or "" whenever the sheet closes.
         */
        void onDismiss (String imei);
    }
    private StatusDialog statusDialog;
    private BottomSheetDialog dialog;
    private Activity activity;
    private CustomViewEditText cvEtImeiD;
    private AddImeiDialogCallBack callBack;


    public AddImeiDialog(Activity activity, AddImeiDialogCallBack callBack)
    {
        setCallBack(callBack);
        this.activity = activity;
        // Marks the shared token as not synced each time this sheet is created.
        MemoryHandler.getInstance().getToken().setSync(false);
        final View view = activity.getLayoutInflater().inflate(R.layout.dialog_bs_add_imei, null);
        dialog = new BottomSheetDialog(activity);
        dialog.setContentView(view);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Resize mode shrinks the window for the soft keyboard rather than letting it cover the
        // field.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        statusDialog = new StatusDialog(activity);

        cvEtImeiD = dialog.findViewById(R.id.cvEtImeiD);

        dialog.findViewById(R.id.btnBarcodeD).setOnClickListener(this);
        dialog.findViewById(R.id.btnMyImeiD).setOnClickListener(this);
        dialog.findViewById(R.id.btnSend).setOnClickListener(this);

        dialog.setOnDismissListener(new DialogInterface.OnDismissListener()
        {
            @Override
            public void onDismiss(DialogInterface dialog)
            {
                // Runs on every close, including swipe, back and outside tap, and always reports
                // "" regardless of earlier sends.
                callBack.onDismiss("");
            }
        });

        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog)
            {
                BottomSheetDialog d = (BottomSheetDialog) dialog;
                FrameLayout bottomSheet = d.findViewById(R.id.design_bottom_sheet);
                // Forces the sheet to the expanded state when shown; otherwise BottomSheetDialog
                // would open at its collapsed peek height.
                BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        });
        dialog.show();
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.btnBarcodeD:
                // Starts a continuous scan from the host activity. This method gets no result
                // back, and setImei is the public way to put a value into the field.
                BarcodeReader.getInstance().scanContinuous(activity);
                break;
            case R.id.btnMyImeiD:
                new SelectImeIDialog(activity, new SelectImeIDialog.SelectImeIDialogCallback()
                {
                    @Override
                    public void imeiSelected(String imei)
                    {
                        // The IMEI chosen in the selection dialog replaces the current field text.
                        cvEtImeiD.setInputText(imei);
                    }
                });
                break;
            case R.id.btnSend:
                // An invalid value stops here and nothing else happens beyond what validationIMEI
                // does to the view. A valid value is reported while the sheet stays open.
                if (isValidation())
                {
                    callBack.onDismiss(cvEtImeiD.getInputText());
                }
                break;
        }

    }

    /**
     * Lets code outside this class fill the input field.
     */
    public void setImei(String imei)
    {
        cvEtImeiD.setInputText(imei);
    }

    private boolean isValidation()
    {
        // Validity is decided by Utility.validationIMEI, which receives the whole custom view
        // rather than just its text.
        return Utility.getInstance().validationIMEI(cvEtImeiD);
    }

    public void setCallBack(AddImeiDialogCallBack callBack)
    {
        this.callBack = callBack;
    }
}

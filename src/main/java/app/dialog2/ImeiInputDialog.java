/*
 * Collects an IMEI in a bottom sheet and reports it through ImeiDialogCallback. The user can type
 * the IMEI, pick one from ImeiDialog with the btnMyImeiD button, or start a barcode scan. Send
 * validates the input, reports it and closes the sheet. The class itself is the click listener for
 * all three buttons and dispatches on the view id.
 */
package app.dialog2;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.custom_view_edit_text.CustomViewEditText;
import net.ixrevex.nili.hamta.utility.Utility;
import app.barcode.capture.BarcodeScanner;
import app.dialog.StatusDialog;
import app.session.SessionHolder;
import app.ui.imei.ImeiDialog;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class ImeiInputDialog implements View.OnClickListener {
    public CustomViewEditText imeiInput;
    public BottomSheetDialog dialog;
    public ImeiDialogCallback listener;
    public Activity activity;

    public interface ImeiDialogCallback {
        void onConfirm(String imei);
    }

    public ImeiInputDialog(Activity a, ImeiDialogCallback cb) {
        listener = cb;
        activity = a;
        SessionHolder.getInstance().tokenHolder().loaded = false;
        View dialogLayout = activity.getLayoutInflater().inflate(R.layout.dialog_bs_add_imei, null);
        dialog = new BottomSheetDialog(activity);
        dialog.setContentView(dialogLayout);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        StatusDialog dialogStatus = new StatusDialog(activity);

        imeiInput = dialog.findViewById(R.id.cvEtImeiD);

        dialog.findViewById(R.id.btnBarcodeD).setOnClickListener(this);
        dialog.findViewById(R.id.btnMyImeiD).setOnClickListener(this);
        dialog.findViewById(R.id.btnSend).setOnClickListener(this);


        // Runs on every dismissal, including the one Send triggers after reporting the typed IMEI,
        // so the callback then also receives an empty string.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                listener.onConfirm("");
            }
        });


        // Shows the sheet fully expanded instead of at its collapsed peek height.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                FrameLayout bottomSheet = ((BottomSheetDialog) dialog)
                        .findViewById(com.google.android.material.R.id.design_bottom_sheet);
                BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        });
        dialog.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnBarcodeD:
                // Only starts the scan from the activity; nothing in this class receives the
                // scanned value.
                BarcodeScanner.instance.requestPermissionAndScan(activity);
                break;
            case R.id.btnSend:
                // Invalid input keeps the sheet open and reports nothing.
                if (Utility.instance.validateImei(imeiInput)) {
                    listener.onConfirm(imeiInput.getInputText());
                    dialog.dismiss();
                }
                break;
            case R.id.btnMyImeiD:
                new ImeiDialog(activity, new ImeiDialog.ImeiSelectListener() {
                    @Override
                    public void onImeiSelected(String imei) {
                        // A picked IMEI only fills the input; the user still has to press Send.
                        imeiInput.setInputText(imei);
                    }
                });
                break;
        }
    }


}

/*
 * Shows a bottom sheet for sending a phone number, together with a checkbox flag, through
 * addPhoneToList. Send validates the number and calls submit, which shows a loading status. submit
 * then either calls the web service directly or, when the session token is not loaded, loads it
 * and retries through SimCartRetryListener. SimCartAddCallback reports the result on the shared
 * StatusDialog and, on success, notifies SimCartCallback. The fields are public because those
 * helper classes read them.
 */
package app.dialog2;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.custom_view_edit_text.CustomViewEditText;
import net.ixrevex.nili.hamta.utility.Utility;
import net.ixrevex.nili.hamta.webservice.WebApiHandler;
import app.contact.picker.ContactItem;
import app.contact.picker.ContactPickerDialog;
import app.contact.picker.ContactPickerState;
import app.dialog.Status;
import app.dialog.StatusDialog;
import app.session.SessionHolder;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class SimCartDialog {
    public CustomViewEditText phoneInput;
    public BottomSheetDialog dialog;
    /**
     * Shared by submit, SimCartRetryListener and SimCartAddCallback to show loading, success and
     * error for the same request.
     */
    public StatusDialog loader;
    public CheckBox checkBox;
    public SimCartCallback listener;

    public interface SimCartCallback {
        void onAdded();
    }


    public SimCartDialog(Activity a, SimCartCallback cb) {
        listener = cb;

        // Clears the token flag so the first submit goes through the token loader.
        SessionHolder.getInstance().tokenHolder().loaded = false;
        View dialogLayout = a.getLayoutInflater().inflate(R.layout.dialog_bs_add_sim_cart, null);
        dialog = new BottomSheetDialog(a);
        dialog.setContentView(dialogLayout);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        loader = new StatusDialog(a);
        checkBox = dialog.findViewById(R.id.checkBoxItem);


        // Tapping anywhere on the row toggles the checkbox, not only tapping the box itself.
        dialog.findViewById(R.id.llSimOrg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkBox.setChecked(!checkBox.isChecked());
            }
        });
        phoneInput = dialog.findViewById(R.id.cvEtPhoneNumber);
        // The input's action opens the contact picker on the CONTACT_MY_NUMBER tab and copies the
        // chosen contact's email field into the input.
        phoneInput.setCallBack(new CustomViewEditText.ClickCallback() {
            @Override
            public void onItemClick() {
                new ContactPickerDialog(ContactPickerState.ContactTab.CONTACT_MY_NUMBER,
                        a, new ContactPickerDialog.ContactSelectListener() {
                    @Override
                    public void onContactSelected(ContactItem contact) {
                        phoneInput.setInputText(contact.email);
                    }
                });
            }
        });


        dialog.findViewById(R.id.btnSend).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utility.instance.validateMobile(phoneInput)) {
                    submit(SimCartDialog.this);
                }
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

    /**
     * Static so that SimCartRetryListener can call it again with the same dialog after the token
     * loads. It assumes the input already passed validateMobile, because the retry path does not
     * validate again.
     */
    public static void submit(SimCartDialog owner) {
        owner.loader.setStatus(Status.LOADING);
        if (SessionHolder.getInstance().tokenHolder().loaded) {
            WebApiHandler.instance.addPhoneToList(
                    owner.phoneInput.getInputText(),
                    owner.checkBox.isChecked(),
                    new SimCartAddCallback(owner));
        } else {
            // Token is not ready yet: load it first and retry afterwards
            SessionHolder.getInstance().tokenHolder()
                    .loader.load(new SimCartRetryListener(owner));
        }
    }


}

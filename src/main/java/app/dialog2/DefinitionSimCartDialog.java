/*
 * Shows a bottom sheet where the user enters a phone number, then sends it to the web service
 * together with the given list of phones. Send validates the number and shows a loading status. If
 * the session token is not loaded, Send loads it first and resumes through
 * DefinitionRetryListener, which calls sendDefinition. The shared StatusDialog then shows the
 * result: on success, closing the status also closes the sheet; on failure, the sheet stays open
 * for another try.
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

import java.util.List;

import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.custom_view_edit_text.CustomViewEditText;
import net.ixrevex.nili.hamta.utility.Utility;
import net.ixrevex.nili.hamta.web_service_model.AnotherSimRequest;
import net.ixrevex.nili.hamta.web_service_model.BaseResponse;
import net.ixrevex.nili.hamta.webservice.WebApiHandler;
import app.contact.picker.ContactItem;
import app.contact.picker.ContactPickerDialog;
import app.contact.picker.ContactPickerState;
import app.dialog.Status;
import app.dialog.StatusDialog;
import app.session.SessionHolder;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class DefinitionSimCartDialog {
    public CustomViewEditText phoneInput;
    public BottomSheetDialog dialog;
    public StatusDialog loader;
    /**
     * Sent unchanged, together with the typed number, in every request.
     */
    public List<String> phones;

    public DefinitionSimCartDialog(Activity a, List<String> phones) {
        this.phones = phones;
        View dialogLayout = a.getLayoutInflater().inflate(R.layout.dialog_bs_definition_sim_card, null);
        dialog = new BottomSheetDialog(a);
        dialog.setContentView(dialogLayout);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        loader = new StatusDialog(a);
        // The input's action opens the contact picker on the CONTACT_MY_NUMBER tab and copies the
        // chosen contact's email field into the input.
        phoneInput = dialog.findViewById(R.id.cvEtPhoneNumber);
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
                    // Only a number that passes validateMobile starts a request.
                    loader.setStatus(Status.LOADING);
                    if (SessionHolder.getInstance().tokenHolder().loaded) {
                        sendDefinition();
                    } else {
                        SessionHolder.getInstance().tokenHolder()
                                .loader.load(new DefinitionRetryListener(DefinitionSimCartDialog.this));
                    }
                }
            }
        });
        // Forces the sheet to the expanded state each time it is shown, instead of the default
        // collapsed peek height.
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
     * Called directly when the token is already loaded, and from DefinitionRetryListener after a
     * token load. It sends whatever phoneInput holds and assumes the number has already been
     * validated.
     */
    public final void sendDefinition() {
        AnotherSimRequest request = new AnotherSimRequest(this.phones, phoneInput.getInputText());
        WebApiHandler.instance.setDevicePhone(request
                , new WebApiHandler.SetDevicePhoneCallback() {
            @Override
            public void onSuccess(BaseResponse response) {
                // Both outcomes mark the token as not loaded, so the next Send goes through the
                // token loader again.
                SessionHolder.getInstance().tokenHolder().loaded = false;

                StatusDialog dialogStatus = loader;
                dialogStatus.setStatus(Status.SUCCESS);
                dialogStatus.setDescription(response.getMessage());
                // Closing the success status also closes this sheet.
                dialogStatus.listener = new StatusDialog.StatusListener() {
                    @Override
                    public void onDismissed(Status l) {
                        dialog.dismiss();
                    }
                };
            }

            @Override
            public void onFailure(String str) {
                SessionHolder.getInstance().tokenHolder().loaded = false;

                StatusDialog dialogStatus = loader;
                dialogStatus.setStatus(Status.ERROR);
                // On failure the server text goes straight into the description view and the sheet
                // stays open, so the user can correct the number and send again.
                dialogStatus.descriptionView.setText(str);
                dialogStatus.updateDescriptionVisibility();
            }
        });
    }


}

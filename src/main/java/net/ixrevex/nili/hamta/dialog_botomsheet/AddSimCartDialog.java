/*
 * Bottom sheet that adds a phone number, together with a checkbox flag, to a list on the server.
 * Send validates the number, shows a loading status, makes sure the shared token is synced
 * (syncing it first when needed) and then calls addPhoneToList. On success it shows the server
 * message, and once that status popup closes it reports true, clears the field and closes the
 * sheet. An error leaves the sheet open for another try. The token is marked unsynced on open and
 * after every reply, so the next send syncs first unless the token was synced elsewhere in
 * between.
 */
package net.ixrevex.nili.hamta.dialog_botomsheet;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.contact.ContactData;
import net.ixrevex.nili.hamta.contact.ContactDialog;
import net.ixrevex.nili.hamta.contact.ContactViewModel;
import net.ixrevex.nili.hamta.custom_view_edit_text.CustomViewEditText;
import net.ixrevex.nili.hamta.dialog.StatusDialog;
import net.ixrevex.nili.hamta.dialog.StatusDialogEnum;
import net.ixrevex.nili.hamta.memory.MemoryHandler;
import net.ixrevex.nili.hamta.memory.ObjectMemory;
import net.ixrevex.nili.hamta.utility.Utility;
import net.ixrevex.nili.hamta.web_service_model.BaseResponse;
import net.ixrevex.nili.hamta.webservice.WebApiHandler;

public class AddSimCartDialog
{
    public interface AddSimCartCallBack
    {
        /**
         * This class only ever passes true, after a successful add. Closing the sheet any other
         * way does not call it, because the sheet has no dismiss listener.
         */
        void onDismiss(boolean isRefresh);
    }

    private CheckBox checkBoxItem;
    private StatusDialog statusDialog;
    private BottomSheetDialog dialog;
    private AddSimCartCallBack callBack;
    private CustomViewEditText cvEtPhoneNumber;

    public AddSimCartDialog(final Activity activity, final AddSimCartCallBack callBack)
    {
        setCallBack(callBack);

        // Starting unsynced means the first send goes through syncObject before calling the API.
        MemoryHandler.getInstance().getToken().setSync(false);
        final View view = activity.getLayoutInflater().inflate(R.layout.dialog_bs_add_sim_cart, null);
        dialog = new BottomSheetDialog(activity);
        dialog.setContentView(view);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        statusDialog = new StatusDialog(activity);

        checkBoxItem = (CheckBox) dialog.findViewById(R.id.checkBoxItem);

        dialog.findViewById(R.id.llSimOrg).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Tapping anywhere on the row toggles the checkbox. The checked state is later
                // sent as the second argument of addPhoneToList.
                checkBoxItem.setChecked(!checkBoxItem.isChecked());
            }
        });

        cvEtPhoneNumber = dialog.findViewById(R.id.cvEtPhoneNumber);
        cvEtPhoneNumber.setCallBack(new CustomViewEditText.CustomViewEditTextCallBack()
        {
            @Override
            public void onClickIcon()
            {
                // The field's icon opens a contact picker of type CONTACT_MY_NUMBER, and the
                // picked contact's number replaces the field text.
                new ContactDialog(ContactViewModel.TypeContact.CONTACT_MY_NUMBER, activity, new ContactDialog.CallBackContactDialog()
                {
                    @Override
                    public void dialogDismiss(ContactData contactData)
                    {
                        cvEtPhoneNumber.setInputText(contactData.getNumber());
                    }
                });
            }
        });

        dialog.findViewById(R.id.btnSend).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // An invalid number stops here, so no loading popup appears and no request is
                // made.
                if (isValidation())
                {
                    generateToken();
                }
            }
        });

        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog)
            {
                BottomSheetDialog d = (BottomSheetDialog) dialog;
                FrameLayout bottomSheet = d.findViewById(R.id.design_bottom_sheet);
                BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        });
        dialog.show();
    }

    
    //#####################################
    //############GENERATE TOKEN##############
    //#####################################

    private void generateToken()
    {
        // LOADING is shown, with its close button hidden, before any async work. The recursive
        // call below shows it again with no other effect.
        statusDialog.setStatus(StatusDialogEnum.LOADING);
        if (MemoryHandler.getInstance().getToken().isSync())
        {
            callApi();
        } else
        {
            MemoryHandler.getInstance().getToken().syncObject(new ObjectMemory.ObjectSyncCallBack()
            {
                @Override
                public void syncEnd()
                {
                    // After the sync, the method re-enters once. If the token is now synced, that
                    // second pass goes straight to callApi; if the sync failed, ERROR is shown and
                    // the flow stops, so this path cannot loop.
                    if (MemoryHandler.getInstance().getToken().isSync())
                    {

                        generateToken();
                    } else
                    {
                        statusDialog.setStatus(StatusDialogEnum.ERROR);
                    }
                }
            });
        }
    }

    private void callApi()
    {
        WebApiHandler.getInstance().addPhoneToList(cvEtPhoneNumber.getInputText(), checkBoxItem.isChecked(), new WebApiHandler.AddPhoneToListCallback()
        {
            @Override
            public void onResult(final BaseResponse response)
            {
                // The sync flag is reset after every reply, so the following send syncs again.
                MemoryHandler.getInstance().getToken().setSync(false);
                // The listener is attached after setStatus because setStatus clears it. It fires
                // when the SUCCESS popup closes by any route.
                statusDialog.setStatus(StatusDialogEnum.SUCCESS).setTvDescription(response.getMessage()).setListenerDismiss(new StatusDialog.ListenerDismiss()
                {
                    @Override
                    public void onDismiss(StatusDialogEnum statusDialogEnum)
                    {
                        // The caller is told first, then the field is cleared, then the sheet
                        // closes.
                        callBack.onDismiss(true);
                        cvEtPhoneNumber.setInputText("");
                        dialog.dismiss();
                    }
                });
            }

            @Override
            public void onError(String message)
            {
                MemoryHandler.getInstance().getToken().setSync(false);
                // The sheet stays open with the number still entered, so Send can simply be
                // pressed again.
                statusDialog.setStatus(StatusDialogEnum.ERROR).setTvDescription(message);
            }

            @Override
            public void callAgain()
            {
            }
        });
    }

    //#####################################
    //############VALIDATION#################
    //#####################################

    private boolean isValidation()
    {
        // Validity is decided by Utility.validationMobileNumber, which receives the whole custom
        // view.
        return Utility.getInstance().validationMobileNumber(cvEtPhoneNumber);
    }

    public void setCallBack(AddSimCartCallBack callBack)
    {
        this.callBack = callBack;
    }
}

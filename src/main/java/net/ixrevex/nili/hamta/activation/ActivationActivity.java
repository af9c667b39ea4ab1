/*
 * Runs an activation form that sends a phone number, an activation code and an IMEI in one
 * authenticated request. The send button checks the fields and, when they pass, starts a load that
 * reaches loadData, which reads the fields together with pendingCode and warningAccepted.
 * Responses with code 441 or 443 ask the user to confirm and send again with the flag set to 1.
 * Code 427 opens ImeiInputDialog and sends again with the typed value as pendingCode. Any other
 * code shows a result dialog that clears the form. Scan results fill either that dialog's field or
 * the main IMEI field, depending on inputDialogShown.
 */
package net.ixrevex.nili.hamta.activation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;

import e.a.a.a.activation.ActivationContract;
import e.a.a.a.activation.ActivationPresenter;
import app.barcode.capture.BarcodeScanner;
import app.contact.picker.ContactItem;
import app.contact.picker.ContactPickerDialog;
import app.contact.picker.ContactPickerState;
import app.core.LoadingActivity;
import app.dialog2.BottomAlertDialog;
import app.dialog2.HelpDialog;
import app.dialog2.ImeiInputDialog;
import app.session.SessionHolder;
import app.ui.binding.ActivationBaseBinding;
import app.ui.imei.ImeiDialog;

import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.custom_view_edit_text.CustomViewEditText;
import net.ixrevex.nili.hamta.utility.Utility;
import net.ixrevex.nili.hamta.view.TextViewEx;
import net.ixrevex.nili.hamta.web_service_model.ResponseGeneric;
import net.ixrevex.nili.hamta.webservice.RetrofitBuilder;
import net.ixrevex.nili.hamta.webservice.RetrofitCallback;
import net.ixrevex.nili.hamta.webservice.WebApiHandler;
import net.ixrevex.nili.hamta.webservice.WebApiHandler$11;

public class ActivationActivity extends LoadingActivity implements View.OnClickListener {

    public CustomViewEditText phoneNumberInput;
    public CustomViewEditText phoneNumberRepeatInput;
    public CustomViewEditText imeiInput;
    public CustomViewEditText activationCodeInput;
    /**
     * Sent as 1 or 0 in the request's last argument. It is set from the answer to the 441/443
     * warning and reset to false by each new send.
     */
    public boolean warningAccepted;
    /**
     * Value typed into ImeiInputDialog after a 427 response and sent as the request's fifth
     * argument. It stays null on a fresh send until that dialog supplies a non-empty value.
     */
    public String pendingCode;
    public Button sendButton;
    /**
     * True from the moment a 427 response opens ImeiInputDialog until the dialog is confirmed, so
     * onActivityResult writes scans into the dialog instead of the form.
     */
    public boolean inputDialogShown;
    public ImeiInputDialog inputDialog;

    @Override
    public Activity getActivity() {
        return this;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Starts false so scans go to the form's IMEI field until a 427 response opens the dialog.
        inputDialogShown = false;

        ActivationBaseBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_activation);
        binding.setViewModel(new ActivationContract(new ActivationPresenter(this)));

        warningAccepted = false;
        findViewById(R.id.ivBack).setOnClickListener(this);
        sendButton = findViewById(R.id.btnSend);
        sendButton.setOnClickListener(this);

        findViewById(R.id.btnBarcode).setOnClickListener(this);
        findViewById(R.id.btnMyImei).setOnClickListener(this);
        phoneNumberInput = findViewById(R.id.cvEtPhoneNumber);
        phoneNumberRepeatInput = findViewById(R.id.cvEtPhoneNumberRep);
        imeiInput = findViewById(R.id.cvEtImei);
        activationCodeInput = findViewById(R.id.cvEtActivationCode);

        TextViewEx textViewDes2 = findViewById(R.id.tvDescriptionPage);
        textViewDes2.setFormattedText(getString(R.string.description_activation_des_a), true);
        TextViewEx textViewDes = findViewById(R.id.tvDescriptionB);
        textViewDes.setFormattedText(getString(R.string.description_insert_imei), true);


        // Tapping the field's icon opens a contact picker on the CONTACT_MY_NUMBER tab, and the
        // picked ContactItem's email field becomes the field's text. The repeat field below uses
        // the same picker.
        phoneNumberInput.setCallBack(new CustomViewEditText.ClickCallback() {
            @Override
            public void onItemClick() {
                ContactPickerDialog dialog = new ContactPickerDialog(ContactPickerState.ContactTab.CONTACT_MY_NUMBER, ActivationActivity.this, new ContactPickerDialog.ContactSelectListener() {
                    @Override
                    public void onContactSelected(ContactItem c) {
                        phoneNumberInput.setInputText(c.email);
                    }
                });
            }
        });

        phoneNumberRepeatInput.setCallBack(new CustomViewEditText.ClickCallback() {
            @Override
            public void onItemClick() {
                ContactPickerDialog dialog = new ContactPickerDialog(ContactPickerState.ContactTab.CONTACT_MY_NUMBER, ActivationActivity.this, new ContactPickerDialog.ContactSelectListener() {
                    @Override
                    public void onContactSelected(ContactItem c) {
                        phoneNumberRepeatInput.setInputText(c.email);
                    }

                });
            }
        });

        // The code field's icon opens an explanation dialog, and closing that dialog returns focus
        // to the code field.
        activationCodeInput.setCallBack(new CustomViewEditText.ClickCallback() {
            @Override
            public void onItemClick() {
                new HelpDialog(ActivationActivity.this,
                        Utility.instance.getString(R.string.help_activation_what),
                        Utility.instance.getString(R.string.help_activation_answer),
                        Utility.instance.getString(R.string.btn_understand),
                        new HelpDialog.Callback() {
                            @Override
                            public void onClose() {
                                activationCodeInput.requestFocus();
                            }
                        });
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                this.onBackPressed();
                break;

            case R.id.btnSend:


                sendButton.setEnabled(false);

                Utility.instance.validateImei(imeiInput);
                Utility.instance.validateMobile(phoneNumberInput);

                // valid is taken from the repeat field's check and then narrowed. For example,
                // "12345" in the first field and "12346" in the repeat field puts the mismatch
                // error on the repeat field and stops the send.
                boolean valid = Utility.instance.validateMobile(phoneNumberRepeatInput);
                if (valid) {
                    // The two numbers must be equal.
                    if (!phoneNumberInput.getInputText().equals(phoneNumberRepeatInput.getInputText())) {
                        phoneNumberRepeatInput.setError(Utility.instance.getString(R.string.err_phone_number_buyer_rep));
                        valid = false;
                    }
                }

                // An empty code marks its field and blocks the send even when the phone checks
                // passed.
                if (activationCodeInput.getInputText().isEmpty()) {
                    activationCodeInput.setError(Utility.instance.getString(R.string.err_activation_code));
                    valid = false;
                }

                if (valid) {
                    // a new send starts without the answers given to an earlier one
                    pendingCode = null;
                    warningAccepted = false;
                    // The request made by loadData reads the fields at that moment, so edits made
                    // before the call completes are not sent.
                    retryLoad();

                }
                sendButton.setEnabled(true);

                break;


            case R.id.btnBarcode:
                // The scanned text comes back through onActivityResult.
                BarcodeScanner.instance.requestPermissionAndScan(this);
                break;


            case R.id.btnMyImei:

                // The IMEI chosen in this dialog replaces the text of the form's IMEI field.
                ImeiDialog dialog = new ImeiDialog(this, new ImeiDialog.ImeiSelectListener() {
                    @Override
                    public void onImeiSelected(String imei) {
                        imeiInput.setInputText(imei);
                    }
                });

                break;


        }

    }

    @Override
    public void loadData() {

        // Arguments in order: phone number, activation code, IMEI, pendingCode, and the warning
        // flag as 1 or 0. For example, after the user accepts a 441 warning the call goes out
        // again with 1.
        RetrofitBuilder.api.activateMobile(
                SessionHolder.getInstance().tokenHolder().value.createAuthHeader(),
                phoneNumberInput.getInputText(),
                activationCodeInput.getInputText(),
                imeiInput.getInputText(),
                pendingCode,
                warningAccepted ? 1 : 0).enqueue(new RetrofitCallback<>(new WebApiHandler$11(WebApiHandler.instance,

                new WebApiHandler.MobileActivationCallback() {

                    @Override
                    public void onFailure(String message) {
                        // Both failure and success clear the token holder's loaded flag.
                        SessionHolder.getInstance().tokenHolder().loaded = false;
                        showError(message);
                    }

                    @Override
                    public void onSuccess(ResponseGeneric<String> response) {


                        SessionHolder.getInstance().tokenHolder().loaded = false;

                        // The loading view is dismissed before any of the three dialogs below is
                        // shown.
                        dismissLoading();

                        // these codes need the user's confirmation before the request is sent again
                        if (response.getCode() == 441 || response.getCode() == 443) {
                            // Cancel stores false and sends nothing more. Accept stores true and
                            // repeats the request with the same fields.
                            new BottomAlertDialog(
                                    ActivationActivity.this,
                                    BottomAlertDialog.AlertType.WARRING,
                                    Utility.instance.getString(R.string.warring),
                                    response.getMessage(),
                                    Utility.instance.getString(R.string.accept), Utility.instance.getString(R.string.cancel),
                                    new BottomAlertDialog.AlertResultListener() {
                                        @Override
                                        public void onResult(boolean accepted) {
                                            // Stored before retryLoad so the repeated request
                                            // carries 1.
                                            warningAccepted = accepted;
                                            if (accepted) {
                                                retryLoad();
                                            }
                                        }
                                    });

                        } else if (response.getCode() == 427) {

                            // Set before the dialog opens so a scan started from it lands in the
                            // dialog's field.
                            inputDialogShown = true;
                            inputDialog = new ImeiInputDialog(ActivationActivity.this, new ImeiInputDialog.ImeiDialogCallback() {
                                @Override
                                public void onConfirm(String inputText) {
                                    inputDialogShown = false;
                                    // matches("") is true only for an empty string. Confirming
                                    // with nothing typed therefore just closes the dialog, leaving
                                    // pendingCode unchanged and sending nothing.
                                    if (!inputText.matches("")) {
                                        pendingCode = inputText;
                                        retryLoad();
                                    }
                                }

                            });

                        } else {
                            // Code 0 picks the SUCCESS style, and any other code not handled above
                            // picks ERROR.
                            new BottomAlertDialog(
                                    ActivationActivity.this,
                                    response.getCode() == 0 ? BottomAlertDialog.AlertType.SUCCESS : BottomAlertDialog.AlertType.ERROR,
                                    Utility.instance.getString(R.string.success),
                                    response.getMessage(),
                                    "\u062a\u0627\u06cc\u06cc\u062f", "",
                                    new BottomAlertDialog.AlertResultListener() {
                                        @Override
                                        public void onResult(boolean accepted) {
                                            // Either answer clears all four fields, ready for the
                                            // next activation.
                                            phoneNumberInput.setInputText("");
                                            phoneNumberRepeatInput.setInputText("");
                                            imeiInput.setInputText("");
                                            activationCodeInput.setInputText("");
                                        }
                                    });
                        }
                    }
                })));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // The scanner decides whether this result belongs to its scan, and when it does, it passes
        // the content to the listener.
        BarcodeScanner.instance.handleActivityResult(requestCode, resultCode, data, new BarcodeScanner.ScanResultListener() {
            @Override
            public void onScanResult(String content) {
                // A scan taken while ImeiInputDialog is open fills that dialog's field. The null
                // check covers the flag being set without a dialog object.
                if (inputDialogShown) {
                    if (inputDialog != null) {

                        inputDialog.imeiInput.setInputText(content);

                    }
                } else {

                    imeiInput.setInputText(content);
                }
            }
        });

        // The result is passed on to the superclass after the scanner has seen it.
        super.onActivityResult(requestCode, resultCode, data);


    }

}

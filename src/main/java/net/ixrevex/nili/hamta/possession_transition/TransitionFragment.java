/*
 * Collects one or more IMEIs and a buyer, validates both, and asks for confirmation in a bottom
 * sheet. Only an accepted sheet starts the transfer. The byMobile flag is shared by the
 * buyer-field title, the contact picker, the validator and the endpoint, so all four follow the
 * selected tab. Sending checks the session token first and loads it if needed. The answer comes
 * back through WebApiHandler$18 or $19 to onSuccess or onFailure, which mark the token stale. A
 * barcode scan is started here, but its result reaches the host activity, which hands it back
 * through onScanResult.
 */
package net.ixrevex.nili.hamta.possession_transition;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.List;

import app.barcode.capture.BarcodeScanner;
import app.contact.picker.ContactItem;
import app.contact.picker.ContactPickerDialog;
import app.contact.picker.ContactPickerState;
import app.dialog.KeyValueDialog;
import app.dialog.Status;
import app.dialog.StatusDialog;
import app.dialog2.BottomAlertDialog;
import app.session.DataHolder;
import app.session.SessionHolder;
import app.ui.imei.ImeiDialog;

import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.custom_view_edit_text.CustomViewEditText;
import net.ixrevex.nili.hamta.utility.Utility;
import net.ixrevex.nili.hamta.web_service_model.KeyValue;
import net.ixrevex.nili.hamta.web_service_model.ResponseGeneric;
import net.ixrevex.nili.hamta.webservice.RetrofitBuilder;
import net.ixrevex.nili.hamta.webservice.RetrofitCallback;
import net.ixrevex.nili.hamta.webservice.WebApiHandler;
import net.ixrevex.nili.hamta.webservice.WebApiHandler$18;
import net.ixrevex.nili.hamta.webservice.WebApiHandler$19;

/**
 * Transfers the ownership of a device, given by its IMEI (several joined by "-"), to a buyer's
 * mobile number or national code after a confirmation sheet.
 */
public class TransitionFragment extends Fragment implements View.OnClickListener, BottomAlertDialog.AlertResultListener,
        WebApiHandler.OwnershipTransferWithMobileCallback, WebApiHandler.OwnershipTransferWhithNationalCallback {

    /**
     * The IMEI text, one IMEI or several joined by "-".
     */
    private CustomViewEditText etImei;
    /**
     * Holds a mobile number or a national code, depending on byMobile.
     */
    private CustomViewEditText etBuyer;
    private TextView tvMobile, tvNationalCode;
    /**
     * Created with each view. It shows loading, success or error, and is dismissed when a
     * key-value result dialog takes its place.
     */
    private StatusDialog statusView;

    // true: the buyer is given by mobile number, false: by national code
    private boolean byMobile = true;

    /**
     * The IMEI goes into the arguments rather than a field, so it survives when the system
     * recreates the fragment. A null IMEI leaves the field empty.
     */
    public static TransitionFragment newInstance(String imei) {
        Bundle args = new Bundle();
        args.putString("IMEI", imei);
        TransitionFragment fragment = new TransitionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_transition, container, false);

        // Built before any request can start, because onResult and the callbacks use it without a
        // null check.
        statusView = new StatusDialog(getActivity());

        etImei = view.findViewById(R.id.cvEtImei);
        etBuyer = view.findViewById(R.id.cvEtBuyer);
        tvMobile = view.findViewById(R.id.tvMobile);
        tvNationalCode = view.findViewById(R.id.tvNationalCode);

        // IMEIs handed in by the device list fill the field; the user may still change them.
        if (getArguments() != null && getArguments().getString("IMEI") != null) {
            etImei.setInputText(getArguments().getString("IMEI"));
        }

        tvMobile.setOnClickListener(this);
        tvNationalCode.setOnClickListener(this);
        view.findViewById(R.id.btnSend).setOnClickListener(this);
        view.findViewById(R.id.btnBarcode).setOnClickListener(this);
        view.findViewById(R.id.btnMyImei).setOnClickListener(this);

        // A tap on the buyer field opens the contact picker only in mobile mode. In national-code
        // mode the tap does nothing.
        etBuyer.setCallBack(new CustomViewEditText.ClickCallback() {
            @Override
            public void onItemClick() {
                if (byMobile) {
                    new ContactPickerDialog(ContactPickerState.ContactTab.CONTACT, getActivity(), new ContactPickerDialog.ContactSelectListener() {
                        @Override
                        public void onContactSelected(ContactItem contact) {
                            etBuyer.setInputText(contact.email);
                        }
                    });
                }
            }
        });
        // This runs after every view is found, because it touches etBuyer and both tabs. It also
        // starts each new view in mobile mode, whatever byMobile held before.
        setBuyerType(true);
        return view;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvMobile:
                setBuyerType(true);
                break;
            case R.id.tvNationalCode:
                setBuyerType(false);
                break;
            case R.id.btnBarcode:
                // The scan result goes to the activity's onActivityResult, not to this fragment.
                BarcodeScanner.instance.requestPermissionAndScan(getActivity());
                break;
            case R.id.btnMyImei:
                new ImeiDialog(getActivity(), new ImeiDialog.ImeiSelectListener() {
                    @Override
                    public void onImeiSelected(String imei) {
                        etImei.setInputText(imei);
                    }
                });
                break;
            case R.id.btnSend:
                // The confirmation sheet opens only after validation; the request goes out in
                // onResult.
                if (validation()) {
                    // The IMEI and buyer texts are formatted into the confirmation message. This
                    // fragment is the listener, so the answer arrives in onResult.
                    new BottomAlertDialog(getActivity(), BottomAlertDialog.AlertType.WARRING,
                            Utility.instance.getString(R.string.titr_transtion),
                            String.format(Utility.instance.getString(R.string.transition_confirm), etImei.getInputText(), etBuyer.getInputText()),
                            Utility.instance.getString(R.string.accept), Utility.instance.getString(R.string.cancel), this);
                }
                break;
        }
    }

    private void setBuyerType(boolean mobile) {
        byMobile = mobile;
        // Switching tabs clears the text and error, so a value typed for one kind is never
        // validated as the other.
        etBuyer.setInputText("");
        etBuyer.setError("");
        etBuyer.setTitle(Utility.instance.getString(mobile ? R.string.phone_buyer : R.string.national_code_buyer));
        tvMobile.setSelected(mobile);
        tvNationalCode.setSelected(!mobile);
    }

    private boolean validation() {
        // Both fields are checked on every call, with no early return, so errors on the IMEI and
        // the buyer show at the same time.
        boolean valid = true;
        // One IMEI of 15 digits, or several joined by "-".
        if (!etImei.getInputText().matches("\\d{15}(-\\d{15})*")) {
            etImei.setError(Utility.instance.getString(R.string.err_imei));
            valid = false;
        } else {
            etImei.setError("");
        }
        // Exactly one validator runs, picked by the current tab. It sets or clears the buyer
        // field's own error.
        if (byMobile ? !Utility.instance.validateMobile(etBuyer) : !Utility.instance.validateNationalCode(etBuyer)) {
            valid = false;
        }
        return valid;
    }

    // The confirmation's answer; a rejected one sends nothing.
    @Override
    public void onResult(boolean isTrue) {
        if (isTrue) {
            statusView.setStatus(Status.LOADING);
            requestTransition();
        }
    }

    /**
     * Sends the transfer with a loaded token; otherwise the token is loaded first.
     */
    public void requestTransition() {
        // Without a loaded token, the loader runs once and this method is called again from
        // onDone. The second call either sends the request or, if the token is still not loaded,
        // ends in the error state, so the load is not repeated.
        if (!SessionHolder.getInstance().tokenHolder().loaded) {
            SessionHolder.getInstance().tokenHolder().loader.load(new DataHolder.LoadCallback() {
                @Override
                public void onDone() {
                    if (SessionHolder.getInstance().tokenHolder().loaded) {
                        requestTransition();
                    } else {
                        statusView.setStatus(Status.ERROR);
                    }
                }
            });
            return;
        }
        String auth = SessionHolder.getInstance().tokenHolder().value.createAuthHeader();
        // The tab selected at send time picks the endpoint. Both endpoints take the buyer text and
        // the IMEI text as typed.
        if (byMobile) {
            RetrofitBuilder.api.transferOwnershipByMobile(auth, etBuyer.getInputText(), etImei.getInputText())
                    .enqueue(new RetrofitCallback<>(new WebApiHandler$18(WebApiHandler.instance, this)));
        } else {
            RetrofitBuilder.api.transferOwnershipByNationalCode(auth, etBuyer.getInputText(), etImei.getInputText())
                    .enqueue(new RetrofitCallback<>(new WebApiHandler$19(WebApiHandler.instance, this)));
        }
    }

    @Override
    public void onSuccess(ResponseGeneric<List<KeyValue>> response) {
        // The token is marked stale after each answer, so the next transfer loads a new one.
        SessionHolder.getInstance().tokenHolder().loaded = false;
        // After a transfer the buyer field is cleared, so the same transfer is not sent twice.
        etBuyer.setInputText("");
        // A non-empty data list replaces the status dialog with a key-value dialog. An empty or
        // null list shows success or error from isSuccess, with the server message. For example,
        // empty data with isSuccess false gives ERROR and that message.
        if (response.getData() != null && !response.getData().isEmpty()) {
            statusView.dialog.dismiss();
            new KeyValueDialog(getActivity(), R.string.titr_transtion, R.string.btn_accept, response.getData());
        } else {
            statusView.setStatus(response.isSuccess() ? Status.SUCCESS : Status.ERROR);
            statusView.setDescription(response.getMessage());
        }
    }

    @Override
    public void onFailure(String message) {
        // A failure also marks the token stale, so the next attempt loads a new one before
        // sending.
        SessionHolder.getInstance().tokenHolder().loaded = false;
        statusView.setStatus(Status.ERROR);
        statusView.setDescription(message);
    }

    public void onScanResult(int requestCode, int resultCode, Intent data) {
        // The listener writes the scanned content in place of the whole IMEI text, dropping any
        // IMEIs typed before.
        BarcodeScanner.instance.handleActivityResult(requestCode, resultCode, data, new BarcodeScanner.ScanResultListener() {
            @Override
            public void onScanResult(String content) {
                etImei.setInputText(content);
            }
        });
    }
}

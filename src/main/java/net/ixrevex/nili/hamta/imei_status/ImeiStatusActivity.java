/*
 * Lets the user submit an IMEI and shows the server's answer as key/value rows. The input field is
 * filled by typing, by a barcode scan whose text arrives through onActivityResult, or by a value
 * picked in ImeiDialog. Send validates the field before starting a load. loadData posts the
 * field's text with the session token's auth header. onSuccess or onFailure then receives the
 * answer, and both mark the token as not loaded.
 */
package net.ixrevex.nili.hamta.imei_status;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import java.util.List;

import app.barcode.capture.BarcodeScanner;
import app.core.LoadingActivity;
import app.dialog.KeyValueDialog;
import app.session.SessionHolder;
import app.ui.imei.ImeiDialog;

import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.custom_view_edit_text.CustomViewEditText;
import net.ixrevex.nili.hamta.utility.Utility;
import net.ixrevex.nili.hamta.view.TextViewEx;
import net.ixrevex.nili.hamta.web_service_model.KeyValue;
import net.ixrevex.nili.hamta.web_service_model.ResponseGeneric;
import net.ixrevex.nili.hamta.webservice.RetrofitBuilder;
import net.ixrevex.nili.hamta.webservice.RetrofitCallback;
import net.ixrevex.nili.hamta.webservice.WebApiHandler;
import net.ixrevex.nili.hamta.webservice.WebApiHandler$17;

/**
 * IMEI status inquiry: an IMEI typed, scanned or the phone's own is sent to the server and the
 * answer is shown as key/value rows.
 */
public class ImeiStatusActivity extends LoadingActivity implements View.OnClickListener, WebApiHandler.ImeiStatusCallback {

    public CustomViewEditText imeiInput;

    @Override
    public Activity getActivity() {
        return this;
    }

    public int getLayoutId() {
        return R.layout.activity_imei_status;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned binding is not kept; the views below are reached by id instead.
        DataBindingUtil.setContentView(this, getLayoutId());

        findViewById(R.id.ivBack).setOnClickListener(this);
        findViewById(R.id.btnSend).setOnClickListener(this);
        findViewById(R.id.btnBarcode).setOnClickListener(this);
        findViewById(R.id.btnMyImei).setOnClickListener(this);
        // Kept in a field because loadData, the scan result and the ImeiDialog choice all read or
        // write this one input.
        imeiInput = findViewById(R.id.cvEtImei);
        ((TextViewEx) findViewById(R.id.tvDescription)).setFormattedText(getString(R.string.description_insert_imei), true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.btnSend:
                // An invalid IMEI is marked on the field and nothing is sent.
                if (Utility.instance.validateImei(imeiInput)) {
                    retryLoad();
                }
                break;
            case R.id.btnBarcode:
                // The scan's result is delivered to onActivityResult below, which puts the scanned
                // text into the field.
                BarcodeScanner.instance.requestPermissionAndScan(this);
                break;
            case R.id.btnMyImei:
                // The listener only fills the field, so the user still has to press Send to run
                // the inquiry.
                new ImeiDialog(this, new ImeiDialog.ImeiSelectListener() {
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
        // Needs the token holder to have a value when this runs, since value is dereferenced
        // without a check. The activity passes itself as the ImeiStatusCallback that receives the
        // answer.
        RetrofitBuilder.api.getImeiStatus(SessionHolder.getInstance().tokenHolder().value.createAuthHeader(), imeiInput.getInputText())
                .enqueue(new RetrofitCallback<>(new WebApiHandler$17(WebApiHandler.instance, this)));
    }

    @Override
    public void onSuccess(ResponseGeneric<List<KeyValue>> response) {
        // Each answer marks the token stale, so the next inquiry loads a fresh one.
        SessionHolder.getInstance().tokenHolder().loaded = false;
        // A reply whose data is null is handled as an error even though it arrived as a success,
        // and its message is shown instead.
        if (response.getData() != null) {
            dismissLoading();
            new KeyValueDialog(this, R.string.resulte_Imei_status, R.string.btn_accept, response.getData());
        } else {
            showError(response.getMessage());
        }
    }

    @Override
    public void onFailure(String message) {
        SessionHolder.getInstance().tokenHolder().loaded = false;
        showError(message);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every activity result is offered to the scanner, and the listener writes scanned text
        // into the IMEI field, replacing what was typed.
        BarcodeScanner.instance.handleActivityResult(requestCode, resultCode, data, new BarcodeScanner.ScanResultListener() {
            @Override
            public void onScanResult(String content) {
                imeiInput.setInputText(content);
            }
        });
        // Runs after the scanner, so the base class still receives every result.
        super.onActivityResult(requestCode, resultCode, data);
    }
}

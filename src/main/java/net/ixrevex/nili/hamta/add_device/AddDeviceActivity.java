/*
 * Builds a list of IMEIs for one device in ImeiAdapter and sends them in one addDeviceToStuck
 * request. The send button runs the action of the current AddDeviceStep, which calls back
 * onStepOne, onStepTwo or onStepThree here. The adapter's change listener switches between ONE and
 * TWO by list emptiness, and finishIfDone switches to THERE once the list size reaches
 * targetCount. The token holder's loaded flag is cleared before each send and after each response,
 * so network steps go through ensureToken, which reloads the token and reruns the current step.
 * Responses 460 and 465 ask for an extra value, which is sent as lastImei with the same list.
 */
package net.ixrevex.nili.hamta.add_device;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import e.a.a.a.adddevice.AddDeviceResponseListener;
import e.a.a.a.adddevice.AddDeviceStep;
import e.a.a.a.adddevice.AddDeviceViewModel;
import e.a.a.a.adddevice.ImeiAdapter;
import app.barcode.capture.BarcodeScanner;
import app.dialog.InputDialog;
import app.dialog.KeyValueDialog;
import app.dialog.Status;
import app.dialog.StatusDialog;
import app.session.DataHolder;
import app.session.SessionHolder;
import app.ui.binding.HomeBaseBinding;
import app.ui.imei.ImeiDialog;

import java.util.List;

import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.application.App;
import net.ixrevex.nili.hamta.custom_view_edit_text.CustomViewEditText;
import net.ixrevex.nili.hamta.utility.Utility;
import net.ixrevex.nili.hamta.view.TextViewEx;
import net.ixrevex.nili.hamta.web_service_model.AddDeviceToStuckRequest;
import net.ixrevex.nili.hamta.web_service_model.KeyValue;
import net.ixrevex.nili.hamta.web_service_model.ResponseGeneric;
import net.ixrevex.nili.hamta.webservice.RetrofitBuilder;
import net.ixrevex.nili.hamta.webservice.RetrofitCallback;
import net.ixrevex.nili.hamta.webservice.WebApiHandler;
import net.ixrevex.nili.hamta.webservice.WebApiHandler$22;

/**
 * Runs a step machine: step ONE looks up the typed IMEI's slot count, step TWO adds the remaining
 * IMEIs to the list, step THERE sends the list.
 */
public class AddDeviceActivity extends AppCompatActivity implements AddDeviceStep.StepActions, View.OnClickListener {

    public ImeiAdapter imeiAdapter;
    public AddDeviceViewModel viewModel;
    public StatusDialog statusView;
    public CustomViewEditText imeiInput;
    /**
     * Second field of the add request. It is filled by the 460/465 dialog and reset to "" after a
     * failure or any other response code.
     */
    public String lastImei = "";
    /**
     * List size that finishIfDone waits for before switching to THERE and sending.
     */
    public int targetCount = 0;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        HomeBaseBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_add_device);

        viewModel = new AddDeviceViewModel();
        binding.setViewModel(viewModel);

        // One dialog shows the loading, error and success states of both network steps.
        statusView = new StatusDialog(this);

        imeiInput = findViewById(R.id.tete);
        TextViewEx textViewDes2 = findViewById(R.id.tvDescriptionPage);

        textViewDes2.setFormattedText(getString(R.string.description_add_device), true);
        TextViewEx textViewDes = findViewById(R.id.tvDescriptionB);
        textViewDes.setFormattedText(getString(R.string.description_insert_imei), true);
        RecyclerView recyclerView = findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(App.context));
        // Runs whenever the adapter's items change. For example, removing the last IMEI returns
        // the screen to ONE, and adding one moves it to TWO.
        ImeiAdapter.OnItemsChangedListener listener = new ImeiAdapter.OnItemsChangedListener() {
            @Override
            public void onItemsChanged() {
                if (imeiAdapter.imeiList.size() == 0) {
                    viewModel.step.set(AddDeviceStep.ONE);
                } else {
                    viewModel.step.set(AddDeviceStep.TWO);
                }
            }
        };

        imeiAdapter = new ImeiAdapter(this, listener);
        recyclerView.setAdapter(imeiAdapter);

        findViewById(R.id.ivBack).setOnClickListener(this);

        findViewById(R.id.btnSend).setOnClickListener(this);
        findViewById(R.id.btnBarcode).setOnClickListener(this);
        findViewById(R.id.BtnMyImei).setOnClickListener(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Clearing the flag whenever the screen starts makes the first network step load a fresh
        // token.
        SessionHolder.getInstance().tokenHolder().loaded = false;

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                this.onBackPressed();
                break;

            case R.id.BtnMyImei:
                ImeiDialog dialog = new ImeiDialog(this, new ImeiDialog.ImeiSelectListener() {
                    @Override
                    public void onImeiSelected(String imei) {
                        imeiInput.setInputText(imei);
                    }
                });
                break;
            case R.id.btnBarcode:
                BarcodeScanner.instance.requestPermissionAndScan(this);
                break;
            case R.id.btnSend:

                // The step's action is bound to this activity before it runs, so callAction
                // reaches the step methods here.
                viewModel.step.get().setAction(this);
                // Marking the token stale right before the call makes steps ONE and THERE always
                // go through ensureToken first.
                SessionHolder.getInstance().tokenHolder().loaded = false;
                viewModel.step.get().callAction();
                break;

        }
    }

    @Override
    public void onStepTwo() {


        // The format check result can still be overridden by the duplicate check below.
        boolean imeiInputValid = Utility.instance.validateImei(imeiInput);

        ImeiAdapter adapter = imeiAdapter;
        String imei = imeiInput.getInputText();

        boolean imeiExist = false;
        for (String it : adapter.imeiList) {

            // equals() compares the typed IMEI as plain text; the loop keeps scanning after a hit,
            // with the same result.
            if (it.equals(imei)) {
                imeiExist = true;
            }

        }

        // For example, with "A" already in the list, typing "A" marks the field and nothing is
        // added.
        if (imeiExist) {
            imeiInput.setError(Utility.instance.getString(R.string.err_imei_repetitious));
            imeiInputValid = false;
        }
        if (imeiInputValid) {
            // The IMEI is added and the field cleared before finishIfDone compares the new list
            // size with targetCount.
            imeiAdapter.addImei(imeiInput.getInputText());
            imeiInput.setInputText("");

            finishIfDone();
        }


    }

    @Override
    public void onStepThree() {
        // Without a loaded token, ensureToken loads one and then reruns the current step's action,
        // which leads back here.
        if (SessionHolder.getInstance().tokenHolder().loaded) {
            addDevice();
        } else {
            ensureToken();
        }

    }

    public final void addDevice() {
        statusView.setStatus(Status.LOADING);
        // The whole adapter list goes in one request, together with lastImei.
        RetrofitBuilder.api.addDeviceToStuck(SessionHolder.getInstance().tokenHolder().value.createAuthHeader(),
                new AddDeviceToStuckRequest(imeiAdapter.imeiList, lastImei)).enqueue(new RetrofitCallback<>(new WebApiHandler$22(WebApiHandler.instance, new WebApiHandler.AddDeviceToStuckCallback() {
            @Override
            public void onFailure(String message) {


                // A failure drops the extra answer so the next attempt starts without it, and
                // shows the message in the status dialog.
                lastImei = "";
                SessionHolder.getInstance().tokenHolder().loaded = false;
                statusView.setStatus(Status.ERROR);
                statusView.setDescription(message);
                statusView.dialog.show();
            }

            @Override
            public void onSuccess(ResponseGeneric<List<KeyValue>> response) {
                // The loading dialog is closed before any result dialog opens.
                statusView.dialog.dismiss();

                // These two codes keep the list and ask the user for a value before resending.
                if (response.getCode() == 460 || response.getCode() == 465) {
                    new InputDialog(AddDeviceActivity.this, response.getMessage(), new InputDialog.InputCallback() {
                        @Override
                        public void onConfirm(String value) {
                            // The answer goes in the request's second field and the list is sent
                            // again.
                            lastImei = value;
                            // Rebinding and calling the current step re-enters onStepThree. Once
                            // the flag has been cleared below, that path goes through ensureToken
                            // first.
                            viewModel.step.get().setAction(AddDeviceActivity.this);
                            viewModel.step.get().callAction();
                        }
                    });
                } else {
                    // Any other code ends the round: the extra value is reset, the step returns to
                    // ONE and the list is emptied.
                    lastImei = "";
                    viewModel.step.set(AddDeviceStep.ONE);
                    imeiAdapter.clearImeis();

                    // Per-IMEI results returned as key/value pairs get their own dialog. Otherwise
                    // the message is shown and dismissed after 5000 ms.
                    if (response.getData() != null) {
                        new KeyValueDialog(AddDeviceActivity.this, R.string.resulte_Imei_status, R.string.btn_accept, response.getData());
                    } else {
                        statusView.setStatus(Status.SUCCESS);
                        statusView.setDescription(response.getMessage());
                        statusView.autoDismiss(5000L);
                    }
                }
                // Every success clears the flag, so the next network step loads the token again.
                SessionHolder.getInstance().tokenHolder().loaded = false;
            }



        })));
    }

    /**
     * Shows loading, asks the token holder's loader to load, and in onDone reruns the current
     * step's action. The action it reruns is the one bound by the last setAction call.
     */
    public final void ensureToken() {
        statusView.setStatus(Status.LOADING);

        DataHolder.LoadCallback callback = new DataHolder.LoadCallback() {
            @Override
            public void onDone() {
                // If the token still isn't loaded, only an error is shown, so a failing load does
                // not loop.
                if (SessionHolder.getInstance().tokenHolder().loaded) {
                    viewModel.step.get().callAction();
                } else {
                    statusView.setStatus(Status.ERROR);
                }
            }
        };

        SessionHolder.getInstance().tokenHolder().loader.load(callback);
    }


    public final void finishIfDone() {
        // The match is exact. For example, with targetCount 3 the send starts right after the
        // third IMEI is added, and a count that is already past the target never triggers.
        if (imeiAdapter.imeiList.size() == targetCount) {
            // Cleared so onStepThree fetches a fresh token before addDevice.
            SessionHolder.getInstance().tokenHolder().loaded = false;

            viewModel.step.set(AddDeviceStep.THERE);
            viewModel.step.get().setAction(this);
            viewModel.step.get().callAction();
        }
    }

    @Override
    public void onStepOne() {

        // An IMEI that fails the format check stops the step here, and no request is made.
        if (Utility.instance.validateImei(imeiInput)) {
            if (SessionHolder.getInstance().tokenHolder().loaded) {
                statusView.setStatus(Status.LOADING);
                // The contract lookup's result is handled by AddDeviceResponseListener, which
                // receives this activity.
                WebApiHandler.instance.getContract(imeiInput.getInputText(), new AddDeviceResponseListener(this));

            } else {
                // After the token loads, ensureToken reruns this step with the same typed IMEI.
                ensureToken();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        BarcodeScanner.instance.handleActivityResult(requestCode, resultCode, data, new BarcodeScanner.ScanResultListener() {
            @Override
            public void onScanResult(String content) {
                // Unlike the activation screen, every scan here fills the main IMEI field.
                imeiInput.setInputText(content);
            }
        });
        super.onActivityResult(requestCode, resultCode, data);
    }
}

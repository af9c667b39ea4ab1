/*
 * Collects a mobile number and one or more device IMEIs and sends them as a help-incident request,
 * moving through three steps. The view model's state holds the current AddDeviceStep. The
 * adapter's change listener switches it between ONE and TWO, and proceedToSend moves it to THERE.
 * This activity is registered as the state's action, and the step callbacks here do the work for
 * each state. Each network call first checks the session token's loaded flag. onStart, btnSend and
 * proceedToSend clear that flag, so a step first passes through ensureLoggedIn, which reloads the
 * token and reruns the current action.
 */
package net.ixrevex.nili.hamta.help_incident;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.Status;
import app.dialog.StatusDialog;
import app.media.capture.ActivityNavigator;
import app.session.DataHolder;
import app.session.SessionHolder;
import app.barcode.capture.BarcodeScanner;
import app.button.menu.ButtonMenuAdapter;
import app.messages.HomeMenuItem;
import app.ui.binding.ContentScreenBindingBase;
import app.ui.helpincident.HelpIncidentLoadListener;
import app.ui.helpincident.HelpIncidentSubmitListener;
import app.ui.helpincident.HelpIncidentViewModel;
import app.ui.imei.ImeiDialog;
import e.a.a.a.adddevice.AddDeviceStep;
import e.a.a.a.adddevice.ImeiAdapter;

import jp.wasabeef.richeditor.RichEditor;

import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.application.App;
import net.ixrevex.nili.hamta.button_app_menu.ButtonData;
import net.ixrevex.nili.hamta.custom_view_edit_text.CustomViewEditText;
import net.ixrevex.nili.hamta.ticketing.create.main.AddTicketActivity;
import net.ixrevex.nili.hamta.utility.Utility;
import net.ixrevex.nili.hamta.view.TextViewEx;
import net.ixrevex.nili.hamta.web_service_model.HelpIncidentRequest;
import net.ixrevex.nili.hamta.web_service_model.TokenData;
import net.ixrevex.nili.hamta.webservice.WebApiHandler;

public class HelpIncidentActivity extends AppCompatActivity
        implements AddDeviceStep.StepActions, View.OnClickListener {

    /**
     * Holds the IMEIs gathered so far. Its imeiList is sent whole in onStepThree, and its size
     * drives the switch between ONE and TWO.
     */
    public ImeiAdapter incidentAdapter;
    public RecyclerView buttonList;
    public ButtonMenuAdapter buttonAdapter;
    public HelpIncidentViewModel viewModel;


    /**
     * Number of IMEIs that proceedToSend waits for before moving to THERE. The move happens only
     * when the list size equals it exactly.
     */
    public int count = 0;

    /**
     * Shared loading dialog. The steps set it to LOADING before network or token calls, and
     * ensureLoggedIn switches it to ERROR when a token load fails.
     */
    public StatusDialog loadingView;
    public RichEditor richEditor;

    public CustomViewEditText imeiField;
    public CustomViewEditText phoneField;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ContentScreenBindingBase binding = DataBindingUtil.setContentView(
                this,
                R.layout.activity_help_incident
        );
        viewModel = new HelpIncidentViewModel();
        binding.setViewModel(viewModel);
        loadingView = new StatusDialog(this);

        // پیدا کردن فیلد IMEI
        imeiField = findViewById(R.id.tete);

        // پیدا کردن فیلد تلفن
        phoneField = findViewById(R.id.cvEtPhoneNumber);

        richEditor = findViewById(R.id.richEditor);

        // The rich editor is display-only here; user input comes through the IMEI and phone
        // fields.
        richEditor.setInputEnabled(false);

        TextViewEx description = findViewById(R.id.tvDescriptionPage);
        description.setFormattedText(getString(R.string.description_help_incident), true);

        TextViewEx descriptionb = findViewById(R.id.tvDescriptionPageB);
        descriptionb.setFormattedText(getString(R.string.description_insert_imei), true);

        RecyclerView recyclerView = findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(App.context, RecyclerView.VERTICAL, false));
        // Keeps the step in line with the list: an empty list returns to ONE and any entry moves
        // to TWO. For example, removing the last IMEI puts the screen back to ONE.
        incidentAdapter = new ImeiAdapter(this, new ImeiAdapter.OnItemsChangedListener() {
            @Override
            public void onItemsChanged() {
                if (incidentAdapter.imeiList.size() == 0) {
                    viewModel.state.set(AddDeviceStep.ONE);
                } else {
                    viewModel.state.set(AddDeviceStep.TWO);
                }
            }
        });
        recyclerView.setAdapter(incidentAdapter);

        findViewById(R.id.ivBack).setOnClickListener(this);
        findViewById(R.id.btnSend).setOnClickListener(this);
        findViewById(R.id.btnBarcode).setOnClickListener(this);
        findViewById(R.id.BtnMyImei).setOnClickListener(this);
        findViewById(R.id.btnOk).setOnClickListener(this);

        // راه‌اندازی RecyclerView برای لیست دکمه‌ها
        buttonList = findViewById(R.id.recyclerBtn);
        buttonList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        buttonAdapter = new ButtonMenuAdapter(this, this);
        buttonList.setAdapter(buttonAdapter);

        // Only one menu button is shown. Its listener opens AddTicketActivity only when the button
        // data is a ticket subject, and passes that subject's id as the incidentSubjectId extra.
        buttonAdapter.addItem(new ButtonData(HomeMenuItem.HELP_INCIDENT));
        buttonAdapter.listener = new ButtonMenuAdapter.ButtonClickListener() {
            @Override
            public void onItemClick(ButtonData data) {
                if (data.isTicketSubject()) {
                    HelpIncidentActivity.this.startActivity(
                            ActivityNavigator.getInstance().createIntent(AddTicketActivity.class)
                                    .putExtra("incidentSubjectId", data.getIncidentSubjectId()));
                }
            }
        };
    }

    @Override
    public void onStart() {
        super.onStart();
        // Marking the token as not loaded on every start makes the next step action go through
        // ensureLoggedIn, so its request uses a freshly loaded token.
        SessionHolder.getInstance()
                .tokenHolder()
                .loaded = false;
    }

    /**
     * The result is handed to the barcode scanner. A code it reports only fills the IMEI field;
     * the code joins the list later, when a step validates it.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // نتیجه را در اسکنر بارکد ارسال می‌کنیم
        BarcodeScanner.instance
                .handleActivityResult(requestCode, resultCode, data, new BarcodeScanner.ScanResultListener() {
                    @Override
                    public void onScanResult(String code) {
                        // IMAEI به‌دست‌آمده از QR/باکد
                        imeiField.setInputText(code);
                    }
                });
        super.onActivityResult(requestCode, resultCode, data);
    }

    // حالت دوم: افزودن IMEI بعدی
    @Override
    public void onStepTwo() {
        // اعتبارسنجی شماره تلفن و IMEI
        boolean phoneValid = Utility.instance.validateMobile(phoneField);
        // The phone is validated first into a local, so both validators run even when the IMEI
        // check fails. Only when both pass is the IMEI added, the field cleared for the next
        // entry, and proceedToSend given a chance to advance.
        if (Utility.instance.validateImei(imeiField) && phoneValid) {
            incidentAdapter.addImei(imeiField.getInputText());
            imeiField.setInputText("");
            proceedToSend();
        }
    }

    /**
     * Advances only when the list size equals count; for example, with count 2 it moves on after
     * the second IMEI is added. It clears the token flag first so the send step reloads the token.
     * It then sets THERE, registers this activity as that state's action and runs it.
     */
    public final void proceedToSend() {
        // Moves on once the list holds as many IMEIs as the slot count of step ONE.
        if (incidentAdapter.imeiList.size() == count) {
            SessionHolder.getInstance()
                    .tokenHolder()
                    .loaded = false;
            viewModel.state.set(AddDeviceStep.THERE);
            viewModel.state.get().setAction(this);
            viewModel.state.get().callAction();
        }
    }

    // حالت سوم: ارسال HelpIncident
    @Override
    public void onStepThree() {
        // With a loaded token, the phone number and the whole IMEI list go out in one request, and
        // HelpIncidentLoadListener receives the result. Otherwise ensureLoggedIn reloads the token
        // and reruns the current state's action, which then takes this first branch.
        if (SessionHolder.getInstance()
                .tokenHolder()
                .loaded) {
            loadingView.setStatus(Status.LOADING);
            HelpIncidentRequest helpIncidentRequest = new HelpIncidentRequest(
                    phoneField.getInputText(),
                    incidentAdapter.imeiList
            );
            WebApiHandler.instance
                    .sendHelpIncident(
                            ((TokenData) SessionHolder.getInstance()
                                    .tokenHolder()
                                    .value)
                                    .createAuthHeader(),
                            helpIncidentRequest,
                            new HelpIncidentLoadListener(this)
                    );
        } else {
            ensureLoggedIn();
        }
    }


    // حالت اول: فراخوانی متد getContract
    @Override
    public void onStepOne() {
        // اعتبارسنجی شماره تلفن و IMEI
        boolean phoneValid = Utility.instance.validateMobile(phoneField);
        // Validation runs in the same order as in onStepTwo. This step only looks up the contract
        // for the typed IMEI through getContract; it does not add the IMEI to the list. Without a
        // loaded token, ensureLoggedIn reloads the token and reruns the action.
        if (Utility.instance.validateImei(imeiField) && phoneValid) {
            if (SessionHolder.getInstance().tokenHolder().loaded) {
                loadingView.setStatus(Status.LOADING);
                WebApiHandler.instance.getContract(
                        imeiField.getInputText(),
                        new HelpIncidentSubmitListener(this)
                );
            } else {
                ensureLoggedIn();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back takes two presses. The first press only sets the view model's loading flag, and the
        // activity closes only when that flag is already true.
        if (viewModel.loading.get()) {
            super.onBackPressed();
        } else {
            viewModel.loading.set(true);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // btnOk has no break. After it clears the IMEIs, returns to ONE and empties both
            // fields, it falls through into the ivBack case and also runs onBackPressed.
            case R.id.btnOk:
                this.incidentAdapter.clearImeis();
                // پاک‌سازی و بازگشت به مرحله اول
                viewModel.state.set(AddDeviceStep.ONE);
                phoneField.setInputText("");
                imeiField.setInputText("");
            case R.id.ivBack:
                onBackPressed();
                break;
            // Runs whatever action the current state holds. The token flag is cleared first, so
            // that action reaches ensureLoggedIn and gets a fresh token before any request.
            case R.id.btnSend:
                viewModel.state.get().setAction(this);
                SessionHolder.getInstance()
                        .tokenHolder()
                        .loaded = false;
                viewModel.state.get().callAction();
                break;
            case R.id.BtnMyImei:
                // The picked IMEI only fills the field; it is added to the list only when a step
                // validates it.
                new ImeiDialog(this, new ImeiDialog.ImeiSelectListener() {
                    @Override
                    public void onImeiSelected(String imei) {
                        imeiField.setInputText(imei);
                    }
                });
                break;
            case R.id.btnBarcode:
                // The scan result comes back through onActivityResult.
                BarcodeScanner.instance.requestPermissionAndScan(this);
                break;
        }
    }

    /**
     * Shows the loading dialog and loads the token, then reruns the current step action, or shows
     * an error if the load fails.
     */
    public final void ensureLoggedIn() {
        loadingView.setStatus(Status.LOADING);
        // پس از بارگذاری توکن، عملیات دوباره اجرا می‌شود
        SessionHolder
                .getInstance()
                .tokenHolder()
                .loader
                .load(new DataHolder.LoadCallback() {
                    @Override
                    public void onDone() {
                        // The flag is checked again because onDone runs on both success and
                        // failure. On success, callAction re-enters the same step, which now finds
                        // the token loaded.
                        if (SessionHolder
                                .getInstance()
                                .tokenHolder()
                                .loaded) {
                            viewModel.state.get().callAction();
                        } else {
                            loadingView.setStatus(Status.ERROR);
                            // متوقف کردن بارگذاری در صورت عدم موفقیت
                        }
                    }
                });

    }
}

/*
 * Lets a logged-in user transfer the phones listed from the server to a buyer's mobile number.
 * Creating the view registers the fragment with WebApiHandler, builds one TransitionRequest and
 * starts loading the phone list, which is shown in a RecyclerView or replaced by a text message
 * when empty. Tapping send validates the buyer number, copies it and the adapter's data into the
 * request, and shows a confirmation dialog; only a positive result from that dialog sends the
 * request. A successful transfer clears the input and reloads the list. A one-step help showcase
 * disables the send and help buttons and the back press until it is dismissed.
 */
package net.ixrevex.nili.hamta.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.activity.MenuActivity;
import net.ixrevex.nili.hamta.adapter.PhoneAdapter;
import net.ixrevex.nili.hamta.dialog.AlertResponse;
import net.ixrevex.nili.hamta.dialog.AlertsCheckTransition;
import net.ixrevex.nili.hamta.dialog.AlertsLoading;
import net.ixrevex.nili.hamta.dialog.AlertsValidation;
import net.ixrevex.nili.hamta.global.App;
import net.ixrevex.nili.hamta.model.response.BaseResponse;
import net.ixrevex.nili.hamta.model.response.PhoneListResponse;
import net.ixrevex.nili.hamta.model.response.TransitionRequest;
import net.ixrevex.nili.hamta.mvp.Controller;
import net.ixrevex.nili.hamta.mvp.WebApiHandler;
import net.ixrevex.nili.hamta.storeg.MyPreferencesManager;
import net.ixrevex.nili.hamta.utility.InputValidations;
import net.ixrevex.nili.hamta.utility.SetterTypeFace;
import net.ixrevex.nili.hamta.utility.Utility;

import uk.co.deanwild.materialshowcaseview.MaterialShowcaseSequence;
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView;
import uk.co.deanwild.materialshowcaseview.ShowcaseConfig;

public class TransitionFragment extends Fragment implements View.OnClickListener, Controller.TransitionFragment,
        AlertsCheckTransition.CallBackCheckInfo, MaterialShowcaseSequence.OnSequenceItemDismissedListener {

    private PhoneAdapter adapter;
    private TextView tvDesRecyclerView;

    private FrameLayout flHelp, flSend;

    /**
     * Created once per view with this fragment as its callback, so a confirmation arrives in
     * result.
     */
    private AlertsCheckTransition alertsCheckTransition;

    /**
     * Filled by validation and sent later by result; the same instance is reused for every send
     * until the view is recreated.
     */
    private TransitionRequest request;

    private RecyclerView recyclerView;

    private EditText etPhone;

    // counts dismissed showcase items of the help sequence
    private int showHelp = 0;

    public static TransitionFragment newInstance() {
        Bundle args = new Bundle();
        TransitionFragment fragment = new TransitionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@Nullable LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_transition, container, false);

        // Routes get-phone, transition, OTP and add-device results from WebApiHandler to the
        // callback methods below.
        WebApiHandler.getInstance().setCallBackTransitionFragment(this);

        alertsCheckTransition = new AlertsCheckTransition(getActivity());
        alertsCheckTransition.setCallBack(this);

        request = new TransitionRequest();

        recyclerView = view.findViewById(R.id.recyclerView);
        tvDesRecyclerView = view.findViewById(R.id.tvDesRecyclerView);

        etPhone = view.findViewById(R.id.etPhone);

        FrameLayout flAddDevice = view.findViewById(R.id.flAddDevice);

        flSend = view.findViewById(R.id.flSend);
        flHelp = view.findViewById(R.id.flHelp);

        flSend.setOnClickListener(this);
        flHelp.setOnClickListener(this);
        flAddDevice.setOnClickListener(this);

        recyclerView = view.findViewById(R.id.recyclerView);
        // Vertical, non-reversed list of the phones returned by the server.
        RecyclerView.LayoutManager recycler = new LinearLayoutManager(App.getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(recycler);
        adapter = new PhoneAdapter();
        recyclerView.setAdapter(adapter);

        ((MenuActivity) getActivity()).setTvTitle(R.string.titr_transtion);
        ((MenuActivity) getActivity()).showBack(true);

        SetterTypeFace.setIrSansBold((TextView) view.findViewById(R.id.tvHelp));
        SetterTypeFace.setIrSansBold((TextView) view.findViewById(R.id.tvSend));
        SetterTypeFace.setIrSansBold((TextView) view.findViewById(R.id.tvTransition));
        SetterTypeFace.setIrSansBold((TextView) view.findViewById(R.id.tvDes));
        SetterTypeFace.setIrSansBold((TextView) view.findViewById(R.id.tvAddDevice));

        // Starts the phone-list request before the help check, so the loading dialog and the
        // showcase can both appear on first entry.
        initialize();

        // showHelp clears this preference, so the automatic showcase appears only until it has run
        // once; later runs come from the help button.
        if (MyPreferencesManager.getInstance().getHelpTransition())
            showHelp(view);

        return view;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.flSend:
                // The confirmation dialog receives the request only after validation has filled
                // it.
                if (validation()) {
                    alertsCheckTransition.show(request);
                }
                break;
            case R.id.flHelp:
                showHelp(getView());
                break;
            case R.id.flAddDevice:
                // Opens AddDeviceFragment through the menu activity, passing 4 as the second
                // argument.
                MenuActivity.startFragment(AddDeviceFragment.newInstance(), 4);
                break;
        }
    }

    /**
     * Three checks in order: the field is non-empty by validationEditText, the number converted by
     * convertToEn is valid, and adapter data is present. The buyer number is written into the
     * request before the adapter check, so it is already set even when that check fails. If
     * validationEditText fails, false is returned without an AlertsValidation message from this
     * method.
     */
    private boolean validation() {
        if (InputValidations.validationEditText(getActivity(), etPhone, Utility.getString(R.string.err_phone_buyer), App.getContext().getResources().getDrawable(R.drawable.ic_phone))) {

            if (InputValidations.isPhoneNumberValid(Utility.convertToEn(etPhone.getText().toString()))) {
                request.setBuyerMobileNumber(Utility.convertToEn(etPhone.getText().toString()));

                if (adapter.getData() != null) {

                    request.setPhoneData(adapter.getData());
                    return true;
                } else {
                    AlertsValidation.show(getActivity(), Utility.getString(R.string.err_phone_trans), App.getContext().getResources().getDrawable(R.drawable.ic_phone));
                }
            } else {
                AlertsValidation.show(getActivity(), Utility.getString(R.string.tell_error), App.getContext().getResources().getDrawable(R.drawable.ic_phone));
            }
        }

        return false;
    }

    /**
     * Opens the loading dialog, asks for the phone list, and meanwhile hides the list and shows an
     * empty description until responseGetPhone decides what to show.
     */
    private void initialize() {
        AlertsLoading.show(getActivity());
        WebApiHandler.getInstance().requestGetPhone();
        statusLst(false, "");
    }

    @Override
    public void responseError(String message) {
        AlertsLoading.dismissDialogMessage();

        AlertResponse.show(getActivity(),
                message,
                AlertResponse.Type.Error);
    }

    /**
     * The loading dialog is dismissed first because initialize opens a new one for the reload; the
     * input is cleared so the same buyer number is not resent.
     */
    @Override
    public void responseTransition(BaseResponse response) {
        AlertsLoading.dismissDialogMessage();
        etPhone.setText("");
        initialize();
        AlertResponse.show(getActivity(),
                response.getMessage(),
                AlertResponse.Type.Confirm);
    }

    @Override
    public void responseOtp(BaseResponse response) {
        AlertsLoading.dismissDialogMessage();

        AlertResponse.show(getActivity(),
                response.getMessage(),
                AlertResponse.Type.Confirm);
    }

    @Override
    public void responseAddDevice(boolean isSuccess) {
        AlertsLoading.dismissDialogMessage();
    }

    /**
     * A non-empty list is shown in the adapter; an empty one builds a message of err_no_phone, a
     * blank line, the stored phone number formatted by convertPhoneZiero, another blank line and
     * err_no_phone_.
     */
    @Override
    public void responseGetPhone(PhoneListResponse response) {
        AlertsLoading.dismissDialogMessage();
        if (response.getData().size() != 0) {
            statusLst(true, "");
            adapter.changData(response.getData());
        } else {
            statusLst(false, App.getContext().getResources().getString(R.string.err_no_phone) + "\n\n" +
                    InputValidations.convertPhoneZiero(MyPreferencesManager.getInstance().getPhoneNumber()) +
                    "\n\n" + App.getContext().getResources().getString(R.string.err_no_phone_));
        }
    }

    /**
     * Exactly one of the list and the description is visible; the text is set even when it is
     * hidden, so showing the list also clears the old message.
     */
    private void statusLst(boolean show, String message) {
        recyclerView.setVisibility(show ? View.VISIBLE : View.GONE);
        tvDesRecyclerView.setVisibility(show ? View.GONE : View.VISIBLE);
        tvDesRecyclerView.setText(message);
    }

    /**
     * Called by the confirmation dialog; a negative answer sends nothing and leaves the request as
     * it is for a later try.
     */
    @Override
    public void result(boolean isTrue) {
        if (isTrue) {
            AlertsLoading.show(getActivity());
            WebApiHandler.getInstance().requestTransition(request);
        }
    }

    /**
     * Resets the dismiss counter, blocks the back press and the help and send buttons, and clears
     * the auto-help flag, then runs a single-item sequence on R.id.view.
     */
    private void showHelp(View view) {
        showHelp = 0;
        MyPreferencesManager.getInstance().setOnBackPressed(false);
        MyPreferencesManager.getInstance().setHelpTransition(false);

        setOnClick(false);
        ShowcaseConfig config = new ShowcaseConfig();
        config.setDelay(300); // 300 ms between each showcase view

        MaterialShowcaseSequence sequence = new MaterialShowcaseSequence(getActivity());
        sequence.setConfig(config);

        sequence.addSequenceItem(view.findViewById(R.id.view),
                App.getAppContext().getResources().getString(R.string.help_buye),
                App.getAppContext().getResources().getString(R.string.end));

        sequence.start();
        sequence.setOnItemDismissedListener(this);
    }

    /**
     * With one item in the sequence, the first dismissal brings the counter to 1 and restores the
     * back press and the buttons; showHelp resets the counter to 0 on each run.
     */
    @Override
    public void onDismiss(MaterialShowcaseView itemView, int position) {
        showHelp++;
        if (showHelp == 1) {
            MyPreferencesManager.getInstance().setOnBackPressed(true);
            setOnClick(true);
        }
    }

    /**
     * Only the help and send buttons are toggled; the add-device button keeps its listener and
     * stays clickable while the showcase is open.
     */
    private void setOnClick(boolean click) {
        flHelp.setClickable(click);
        flSend.setClickable(click);
    }
}

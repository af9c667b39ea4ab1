/*
 * Collects a phone number on the login screen and sends it to the server through the shared
 * WebApiHandler, which this fragment registers itself with as the callback when its view is
 * created. A tap on the send button first checks permissions; the Enter key submits directly.
 * Either path ends in setRequest, which validates the input, stores the normalized number and an
 * empty PIN in preferences, and then fires the request. The server's answer comes back through
 * response or responseError, which close the loading dialog and either move on to code entry or
 * show an error.
 */
package net.ixrevex.nili.hamta.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.activity.LoginActivity;
import net.ixrevex.nili.hamta.dialog.AlertResponse;
import net.ixrevex.nili.hamta.dialog.AlertsLoading;
import net.ixrevex.nili.hamta.global.App;
import net.ixrevex.nili.hamta.model.response.BaseResponse;
import net.ixrevex.nili.hamta.mvp.Controller;
import net.ixrevex.nili.hamta.mvp.WebApiHandler;
import net.ixrevex.nili.hamta.storeg.MyPreferencesManager;
import net.ixrevex.nili.hamta.utility.InputValidations;
import net.ixrevex.nili.hamta.utility.SetterTypeFace;
import net.ixrevex.nili.hamta.utility.Utility;

public class SendPhoneFragment extends Fragment implements View.OnClickListener, Controller.SendPhoneFragment {

    /**
     * The argument bundle is always empty; it is attached only so the fragment has arguments set.
     */
    public static SendPhoneFragment newInstance() {
        Bundle args = new Bundle();
        SendPhoneFragment fragment = new SendPhoneFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private EditText etPhone;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_send_phone, container, false);

        // Registered on each view creation, so send-phone results from WebApiHandler are delivered
        // to response and responseError below.
        WebApiHandler.getInstance().setCallBackSendPhoneFragment(this);

        etPhone = (EditText) view.findViewById(R.id.etPhone);

        view.findViewById(R.id.flSend).setOnClickListener(this);

        ((LoginActivity) getActivity()).showBack(false);
        ((LoginActivity) getActivity()).setTvTitle(App.getContext().getResources().getString(R.string.title_sendPhone));

        SetterTypeFace.setIrSansMedium(etPhone);

        SetterTypeFace.setIrSansBold((TextView) view.findViewById(R.id.tvSend));

        // Enter or D-pad center submits straight to setRequest, skipping checkPermission; only
        // ACTION_DOWN acts and returns true, so the matching key-up falls through to false.
        etPhone.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    switch (keyCode) {
                        case KeyEvent.KEYCODE_DPAD_CENTER:
                        case KeyEvent.KEYCODE_ENTER:
                            setRequest();
                            return true;
                        default:
                            break;
                    }
                }
                return false;
            }
        });

        return view;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.flSend:
                checkPermission();
                break;
        }
    }

    /**
     * When Utility.checkPermissions returns true the request goes out at once; otherwise nothing
     * happens here and sending resumes only through resultPermission.
     */
    private void checkPermission() {
        String[] perms = {"android.permission.INTERNET",
                "android.permission.ACCESS_WIFI_STATE",
                "android.permission.ACCESS_NETWORK_STATE",
                "android.permission.CALL_PHONE",
                "android.permission.READ_PHONE_STATE"};

        int requestCode = 9701;
        if (Utility.checkPermissions(getActivity(), perms, requestCode)) {
            setRequest();
        }
    }

    /**
     * Empty text shows the tell_empty error and invalid text shows tell_error, both on the field;
     * only valid input opens the loading dialog, stores the number and clears the stored PIN
     * before calling sendPhoneRequest, which takes no argument. Validation runs on the raw text,
     * while the stored value first passes through convertPhoneNum and then convertToEn.
     */
    private void setRequest() {
        if (!etPhone.getText().toString().isEmpty()) {
            if (InputValidations.isPhoneNumberValid(etPhone.getText().toString())) {
                AlertsLoading.show(getActivity());
                MyPreferencesManager.getInstance().setPhoneNumber(Utility.convertToEn(Utility.convertPhoneNum(etPhone.getText().toString())));
                MyPreferencesManager.getInstance().setPIN("");
                WebApiHandler.getInstance().sendPhoneRequest();
            } else {
                etPhone.setError(App.getContext().getResources().getString(R.string.tell_error));
            }
        } else {
            etPhone.setError(App.getContext().getResources().getString(R.string.tell_empty));
        }
    }

    /**
     * Dismisses the loading dialog opened in setRequest before showing the error message.
     */
    @Override
    public void responseError(String message) {
        AlertsLoading.dismissDialogMessage();

        AlertResponse.show(getActivity(),
                message,
                AlertResponse.Type.Error);
    }

    @Override
    public void response(BaseResponse response) {
        AlertsLoading.dismissDialogMessage();

        // On success the flow moves on to code entry, passing 2 to startFragment; a refusal shows
        // the server's message.
        if (response.isStatus())
            LoginActivity.startFragment(SendCodeFragment.newInstance(), 2);
        else
            AlertResponse.show(getActivity(), response.getMessage(), AlertResponse.Type.Error);
    }

    /**
     * A granted result resumes the same setRequest path as an allowed tap; a refusal shows a fixed
     * error toast at the top and sends nothing.
     */
    @Override
    public void resultPermission(boolean result) {
        if (result) {
            setRequest();
        } else {
            Utility.showToastInTop(getActivity(), "\u0628\u0631\u0627\u06cc \u0627\u062f\u0627\u0645\u0647 \u0646\u06cc\u0627\u0632 \u0628\u0647 \u062f\u0633\u062a\u0631\u0633\u06cc \u0628\u0647 \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u06af\u0648\u0634\u06cc \u0645\u06cc \u0628\u0627\u0634\u062f.", Utility.TypeOfToast.Error);
        }
    }
}

/*
 * Lets the user activate a phone by entering the buyer's number twice, an IMEI and an activation
 * code, then sending them as a MobileActivationRequest through the shared WebApiHandler, which
 * calls back response or responseError. The IMEI can be typed, picked from the device's own codes
 * through AlertsImeiChose, or scanned with the ZXing integrator. A scan result reaches
 * onActivityResult, is shown in AlertsZXing for confirmation, and comes back through resultImei. A
 * showcase tour of the IMEI and camera buttons runs on first display while the help flag is set,
 * and it blocks clicks and back presses until both steps are dismissed.
 */
package net.ixrevex.nili.hamta.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.activity.MenuActivity;
import net.ixrevex.nili.hamta.dialog.AlertResponse;
import net.ixrevex.nili.hamta.dialog.AlertResponseCallBack;
import net.ixrevex.nili.hamta.dialog.AlertsImeiChose;
import net.ixrevex.nili.hamta.dialog.AlertsLoading;
import net.ixrevex.nili.hamta.dialog.AlertsValidation;
import net.ixrevex.nili.hamta.dialog.AlertsZXing;
import net.ixrevex.nili.hamta.global.App;
import net.ixrevex.nili.hamta.model.request.MobileActivationRequest;
import net.ixrevex.nili.hamta.model.response.MobileActivationResponse;
import net.ixrevex.nili.hamta.mvp.Controller;
import net.ixrevex.nili.hamta.mvp.WebApiHandler;
import net.ixrevex.nili.hamta.storeg.MyPreferencesManager;
import net.ixrevex.nili.hamta.utility.InputValidations;
import net.ixrevex.nili.hamta.utility.SetterTypeFace;
import net.ixrevex.nili.hamta.utility.Utility;

import uk.co.deanwild.materialshowcaseview.MaterialShowcaseSequence;
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView;
import uk.co.deanwild.materialshowcaseview.ShowcaseConfig;

public class ActivationPhoneFragment extends Fragment implements View.OnClickListener, Controller.ActivationPhoneFr, AlertsZXing.CallBackAlertsZXing, MaterialShowcaseSequence.OnSequenceItemDismissedListener, AlertsImeiChose.CallBackImeiChose {
    private FrameLayout flCamera, flSend, flHelp, flMyImeI;
    private EditText etTellA, etTellB, etImeI, etCode;
    /**
     * Bound to this fragment with forSupportFragment, so scan results arrive in this fragment's
     * onActivityResult.
     */
    private IntentIntegrator integrator;
    private AlertsZXing dialogZX;
    private AlertsImeiChose alertsImeiChose;
    /**
     * One request object is reused for the first send and for any retry, so a retry carries the
     * same field values.
     */
    private MobileActivationRequest request;
    /**
     * Counts dismissed showcase steps; it is reset to 0 each time the tour starts and compared to
     * 2 in onDismiss.
     */
    private int showHelp = 0;


    public static ActivationPhoneFragment newInstance() {
        Bundle args = new Bundle();
        ActivationPhoneFragment fragment = new ActivationPhoneFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_activation_phone, container, false);
        // Registers this fragment with the shared handler so activation results come back to
        // response and responseError.
        WebApiHandler.getInstance().setActivationPhoneFr(this);
        integrator = IntentIntegrator.forSupportFragment(this);
        alertsImeiChose = new AlertsImeiChose(getActivity());
        alertsImeiChose.setCallBack(this);
        request = new MobileActivationRequest();
        dialogZX = new AlertsZXing();
        dialogZX.setCallBackImeI(this);
        etTellA = (EditText) view.findViewById(R.id.etTellA);
        etTellB = (EditText) view.findViewById(R.id.etTellB);
        etImeI = (EditText) view.findViewById(R.id.etImeI);
        etCode = (EditText) view.findViewById(R.id.etCode);
        flSend = (FrameLayout) view.findViewById(R.id.flSend);
        flHelp = (FrameLayout) view.findViewById(R.id.flHelp);
        flMyImeI = (FrameLayout) view.findViewById(R.id.flMyImeI);
        flCamera = (FrameLayout) view.findViewById(R.id.flCamera);
        etImeI = (EditText) view.findViewById(R.id.etImeI);
        flMyImeI.setOnClickListener(this);
        flCamera.setOnClickListener(this);
        flSend.setOnClickListener(this);
        flHelp.setOnClickListener(this);
        SetterTypeFace.setIrSansNormal((TextView) view.findViewById(R.id.tvImeIPhone));
        SetterTypeFace.setIrSansNormal((TextView) view.findViewById(R.id.tvCamera));
        SetterTypeFace.setIrSansNormal((TextView) view.findViewById(R.id.tvDes));
        SetterTypeFace.setIrSansNormal((TextView) view.findViewById(R.id.etTellA));
        SetterTypeFace.setIrSansNormal((TextView) view.findViewById(R.id.etTellB));
        SetterTypeFace.setIrSansNormal((TextView) view.findViewById(R.id.etImeI));
        SetterTypeFace.setIrSansNormal((TextView) view.findViewById(R.id.etCode));
        SetterTypeFace.setIrSansBold((TextView) view.findViewById(R.id.tvSend));
        SetterTypeFace.setIrSansBold((TextView) view.findViewById(R.id.tvHelp));
        ((MenuActivity) getActivity()).setTvTitle(R.string.title_active);
        ((MenuActivity) getActivity()).showBack(true);
        // The tour runs automatically only while the stored help flag is true. showHelp clears
        // that flag, so later visits skip the tour unless the help button is tapped.
        if (MyPreferencesManager.getInstance().getHelpActive()) showHelp(view);
        return view;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.flCamera:
                // Without camera permission, the tap only asks for it with request code 14 and
                // returns. Scanning starts on a later tap, once permission is granted.
                if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA}, 14);
                    return;
                } else integrator.initiateScan(IntentIntegrator.ALL_CODE_TYPES);
                break;
            case R.id.flHelp:
                showHelp(getView());
                break;
            case R.id.flMyImeI:
                // Utility.getIMEICode supplies the device's codes to the chooser dialog, and the
                // user's choice comes back through setImei.
                alertsImeiChose.show(Utility.getIMEICode(getActivity(), getActivity()));
                break;
            case R.id.flSend:
                // The checks short-circuit left to right, so only the first failing field is
                // flagged, and the two numbers are compared only after both are non-empty.
                if (
                        (InputValidations.validationEditText(getActivity(), etTellA, Utility.getString(R.string.err_nul_tell), App.getContext().getResources().getDrawable(R.drawable.ic_phone)))
                                && (InputValidations.validationEditText(getActivity(), etTellB, Utility.getString(R.string.err_nul_tell), App.getContext().getResources().getDrawable(R.drawable.ic_phone)))
                                && (checkValidTell())
                                && (InputValidations.validationEditText(getActivity(), etImeI, Utility.getString(R.string.err_nul_imei), App.getContext().getResources().getDrawable(R.drawable.ic_barcode_)))
                                && (InputValidations.validationEditText(getActivity(), etCode, Utility.getString(R.string.err_nul_code), App.getContext().getResources().getDrawable(R.drawable.ic_code)))
                        ) {
                    AlertsLoading.show(getActivity());
                    // Each field passes through Utility.convertToEn before sending. Only the first
                    // phone field goes into the request; the second serves only as confirmation.
                    request.setImei(Utility.convertToEn(etImeI.getText().toString()));
                    request.setActivationCode(Utility.convertToEn(etCode.getText().toString()));
                    request.setBuyerMobileNumber(Utility.convertToEn(etTellA.getText().toString()));
                    // The first send sets this flag to true; a retry after a failed response sends
                    // the same request with it set to false.
                    request.setInqueryTwinFirst(true);
                    WebApiHandler.getInstance().mobileActivationRequest(request);
                }
                break;
        }
    }

    /**
     * Compares the two phone fields after trimming, so "123 " and "123" match. On a mismatch it
     * shows a validation alert, marks the second field with an error and returns false.
     */
    private boolean checkValidTell() {
        if (!etTellA.getText().toString().trim().equals(etTellB.getText().toString().trim())) {
            AlertsValidation.show(getActivity(), App.getContext().getResources().getString(R.string.err_not_valid_tell), App.getContext().getResources().getDrawable(R.drawable.ic_phone));
            etTellB.setError(App.getContext().getResources().getString(R.string.error));
            return false;
        }
        return true;
    }

    public void setEtImeI(String s) {
        etImeI.setText(s);
    }

    @Override
    public void responseError(String message) {
        AlertsLoading.dismissDialogMessage();
        AlertResponse.show(getActivity(), message, AlertResponse.Type.Error);
    }

    /**
     * On failure, the warning dialog offers a retry. Accepting resends the stored request with the
     * inquiry flag cleared, and the loading dialog stays up until a later response arrives.
     */
    @Override
    public void response(MobileActivationResponse response) {
        // On success, the loading dialog is closed and the page is left before the confirmation
        // shows. The failure branch dismisses it only if the user declines the retry.
        if (response.isStatus()) {
            AlertsLoading.dismissDialogMessage();
            getActivity().onBackPressed();
            AlertResponse.show(getActivity(), response.getData(), AlertResponse.Type.Confirm);
        } else
            AlertResponseCallBack.show(getActivity(), response.getMessage(), AlertResponseCallBack.Type.WaringBtn, new AlertResponseCallBack.AlertResponseCb() {
                @Override
                public void onResultOnClick(boolean result) {
                    if (result) {
                        request.setInqueryTwinFirst(false);
                        WebApiHandler.getInstance().mobileActivationRequest(request);
                    } else AlertsLoading.dismissDialogMessage();
                }
            });
    }

    /**
     * Callback from the IMEI chooser: true puts the chosen code in the field, and false starts a
     * scan with all barcode types instead.
     */
    @Override
    public void setImei(String imei, boolean isCallAlert) {
        if (isCallAlert) {
            setEtImeI(imei);
        } else integrator.initiateScan(IntentIntegrator.ALL_CODE_TYPES);

    }

    /**
     * Starts the two-step tour. It resets the step counter, turns off back presses and the
     * auto-show flag, and disables every button until onDismiss re-enables them.
     */
    private void showHelp(View view) {
        showHelp = 0;
        MyPreferencesManager.getInstance().setOnBackPressed(false);
        MyPreferencesManager.getInstance().setHelpActive(false);
        setOnClick(false);
        ShowcaseConfig config = new ShowcaseConfig();
        config.setDelay(300);
        MaterialShowcaseSequence sequence = new MaterialShowcaseSequence(getActivity());
        sequence.setConfig(config);
        sequence.addSequenceItem(view.findViewById(R.id.llImeI), App.getAppContext().getResources().getString(R.string.help_my_imei), App.getAppContext().getResources().getString(R.string.next));
        sequence.addSequenceItem(view.findViewById(R.id.llCamera), App.getAppContext().getResources().getString(R.string.help_camera), App.getAppContext().getResources().getString(R.string.next));
        sequence.start();
        sequence.setOnItemDismissedListener(this);
    }

    /**
     * Each dismissed step bumps the counter. At the second, which matches the two items added in
     * showHelp, back presses and buttons come back, so adding or removing tour items means
     * changing this threshold too.
     */
    @Override
    public void onDismiss(MaterialShowcaseView itemView, int position) {
        showHelp++;
        if (showHelp == 2) {
            MyPreferencesManager.getInstance().setOnBackPressed(true);
            setOnClick(true);
        }

    }

    /**
     * Toggles all four buttons together, so no action can start while the tour covers the screen.
     */
    private void setOnClick(boolean b) {
        flHelp.setClickable(b);
        flMyImeI.setClickable(b);
        flSend.setClickable(b);
        flCamera.setClickable(b);
    }

    /**
     * Receives the scanned code once the user confirms it in the AlertsZXing dialog.
     */
    @Override
    public void resultImei(String code) {
        setEtImeI(code);
    }

    /**
     * Parses the ZXing result. When it has contents, the code is shown in the scan dialog for
     * confirmation instead of being written straight into the field.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        IntentResult scanResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);
        Log.w("in in in", scanResult.toString() + "");
        if (scanResult.getContents() != null) {
            String result = scanResult.getContents();
            dialogZX.showImeI(getActivity(), result);
        }

    }
}

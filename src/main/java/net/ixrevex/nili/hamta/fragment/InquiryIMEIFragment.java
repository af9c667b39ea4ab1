/*
 * Lets the user get a device identifier in one of three ways: typing it, picking one of the
 * handset's own codes in AlertsImeiChose, or scanning it with ZXing and confirming it in
 * AlertsZXing. It then sends the identifier to the web API and reports the result in a dialog.
 * Creating the view registers this fragment with the WebApiHandler singleton, so replies arrive in
 * response or responseError. A loading dialog opens before each request and is closed in both
 * callbacks. A two-item showcase tutorial runs on the first visit and keeps the four buttons
 * unclickable until both items are dismissed.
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
import net.ixrevex.nili.hamta.dialog.AlertsImeiChose;
import net.ixrevex.nili.hamta.dialog.AlertsLoading;
import net.ixrevex.nili.hamta.dialog.AlertsZXing;
import net.ixrevex.nili.hamta.global.App;
import net.ixrevex.nili.hamta.model.request.InquiryImeiRequest;
import net.ixrevex.nili.hamta.model.response.InquiryImeIResponse;
import net.ixrevex.nili.hamta.mvp.Controller;
import net.ixrevex.nili.hamta.mvp.WebApiHandler;
import net.ixrevex.nili.hamta.storeg.MyPreferencesManager;
import net.ixrevex.nili.hamta.utility.InputValidations;
import net.ixrevex.nili.hamta.utility.SetterTypeFace;
import net.ixrevex.nili.hamta.utility.Utility;

import uk.co.deanwild.materialshowcaseview.MaterialShowcaseSequence;
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView;
import uk.co.deanwild.materialshowcaseview.ShowcaseConfig;

/**
 * Acts as its own click listener, API controller and callback target for both dialogs and the
 * tutorial sequence, so each result lands in one of the methods below.
 */
public class InquiryIMEIFragment extends Fragment implements View.OnClickListener, Controller.InquiryIMEIFragment
        , AlertsZXing.CallBackAlertsZXing, MaterialShowcaseSequence.OnSequenceItemDismissedListener, AlertsImeiChose.CallBackImeiChose
{
    private FrameLayout flSend , flHelp , flMyImeI , flCamera ;
    private EditText etImeI ;
    private AlertsImeiChose alertsImeiChose ;
    private AlertsZXing dialogZX;
    private IntentIntegrator integrator ;
    /**
     * Counts tutorial items dismissed since the last showHelp call; it is reset to 0 at each
     * start, so a replayed tutorial again needs two dismissals.
     */
    private int showHelp = 0 ;   // Show Help
    /**
     * Only setImei writes it, when a scan is accepted; until then it keeps its placeholder value.
     */
    private String imei = "-----" ;
    /**
     * The arguments bundle is empty; the fragment takes no parameters.
     */
    public static InquiryIMEIFragment newInstance()
    {
        Bundle args = new Bundle();
        InquiryIMEIFragment fragment = new InquiryIMEIFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        final View view =   inflater.inflate(R.layout.fragment_inquiry_imei , container , false) ;
        // Bound to this fragment so the scan result comes back to this fragment's
        // onActivityResult.
        integrator = IntentIntegrator.forSupportFragment(this);
        // Registers this fragment as the target of the inquiry replies handled in response and
        // responseError; a send made before this call would have nowhere to report.
        WebApiHandler.getInstance().setInquiryIMEIFr(this);
        alertsImeiChose = new AlertsImeiChose(getActivity());
        alertsImeiChose.setCallBack(this);
        dialogZX = new AlertsZXing();
        dialogZX.setCallBackImeI(this);
        flSend = view.findViewById(R.id.flSend) ;
        flHelp = view.findViewById(R.id.flHelp) ;
        flMyImeI = view.findViewById(R.id.flMyImeI) ;
        flCamera = view.findViewById(R.id.flCamera) ;
        etImeI = view.findViewById(R.id.etImeI) ;

        flMyImeI.setOnClickListener(this);
        flCamera.setOnClickListener(this);
        flSend.setOnClickListener(this);
        flHelp.setOnClickListener(this);
        // set Font Setter
        SetterTypeFace.setIrSansNormal((TextView) view.findViewById(R.id.tvImeIPhone));
        SetterTypeFace.setIrSansNormal((TextView) view.findViewById(R.id.tvCamera));
        SetterTypeFace.setIrSansNormal((TextView) view.findViewById(R.id.tvDes));
        SetterTypeFace.setIrSansNormal((TextView) view.findViewById(R.id.etImeI));
        SetterTypeFace.setIrSansBold((TextView) view.findViewById(R.id.tvSend));
        SetterTypeFace.setIrSansBold((TextView) view.findViewById(R.id.tvHelp));
        ((MenuActivity)getActivity()).setTvTitle(R.string.title_imei);
        ((MenuActivity)getActivity()).showBack(true);
        // The tutorial runs automatically only while the stored flag is set; showHelp clears it,
        // so later runs come only from the help button.
        if (MyPreferencesManager.getInstance().getHelpImeI())
            showHelp(view);
        return view;
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.flSend:
                // validationEditText decides whether the field is acceptable, using the given
                // error text and icon; if it fails, nothing is sent and no loader appears.
                if (InputValidations.validationEditText(getActivity(),etImeI ,
                        Utility.getString(R.string.err_nul_imei) , App.getContext().getResources().getDrawable(R.drawable.ic_barcode_)))
                {
                    // The loader opens before the request and is closed in response or
                    // responseError.
                    AlertsLoading.show(getActivity());
                    WebApiHandler.getInstance().inquiryImeIRequest(new InquiryImeiRequest(Utility.convertToEn(etImeI.getText().toString())));
                }
                break ;
            case R.id.flHelp :
                showHelp(getView());
            break;
            case R.id.flMyImeI:
                // Passes the handset's own identifiers to the chooser; the user's pick comes back
                // through resultImei.
                alertsImeiChose.show(Utility.getIMEICode(getActivity() ,getActivity()));
            break;
            case R.id.flCamera :
              // When camera permission is missing, this branch only requests it and starts no scan
              // from this tap.
              if (ActivityCompat.checkSelfPermission(getActivity() ,Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)
              {
                  ActivityCompat.requestPermissions(getActivity() , new String[]{Manifest.permission.CAMERA}, 14);
              }
              else
                  integrator.initiateScan(IntentIntegrator.ALL_CODE_TYPES);
                break;
        }
    }

    public void setEtImeI(String imei)
    {
        this.etImeI.setText(imei);
    }
    /**
     * Closes the loader, then shows the error text as an error dialog.
     */
    @Override
    public void responseError(String error)
    {
        AlertsLoading.dismissDialogMessage();
        AlertResponse.show(getActivity() , error , AlertResponse.Type.Error);
    }

    @Override
    public void response(InquiryImeIResponse data)
    {
        AlertsLoading.dismissDialogMessage();
        // Only codes 0, 601 and 602 produce a dialog; any other status closes the loader and shows
        // nothing.
        if (data.getStatusCode() == 0)   // status = Good
            AlertResponse.show(getActivity() , data.getData(), AlertResponse.Type.Confirm);
        if (data.getStatusCode() == 601) // status = bad
            AlertResponse.show(getActivity() , data.getData(), AlertResponse.Type.Waring);
        if (data.getStatusCode() == 602) // status = bad
            AlertResponse.show(getActivity() , data.getData(), AlertResponse.Type.Error);
    }

    @Override
    public void setImei(String value, boolean activCamera)
    {
        if (activCamera)
        {
            this.imei = value ;
            setEtImeI(imei);
        }
       else
        integrator.initiateScan(IntentIntegrator.ALL_CODE_TYPES);
    }

    // -----------------------------------------------------------
    // -------------------- Method  show help help ---------------
    // -----------------------------------------------------------
    private void showHelp(View view)
    {
        // Reset for each run so that onDismiss counts this run from zero.
        showHelp = 0 ;
        // Both flags are stored before the sequence starts, so the auto-run flag is cleared even
        // if the tutorial is never finished; the back-press flag stays false until onDismiss sets
        // it again.
        MyPreferencesManager.getInstance().setOnBackPressed(false);
        MyPreferencesManager.getInstance().setHelpImeI(false);
        setOnClick(false);
        ShowcaseConfig config = new ShowcaseConfig();
        config.setDelay(300);
        MaterialShowcaseSequence sequence = new MaterialShowcaseSequence(getActivity());
        sequence.setConfig(config);
        sequence.addSequenceItem(  view.findViewById(R.id.llImeI),
                App.getAppContext().getResources().getString(R.string.help_my_imei), App.getAppContext().getResources().getString(R.string.next));
        sequence.addSequenceItem(
                view.findViewById(R.id.llCamera),
                App.getAppContext().getResources().getString(R.string.help_camera), App.getAppContext().getResources().getString(R.string.next));
        sequence.start();
        // Attached right after start, so each dismissal of the two queued items reaches onDismiss.
        sequence.setOnItemDismissedListener(this);
    }
    @Override
    public void onDismiss(MaterialShowcaseView itemView, int position)
    {
        // Two items are queued, so the second dismissal (counter 0→1→2) turns the buttons and the
        // back-press flag back on.
        if(++showHelp == 2 )
        {
            MyPreferencesManager.getInstance().setOnBackPressed(true);
            setOnClick(true);
        }
    }
    private void setOnClick(boolean state)
    {
        flHelp.setClickable(state);
        flMyImeI.setClickable(state);
        flSend.setClickable(state);
        flCamera.setClickable(state);
    }

    /**
     * An identifier chosen in AlertsImeiChose goes straight into the field; unlike a scan, it is
     * not stored in imei.
     */
    @Override
    public void resultImei(String imei)
    {
        setEtImeI(imei);
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data)
    {
        // The scanned contents are not put in the field directly; they are shown in AlertsZXing,
        // and its answer returns through setImei.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        Log.w("in in in",""+result.toString());
        // Null contents, as when the scan is cancelled, leave the field unchanged.
        if (result.getContents() != null)
        {
            String re = result.getContents();
            dialogZX.showImeI(getActivity() , re);
        }
    }
}

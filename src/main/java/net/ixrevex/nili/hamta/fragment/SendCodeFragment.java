/*
 * Takes the activation code, typed in or filled from an SMS through smsListener, and sends it with
 * the stored token to the web API. Replies reach response or responseError because onCreateView
 * registers this fragment with WebApiHandler. A successful reply saves the code as the PIN,
 * registers for push and replaces the login flow with MenuActivity. An error clears the login flag
 * and steps back a screen.
 */
package net.ixrevex.nili.hamta.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.lorredex.push.AdpPushClient;

import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.activity.LoginActivity;
import net.ixrevex.nili.hamta.activity.MenuActivity;
import net.ixrevex.nili.hamta.dialog.AlertsLoading;
import net.ixrevex.nili.hamta.global.App;
import net.ixrevex.nili.hamta.model.request.RevisionRequest;
import net.ixrevex.nili.hamta.model.response.BaseResponse;
import net.ixrevex.nili.hamta.mvp.Controller;
import net.ixrevex.nili.hamta.mvp.WebApiHandler;
import net.ixrevex.nili.hamta.storeg.MyPreferencesManager;
import net.ixrevex.nili.hamta.utility.SetterTypeFace;
import net.ixrevex.nili.hamta.utility.Utility;

public class SendCodeFragment extends Fragment implements View.OnClickListener, Controller.SendCodeFragment
{
    private EditText etCode ;
    /**
     * Built once per view from the activity and reused for every send; on success its activation
     * code is read back and stored as the PIN.
     */
    private RevisionRequest request ;
    // new instance
    public static SendCodeFragment newInstance()
    {
        Bundle args = new Bundle();
        SendCodeFragment fragment = new SendCodeFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_send_code , container , false);
        request = new RevisionRequest(getActivity());
        // This registration is what lets response and responseError reach this fragment.
        WebApiHandler.getInstance().setCallBackSendCodeFragment(this);
        etCode = view.findViewById(R.id.etCode);
         view.findViewById(R.id.flSend).setOnClickListener(this);
        ((LoginActivity)getActivity()).showBack(true);
        // toolbar
        ((LoginActivity)getActivity()).setTvTitle(App.getContext().getResources().getString(R.string.title_sendPhone));
        SetterTypeFace.setIrSansMedium(etCode);
        // set Font
        SetterTypeFace.setIrSansBold((TextView) view.findViewById(R.id.tvSend));
        return view;
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.flSend:
             setRequest() ;
                break;
        }
    }

    private void setRequest()
    {
        // An empty field only shows an error and sends nothing; any non-empty text, even spaces,
        // is sent.
        if (!etCode.getText().toString().isEmpty())
        {
            request.setActivationCode(Utility.convertToEn(etCode.getText().toString()));
            // The token is the stored GuId, the same value that endRegister later uses to register
            // for push.
            request.setToken(MyPreferencesManager.getInstance().getGuId());
            WebApiHandler.getInstance().sendCodeRequest(request);
            AlertsLoading.show(getActivity());
        }
        else
            etCode.setError(App.getContext().getResources().getString(R.string.error_empty_revision));
    }
    @Override
    public void responseError(String error)
    {
        // On error the login flag is cleared and the user is sent back to the previous screen
        // before the loader closes.
        MyPreferencesManager.getInstance().setLogin(false);
        getActivity().onBackPressed();
        AlertsLoading.dismissDialogMessage();
    }

    @Override
    public void response(BaseResponse data)
    {
        AlertsLoading.dismissDialogMessage();
        // A false status only closes the loader; the user stays on this screen with the code still
        // in the field.
        if (data.isStatus())
        {
            MyPreferencesManager.getInstance().setPIN(request.getActivationCode());
            endRegister();
        }
    }
    @Override
    public void smsListener(String message)
    {
        // Text from the SMS replaces the field and is submitted at once, with no tap needed.
        etCode.setText(message);
        setRequest();
    }
    // registers for push, marks the user logged in and opens the menu
    private void endRegister()
    {
        // Subscribes under the GuId to the wall and private/alert channels.
        AdpPushClient.get().register(MyPreferencesManager.getInstance().getGuId(),new String[]{"wall", "private/alert"});
        MyPreferencesManager.getInstance().setLogin(true);
        Intent intent = new Intent(getActivity(), MenuActivity.class);
        MyPreferencesManager.getInstance().passFirstTime();
        startActivity(intent);
        // Finishing the login activity keeps the back button from returning to the code screen.
        getActivity().finish();
    }
}

/*
 * First registration step: validates the typed mobile number, stores it along with the phone login
 * type, and sends a user inquiry whose reply PhoneInquiryCallback handles. requestInquiry sends
 * the inquiry only when the session token is marked loaded; otherwise it starts a token load with
 * PhoneRetryListener, which calls requestInquiry again. Because onStart and each reply clear the
 * loaded flag, a send after either of them first loads the token and then inquires.
 */
package app.register;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.core.SessionStore;
import app.dialog.Status;
import app.dialog.StatusDialog;
import app.dialog2.ContractDialog;
import app.messages.ScreenKey;
import app.session.SessionHolder;
import app.ui.binding.TitleBaseBinding;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.custom_view_edit_text.CustomViewEditText;
import net.ixrevex.nili.hamta.utility.Utility;
import net.ixrevex.nili.hamta.webservice.WebApiHandler;

public class PhoneNumberFragment extends Fragment {


    public static final int REQUEST_CODE = 0;
    public StatusDialog loadingView;
    public CustomViewEditText phoneInput;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TitleBaseBinding binding = DataBindingUtil.inflate(inflater, R.layout.reg_get_phone_frg_fragment, container, false);
        View view = binding.getRoot();
        binding.setViewModel(new PhoneViewModel(new PhoneViewModelListener(this)));
        phoneInput = view.findViewById(R.id.cvEtPhoneNumber);
        loadingView = new StatusDialog(getActivity());
        view.findViewById(R.id.btnSend).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is stored or sent when validateMobile returns false.
                if (Utility.instance.validateMobile(phoneInput)) {
                    // The login type and number are saved before the request, and later screens
                    // read them from SessionStore.
                    SessionStore.getInstance().setIntPref(ScreenKey.TYPE_LOGIN, ScreenKey.PHONE_NUMBER.getCode());
                    SessionStore.getInstance().setStringPref(ScreenKey.PHONE_NUMBER, phoneInput.getInputText());
                    Utility.instance.hideKeyboard(getActivity());
                    requestInquiry(PhoneNumberFragment.this);
                }
            }
        });

        view.findViewById(R.id.tvContract).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ContractDialog(getActivity());
            }
        });
        return view;
    }

    public static void requestInquiry(PhoneNumberFragment fragment) {
        // The loading state is set on both paths, including when this is re-entered from
        // PhoneRetryListener.
        fragment.loadingView.setStatus(Status.LOADING);
        if (SessionHolder.getInstance().tokenHolder().loaded) {
            WebApiHandler.instance.inquireUser(new PhoneInquiryCallback(fragment));
        } else {
            SessionHolder.getInstance().tokenHolder().loader.load(new PhoneRetryListener(fragment));
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Clearing the flag here makes the first send after this fragment starts load the token.
        SessionHolder.getInstance().tokenHolder().loaded = false;
    }


}

/*
 * Collects the one-time code sent to the entered phone number and logs in with it. When the code
 * field is complete, verifyOtp shows the loading dialog and either sends the login directly or
 * first starts a token load through the session holder. login stores the returned value as the PIN
 * code and, once the success dialog closes, stores the code and moves on to RegisterInfoFragment.
 * The token's loaded flag is cleared in onStart and after each reply, so an attempt made after
 * either of them takes the loader branch.
 */
package app.register;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.core.ContentActivity;
import app.core.SessionStore;
import app.dialog.Status;
import app.dialog.StatusDialog;
import app.messages.ScreenKey;
import app.session.SessionHolder;
import app.ui.binding.OtpBaseBinding2;
import net.ixrevex.nili.hamta.utility.Utility;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.view.EditTextOtp;
import net.ixrevex.nili.hamta.web_service_model.LoginRequest;
import net.ixrevex.nili.hamta.web_service_model.ResponseGeneric;
import net.ixrevex.nili.hamta.webservice.WebApiHandler;

public class OtpFragment extends Fragment {

    public static final int REQUEST_CODE = 0;
    public StatusDialog loadingView;
    public String phoneNumber;
    public OtpViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        OtpBaseBinding2 binding = DataBindingUtil.inflate(inflater, R.layout.reg_otp_frg, container, false);
        View view = binding.getRoot();
        // phoneNumber must be set by the caller before the view is created, since it is passed
        // into the view model here.
        viewModel = new OtpViewModel(phoneNumber, new OtpViewModelListener(this));
        binding.setViewModel(viewModel);
        EditTextOtp etOtp = view.findViewById(R.id.etOtp);
        etOtp.requestFocus();
        // The dialog is created for each view and shared by verifyOtp and login to show the
        // loading, success and error states.
        loadingView = new StatusDialog(getActivity());
        etOtp.setCallback(new EditTextOtp.OtpCallback() {
            @Override
            public void onComplete(String otp) {
                Utility.instance.hideKeyboard(getActivity());
                verifyOtp(OtpFragment.this, otp);
            }
        });


        return view;
    }

    /**
     * A null otp sends a user inquiry instead of a login; when the token is not loaded, the load
     * is started with AuthCheckCallback, which receives both the fragment and the code.
     */
    public static void verifyOtp(OtpFragment fragment, String otp) {
        fragment.loadingView.setStatus(Status.LOADING);
        if (SessionHolder.getInstance().tokenHolder().loaded) {
            if (otp == null) {
                WebApiHandler.instance.inquireUser(new InquiryCallback(fragment));
            } else {
                fragment.login(otp);
            }
        } else {
            SessionHolder.getInstance().tokenHolder().loader.load(new AuthCheckCallback(fragment, otp));
        }


    }

    public final void login(String otp) {
        // The request combines the login type stored by the phone screen, the code and the stored
        // guid.
        WebApiHandler.instance.login(new LoginRequest(SessionStore.getInstance().getIntPref(ScreenKey.TYPE_LOGIN), otp, SessionStore.getInstance().getGuid(), SessionStore.getInstance().getGuid()), new WebApiHandler.LoginCallback() {
            @Override
            public void onSuccess(ResponseGeneric<String> response) {
                // The flag is cleared before the reply code is checked, so any reply sends the
                // next verifyOtp call down the loader branch.
                SessionHolder.getInstance().tokenHolder().loaded = false;
                // Code 0 means success; any other code shows the server's message as an error.
                if (response.getCode() == 0) {
                    SessionStore.getInstance().setStringPref(ScreenKey.PIN_CODE, response.getData());
                    StatusDialog d = loadingView;
                    d.setStatus(Status.SUCCESS);
                    d.autoDismiss(3000L);
                    d.setDescription(response.getMessage());
                    d.listener = new StatusDialog.StatusListener() {
                        @Override
                        public void onDismissed(Status status) {
                            // The code is saved and the screen changed only after the dialog
                            // closes; if the fragment is detached by then, the code is still saved
                            // but no navigation happens.
                            SessionStore.getInstance().setStringPref(ScreenKey.OTP, otp);
                            if (getActivity() != null) {
                                ((ContentActivity) getActivity()).showFragment(new RegisterInfoFragment(), 2);
                            }
                        }
                    };

                } else {
                    StatusDialog d = loadingView;
                    d.setStatus(Status.ERROR);
                    d.setDescription(response.getMessage());
                }
            }

            @Override
            public void onFailure(String message) {
                SessionHolder.getInstance().tokenHolder().loaded = false;
                StatusDialog d = loadingView;
                d.setStatus(Status.ERROR);
                d.descriptionView.setText(message);
                d.updateDescriptionVisibility();
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        SessionHolder.getInstance().tokenHolder().loaded = false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Utility.instance.showKeyboard(getActivity());
    }
}

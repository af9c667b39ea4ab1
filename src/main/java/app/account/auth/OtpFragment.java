/*
 * Runs the one-time-code login screen. The view binds a view model and passes each code from the
 * code field to submitOtp. submitOtp shows a loading dialog and waits for the session token to
 * load if needed. It then either inquires about the user, when no code is given, or logs in. A
 * login reply with code 0 stores the returned data and the entered code, then opens the dashboard.
 * Any other result shows the error in the same dialog. The token's loaded flag is cleared on start
 * and after every login reply, so each later submit goes through the token loader first.
 */
package app.account.auth;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.core.SessionStore;
import app.dialog.Status;
import app.dialog.StatusDialog;
import app.media.capture.ActivityNavigator;
import app.messages.ScreenKey;
import app.session.SessionHolder;
import app.ui.binding.OtpBaseBinding;

import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.utility.Utility;
import net.ixrevex.nili.hamta.view.EditTextOtp;
import net.ixrevex.nili.hamta.web_service_model.LoginRequest;
import net.ixrevex.nili.hamta.web_service_model.ResponseGeneric;
import net.ixrevex.nili.hamta.webservice.WebApiHandler;

public class OtpFragment extends Fragment {
    /**
     * Created in onCreateView, so submitOtp and the login callbacks must only run after the view
     * exists.
     */
    public StatusDialog statusView;
    /**
     * Empty until the first login, which fills it from the stored GUID and keeps it for later
     * attempts.
     */
    public String deviceId = "";
    public static final int DEFAULT_CODE = 0;
    public OtpViewModel otpViewModel;

    public static void submitOtp(OtpFragment fragment, String otp) {
        fragment.statusView.setStatus(Status.LOADING);
        // When the token is not loaded, the loader receives a deferred submit that carries the
        // same fragment and code, so the request is sent again after loading.
        if (SessionHolder.getInstance().tokenHolder().loaded) {
            // A null code takes the user-inquiry path, whose reply goes to OtpInquiryCallback
            // instead of login.
            if (otp == null) {
                WebApiHandler.instance.inquireUser(new OtpInquiryCallback(fragment));
            } else {
                fragment.login(otp);
            }
        } else {
            // Submit again once the token has been loaded
            SessionHolder.getInstance().tokenHolder().loader.load(
                    new OtpDeferredSubmit(fragment, otp));
        }
    }

    public final void login(String otp) {
        if (deviceId == "") deviceId = SessionStore.getInstance().getGuid();
        WebApiHandler.instance.login(new LoginRequest(
                        SessionStore.getInstance().getIntPref(ScreenKey.TYPE_LOGIN),
                        otp, deviceId, SessionStore.getInstance().getGuid()),
                new WebApiHandler.LoginCallback() {
                    @Override
                    public void onSuccess(ResponseGeneric<String> response) {
                        // Cleared on both success and failure, so the next submit reloads the
                        // token before calling the service.
                        SessionHolder.getInstance().tokenHolder().loaded = false;
                        // Only code 0 counts as success. For example, a reply with code 1 leaves
                        // the screen open and shows its message as an error.
                        if (response.getCode() == 0) {
                            SessionStore.getInstance().setStringPref(
                                    ScreenKey.PIN_CODE, response.getData());
                            SessionStore.getInstance().setStringPref(
                                    ScreenKey.OTP, otp);
                            // The loading dialog is closed before leaving for the dashboard, so it
                            // does not stay on screen.
                            statusView.dialog.dismiss();
                            ActivityNavigator.getInstance().openDashboard(getActivity());
                        } else {
                            statusView.setStatus(Status.ERROR);
                            statusView.setDescription(response.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        SessionHolder.getInstance().tokenHolder().loaded = false;
                        statusView.setStatus(Status.ERROR);
                        // Sets the text directly, then refreshes the description's visibility to
                        // match the new text.
                        statusView.descriptionView.setText(message);
                        statusView.updateDescriptionVisibility();
                    }
                });
    }

    @Override
    public void onStart() {
        // Cleared before super.onStart so every visit to the screen begins with a token reload.
        SessionHolder.getInstance().tokenHolder().loaded = false;
        super.onStart();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Utility.instance.showKeyboard(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        OtpBaseBinding binding = DataBindingUtil.inflate(
                inflater, R.layout.otp_fragment, container, false);
        View view = binding.getRoot();
        otpViewModel = new OtpViewModel(new OtpNavigatorImpl(OtpFragment.this));
        String phone = SessionStore.getInstance().getStringPref(ScreenKey.PHONE_NUMBER);
        otpViewModel.titleText.set(String.format(
                Utility.instance.getString(R.string.title_otp_login), phone));
        binding.setViewModel(otpViewModel);
        statusView = new StatusDialog(getActivity());
        EditTextOtp etOtp = view.findViewById(R.id.etOtp);
        // Runs with the entered code; the keyboard is hidden before submitOtp shows the loading
        // dialog.
        etOtp.setCallback(code -> {
            Utility.instance.hideKeyboard(getActivity());
            submitOtp(OtpFragment.this, code);
        });
        SessionStore.getInstance().getGuid();
        return view;
    }
}

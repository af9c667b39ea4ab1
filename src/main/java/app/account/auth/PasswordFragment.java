/*
 * Password login screen. It builds the view model and title from the stored national code, checks
 * the password field on button press, and sends a login request through WebApiHandler. Sending
 * needs a loaded token, tracked by the shared token holder flag. onStart clears that flag, so the
 * first submit loads the token through PasswordDeferredSubmit, which calls submitPassword again.
 * The dialog shows loading on each attempt and error if the load fails.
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
import app.messages.ScreenKey;
import app.session.SessionHolder;
import app.ui.binding.LoginBaseBinding;

import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.custom_view_edit_text.CustomViewEditText;
import net.ixrevex.nili.hamta.utility.Utility;
import net.ixrevex.nili.hamta.web_service_model.LoginRequest;
import net.ixrevex.nili.hamta.webservice.WebApiHandler;

public class PasswordFragment extends Fragment {
    public StatusDialog statusView;
    public CustomViewEditText passwordInput;
    public String deviceId = "";
    public PasswordViewModel passwordViewModel;

    @Override
    public void onStart() {
        super.onStart();
        // Forces a fresh token load on the next submit each time the fragment starts.
        SessionHolder.getInstance().tokenHolder().loaded = false;
    }

    /**
     * Static and given the fragment so PasswordDeferredSubmit can call it again; statusView and
     * passwordInput must already be set by onCreateView.
     */
    public static void submitPassword(PasswordFragment fragment) {
        fragment.statusView.setStatus(Status.LOADING);
        if (SessionHolder.getInstance().tokenHolder().loaded) {
            // When no device id has been set, the session GUID is used, and it is also sent as the
            // request's last argument.
            if (fragment.deviceId == "") {
                fragment.deviceId = SessionStore.getInstance().getGuid();
            }
            // The login type comes from the stored TYPE_LOGIN preference, and the password is sent
            // as typed, without the trim used in validation.
            WebApiHandler.instance.login(new LoginRequest(SessionStore.getInstance()
                    .getIntPref(ScreenKey.TYPE_LOGIN), fragment.passwordInput.getInputText(),
                    fragment.deviceId, SessionStore.getInstance().getGuid()),
                    new PasswordLoginCallback(fragment));
        } else {
            // Submit again once the token has been loaded
            SessionHolder.getInstance().tokenHolder().loader.load(new PasswordDeferredSubmit(fragment));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        LoginBaseBinding binding = DataBindingUtil.inflate(
                inflater, R.layout.password_fragment, container, false);
        View view = binding.getRoot();
        passwordViewModel = new PasswordViewModel(new PasswordNavigatorImpl(PasswordFragment.this));
        String nationalCode = SessionStore.getInstance().getStringPref(ScreenKey.NATIONAL_CODE);
        passwordViewModel.titleText.set(String.format(
                Utility.instance.getString(R.string.title_password_login), nationalCode));
        binding.setViewModel(passwordViewModel);

        passwordInput = view.findViewById(R.id.cvEtPassword);
        passwordInput.setCallBack(() -> Utility.instance.focusInput(passwordInput));

        statusView = new StatusDialog(getActivity());

        view.findViewById(R.id.btnSend).setOnClickListener(v -> {
            boolean valid = true;
            // Whitespace-only input counts as empty and shows err_password without submitting.
            if (passwordInput.getInputText().trim().isEmpty()) {
                passwordInput.setError(
                        Utility.instance.getString(R.string.err_password)
                );
                valid = false;
            }
            if (valid) {
                Utility.instance.hideKeyboard(getActivity());
                submitPassword(PasswordFragment.this);
            }
        });
        SessionStore.getInstance().getGuid();
        Utility.instance.focusInput(passwordInput);
        return view;
    }
}

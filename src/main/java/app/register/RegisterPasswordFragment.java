/*
 * Collects a phone number, a new password and its repeat, checks them, and sends a
 * user-registration request that also carries the national code kept in SessionStore. Sending goes
 * through the static submitPassword, which needs a loaded session token. If the token is not
 * loaded, submitPassword asks the token loader to load it, and SubmitRetryCallback calls
 * submitPassword again. RegisterUserResponseHandler handles the reply and reports through
 * progressDialog. onResume clears the token's loaded flag, so the first submit after resuming
 * always loads the token first.
 */
package app.register;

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
import app.ui.binding.ChangePasswordBindingBase;

import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.custom_view_edit_text.CustomViewEditText;
import net.ixrevex.nili.hamta.utility.Utility;
import net.ixrevex.nili.hamta.web_service_model.RegisterUserRequest;
import net.ixrevex.nili.hamta.webservice.WebApiHandler;

public class RegisterPasswordFragment extends Fragment {

    public CustomViewEditText phoneNumberInput;
    public CustomViewEditText passwordInput;
    public CustomViewEditText repeatPasswordInput;

    public StatusDialog progressDialog;

    public static final int REQUEST_CODE = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ChangePasswordBindingBase binding = DataBindingUtil.inflate(inflater, R.layout.reg_set_password_frg, container, false);

        View root = binding.getRoot();

        binding.setPresenter(new ActionViewModel(new RegisterPasswordListener(this)));
        // This dialog is created once per view; submitPassword, SubmitRetryCallback and
        // RegisterUserResponseHandler all report through it.
        progressDialog = new StatusDialog(getActivity());

        phoneNumberInput = root.findViewById(R.id.cvEtPhoneNumber);
        phoneNumberInput.setCallBack(new CustomViewEditText.ClickCallback() {
            @Override
            public void onItemClick() {

            }
        });

        passwordInput = root.findViewById(R.id.cvEtPasswordNew);
        repeatPasswordInput = root.findViewById(R.id.cvEtPasswordNewRep);

        root.findViewById(R.id.btnSend).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The flag starts from the mobile check, and each later failure only sets it to
                // false, so every bad field shows its own error in one pass.
                boolean validate = Utility.instance.validateMobile(phoneNumberInput);

                // Check both password fields
                if(passwordInput.getInputText().trim().isEmpty()){
                    passwordInput.setError(Utility.instance.getString(R.string.err_password_new));
                    validate = false;
                }
                if(repeatPasswordInput.getInputText().trim().isEmpty()){
                    repeatPasswordInput.setError(Utility.instance.getString(R.string.err_re_password));
                    validate = false;
                }
                else if(!passwordInput.getInputText().equals(repeatPasswordInput.getInputText())){
                    repeatPasswordInput.setError(Utility.instance.getString(R.string.err_re_password_password));
                    validate = false;
                }

                if(validate) {
                    Utility.instance.hideKeyboard(getActivity());
                    submitPassword(RegisterPasswordFragment.this);
                }
            }
        });


        return root;
    }

    @Override
    public void onResume() {
        // Cleared on every resume, so the first submitPassword afterwards takes the loader branch.
        SessionHolder.getInstance().tokenHolder().loaded = false;
        super.onResume();
    }

    public static void submitPassword(RegisterPasswordFragment fragment){
        // LOADING is set before the token check, so the dialog also shows loading while a token
        // load runs.
        fragment.progressDialog.setStatus(Status.LOADING);
        if (SessionHolder.getInstance().tokenHolder().loaded) {
            // The password and phone number are sent as typed, without trimming.
            RegisterUserRequest request =
                    new RegisterUserRequest(SessionStore.getInstance().getStringPref(ScreenKey.NATIONAL_CODE),
                            fragment.passwordInput.getInputText(), fragment.phoneNumberInput.getInputText());
            RegisterUserResponseHandler callback = new RegisterUserResponseHandler(fragment);
            WebApiHandler.instance.registerUser(request, callback);
        } else {
            // When the load ends, SubmitRetryCallback enters this method again, or sets ERROR if
            // the token is still not loaded.
            SessionHolder.getInstance().tokenHolder().loader.load(new
                    SubmitRetryCallback(fragment));
        }
    }
}

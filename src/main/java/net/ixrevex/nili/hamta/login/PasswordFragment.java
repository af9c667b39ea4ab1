/*
 * Password step of the login flow. A data-bound layout holds a password field and a send button.
 * Pressing send checks the field, shows a loading dialog, makes sure the shared token in
 * MemoryHandler is synced, and then posts a login request. On success the returned data is saved
 * as the PIN code, a hash of the password is saved in preferences, and the dashboard activity
 * opens; otherwise the dialog shows the error. The token's sync flag is cleared on start and after
 * every login reply, so each attempt syncs the token again before calling the service.
 */
package net.ixrevex.nili.hamta.login;

import android.Manifest;
import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

import app.core.SessionStore;

import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.application.App;
import net.ixrevex.nili.hamta.application.AppEnm;
import net.ixrevex.nili.hamta.custom_view_edit_text.CustomViewEditText;
import net.ixrevex.nili.hamta.databinding.PasswordFragmentBinding;
import net.ixrevex.nili.hamta.dialog.StatusDialog;
import net.ixrevex.nili.hamta.dialog.StatusDialogEnum;
import net.ixrevex.nili.hamta.imei.ImeIHandler;
import net.ixrevex.nili.hamta.memory.MemoryHandler;
import net.ixrevex.nili.hamta.memory.ObjectMemory;
import net.ixrevex.nili.hamta.navigation_control.NavigationControl;
import net.ixrevex.nili.hamta.utility.MyPreferencesManager;
import net.ixrevex.nili.hamta.utility.Utility;
import net.ixrevex.nili.hamta.utility.Utilitys;
import net.ixrevex.nili.hamta.web_service_model.ResponseGeneric;
import net.ixrevex.nili.hamta.web_service_model.login.LoginRequest;
import net.ixrevex.nili.hamta.webservice.WebApiHandler;

public class PasswordFragment extends Fragment {

    private CustomViewEditText cvEtPassword;
    private PasswordViewModel viewModel;
    private StatusDialog statusDialog;
    /**
     * Starts empty and is only filled by the permission callback; callWebApi falls back to the
     * stored GuId when it is still empty.
     */
    private String imei = "";

    public static PasswordFragment newInstance() {

        PasswordFragment fragment = new PasswordFragment();

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the root view and the fragment
        // manager attaches it.
        PasswordFragmentBinding dataBinding = DataBindingUtil.inflate(inflater,
                R.layout.password_fragment, container, false);

        View rootView = dataBinding.getRoot();

        // The view model is built and its title set before setVm, so the layout binds to a ready
        // object.
        viewModel = initViewModel();
        dataBinding.setVm(viewModel);

        cvEtPassword = rootView.findViewById(R.id.cvEtPassword);
        // Icon taps reapply Utility's input-type handling to the field; the same call at the end
        // of onCreateView sets its starting state.
        cvEtPassword.setCallBack(new CustomViewEditText.CustomViewEditTextCallBack() {
            @Override
            public void onClickIcon() {
                Utility.getInstance().setInputType(cvEtPassword);
            }
        });

        statusDialog = new StatusDialog(getActivity());

        rootView.findViewById(R.id.btnSend).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty entry stops here with an inline error, and the keyboard is closed only
                // once the entry passes.
                if (isValidation()) {
                    Utilitys.closeKeyboard(getActivity());
                    generateToken();
                }
            }
        });

        String GuId = MyPreferencesManager.getInstance().getGuId();

        Utility.getInstance().setInputType(cvEtPassword);

        return rootView;
    }

    /**
     * Asks for READ_PHONE_STATE through Dexter and reads the IMEI only when it is granted. When a
     * rationale would be shown, the request simply continues without one.
     */
    private void checkPermissions(final Activity activity) {
        Dexter.withActivity(activity)
                .withPermissions(
                        Manifest.permission.READ_PHONE_STATE)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        // check if all permissions are granted
                        if (report.areAllPermissionsGranted()) {
                            imei = ImeIHandler.getInstance().getIMEICode(App.getContext(), getActivity()).getImeI();
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        token.continuePermissionRequest();
                    }
                }).
                check();
    }

    private PasswordViewModel initViewModel() {
        PasswordViewModel viewModel = new PasswordViewModel(new PasswordViewModel.PasswordViewModelCallback() {
            @Override
            public Activity getActivityView() {
                return getActivity();
            }


            @Override
            public void onBack() {

                getActivity().onBackPressed();
            }
        });

        // The title is the national code saved in preferences.
        viewModel.setTitle(MyPreferencesManager.getInstance().getString(AppEnm.NATIONAL_CODE));


        return viewModel;

    }

    private void callWebApi() {
        if (imei == "") {
            imei = MyPreferencesManager.getInstance().getGuId();
        }

        // The request carries the login type, the untrimmed password text, the IMEI (or the GuId
        // fallback) and the GuId.
        WebApiHandler.getInstance().login(new LoginRequest(MyPreferencesManager.getInstance().getInt(AppEnm.TYPE_LOGIN),
                        cvEtPassword.getInputText(),
                        imei,
                         MyPreferencesManager.getInstance().getGuId()),
                new WebApiHandler.LoginCallback() {
                    @Override
                    public void onResult(ResponseGeneric<String> responseGeneric) {
                        //  token expire
                        MemoryHandler.getInstance().getToken().setSync(false);

                        // A status code of 0 means success: the data string becomes the PIN code
                        // before the dialog closes and navigation starts.
                        if (responseGeneric.getStatusCode() == 0) {
                            MyPreferencesManager.getInstance().setString(AppEnm.PIN_CODE, responseGeneric.getData());
                            statusDialog.dialogDismiss();
                            going();
                        } else {

                            // Any other status leaves the dialog open in its error state, showing
                            // the server's message.
                            statusDialog.setStatus(StatusDialogEnum.ERROR).setTvDescription(responseGeneric.getMessage());
                        }
                    }

                    @Override
                    public void onError(String error) {
                        //  token expire
                        MemoryHandler.getInstance().getToken().setSync(false);

                        statusDialog.setStatus(StatusDialogEnum.ERROR).setTvDescription(error);
                    }
                });
    }

    private void going() {

        // The field is read again here and only its hash from SessionStore is saved, not the
        // entered text.
        MyPreferencesManager.getInstance().setString(AppEnm.PASSWORD, SessionStore.getInstance().hashPassword(cvEtPassword.getInputText()));

        NavigationControl.getInstance().startActivityDashboard(getActivity());


    }

    private boolean isValidation() {
        boolean isValidation = true;

        // Trimming makes a whitespace-only entry count as empty, but the text that is sent and
        // hashed is not trimmed.
        if (cvEtPassword.getInputText().trim().isEmpty()) {
            isValidation = false;
            cvEtPassword.setError(Utilitys.getString(R.string.err_password));

        }

        return isValidation;

    }

    @Override
    public void onStart() {
        super.onStart();
        // Clearing the flag on every start means the first send from this screen always goes
        // through syncObject.
        MemoryHandler.getInstance().getToken().setSync(false);
    }


    /**
     * For example, on the first send after onStart, isSync is false, so syncObject runs. If
     * syncEnd then reports a synced token, generateToken runs again, takes the first branch and
     * calls callWebApi. If the sync fails, the dialog shows an error with no description, and
     * nothing retries.
     */
    private void generateToken() {
        statusDialog.setStatus(StatusDialogEnum.LOADING);

        if (MemoryHandler.getInstance().getToken().isSync()) {

            callWebApi();

        } else {

            MemoryHandler.getInstance().getToken().syncObject(new ObjectMemory.ObjectSyncCallBack() {
                @Override
                public void syncEnd() {

                    if (MemoryHandler.getInstance().getToken().isSync()) {

                        generateToken();

                    } else {
                        statusDialog.setStatus(StatusDialogEnum.ERROR);
                    }

                }
            });

        }

    }


}

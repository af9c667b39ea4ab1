/*
 * Drives a password-change screen. The screen takes an old password or code, a new password and
 * its repeat, checks them, and submits them with the national code passed in. The send button runs
 * validation, then generateToken, which makes sure the shared token held by MemoryHandler is
 * synced before callWebApi sends the request. On success a timed status dialog leads to going(),
 * which saves login preferences and opens the login activity. The token's sync flag is cleared in
 * onStart and after every response, so each send syncs the token again first.
 */
package net.ixrevex.nili.hamta.login;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.core.SessionStore;

import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.application.AppEnm;
import net.ixrevex.nili.hamta.application.MessageEnm;
import net.ixrevex.nili.hamta.custom_view_edit_text.CustomViewEditText;
import net.ixrevex.nili.hamta.databinding.ChangePasswordFragmentBinding;
import net.ixrevex.nili.hamta.dialog.StatusDialog;
import net.ixrevex.nili.hamta.dialog.StatusDialogEnum;
import net.ixrevex.nili.hamta.memory.MemoryHandler;
import net.ixrevex.nili.hamta.memory.ObjectMemory;
import net.ixrevex.nili.hamta.navigation_control.NavigationControl;
import net.ixrevex.nili.hamta.utility.MyPreferencesManager;
import net.ixrevex.nili.hamta.utility.Utility;
import net.ixrevex.nili.hamta.utility.Utilitys;
import net.ixrevex.nili.hamta.web_service_model.BaseResponse;
import net.ixrevex.nili.hamta.web_service_model.login.ForgetPasswordSetPasswordRequest;
import net.ixrevex.nili.hamta.webservice.WebApiHandler;

public class ChangePasswordFragment extends Fragment {
    private ChangePasswordViewModel viewModel;
    private CustomViewEditText cvEtPasswordOld;
    private CustomViewEditText cvEtPasswordNew;
    private CustomViewEditText cvEtPasswordNewRep;

    private StatusDialog statusDialog;
    private String nationalCode;

    /**
     * The national code is put both in the arguments bundle and in the field. After the fragment
     * is recreated, the bundle copy is the one that survives, and onCreateView reads it back.
     */
    public static ChangePasswordFragment newInstance(String nationalCode) {
        Bundle args = new Bundle();
        args.putString("nationalCode", nationalCode);
        ChangePasswordFragment fragment = new ChangePasswordFragment();
        fragment.setArguments(args);
        fragment.nationalCode = nationalCode;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ChangePasswordFragmentBinding view = DataBindingUtil.inflate(inflater, R.layout.change_password_fragment, container, false);
        View root = view.getRoot();
        view.setVm(initViewModel());

        if (getArguments() != null) {
            // If the key is missing from the arguments, the value already in the field is kept as
            // the default.
            nationalCode = getArguments().getString("nationalCode", nationalCode);
        }
        statusDialog = new StatusDialog(getActivity());

        cvEtPasswordOld = root.findViewById(R.id.cvEtPasswordOld);
        cvEtPasswordNew = root.findViewById(R.id.cvEtPasswordNew);
        cvEtPasswordNewRep = root.findViewById(R.id.cvEtPasswordNewRep);

        // These observers are tied to the fragment's lifecycle. They rerun the
        // English-letters-and-digits check on every text change, so an error shows while the user
        // types, before Send is pressed.
        cvEtPasswordNew.getInputTextLive().observe(this, data -> {
            Utility.getInstance().validationArrayString(R.array.English_Alphabet_Number, cvEtPasswordNew, MessageEnm.ERROR_JUST_ENGLISH);
        });
        cvEtPasswordNewRep.getInputTextLive().observe(this, data -> {
            Utility.getInstance().validationArrayString(R.array.English_Alphabet_Number, cvEtPasswordNewRep, MessageEnm.ERROR_JUST_ENGLISH);
        });

        // The request goes out only when all three fields pass isValidation. The keyboard is
        // closed before the loading dialog appears.
        root.findViewById(R.id.btnSend).setOnClickListener(v -> {
            if (isValidation()) {
                Utilitys.closeKeyboard(getActivity());
                generateToken();
            }
        });

        return root;
    }

    private void generateToken() {
        statusDialog.setStatus(StatusDialogEnum.LOADING);
        // When the token is not synced, syncObject is started and syncEnd checks the flag again.
        // If the sync worked, the recursive call now takes the callWebApi branch. If it failed,
        // the dialog switches to error and nothing is sent.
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

    private void callWebApi() {
        statusDialog.setStatus(StatusDialogEnum.LOADING);
        // The fields are read at call time, so what is sent matches what isValidation just
        // checked.
        WebApiHandler.getInstance().forgotPasswordSetPassword(new ForgetPasswordSetPasswordRequest(nationalCode, cvEtPasswordOld.getInputText(), cvEtPasswordNew.getInputText()), new WebApiHandler.ForgotPasswordSetPasswordCallback() {
            @Override
            public void onResult(BaseResponse response) {
                // The flag is cleared whether the result is success or failure, so the next send
                // always syncs the token again.
                MemoryHandler.getInstance().getToken().setSync(false);
                // Only status code 0 counts as success. Any other code shows the server's message
                // in an error dialog and leaves the user on this screen to try again.
                if (response.getStatusCode() == 0) {
                    // The dialog dismisses itself after 3000 ms, and that dismissal calls going().
                    // Navigation therefore waits for the user to see the message.
                    statusDialog.setStatus(StatusDialogEnum.SUCCESS).setDismissTimer(3000L).setTvDescription(response.getMessage()).setListenerDismiss(new StatusDialog.ListenerDismiss() {
                        @Override
                        public void onDismiss(StatusDialogEnum statusDialogEnum) {
                            going();
                        }
                    });

                } else {
                    statusDialog.setStatus(StatusDialogEnum.ERROR).setTvDescription(response.getMessage());
                }
            }

            @Override
            public void onError(String error) {
                MemoryHandler.getInstance().getToken().setSync(false);
                statusDialog.setStatus(StatusDialogEnum.ERROR).setTvDescription(error);
            }
        });
    }

    private void going() {
        // Records that the next login uses the national-code login type.
        MyPreferencesManager.getInstance().setInt(AppEnm.TYPE_LOGIN, AppEnm.NATIONAL_CODE.getCode());
        MyPreferencesManager.getInstance().setString(AppEnm.OTP, cvEtPasswordOld.getInputText());
        // The new password is hashed by SessionStore before being saved. The old field's text is
        // saved under the OTP key.
        MyPreferencesManager.getInstance().setString(AppEnm.PASSWORD, SessionStore.getInstance().hashPassword(cvEtPasswordNew.getInputText()));
        NavigationControl.getInstance().startActivityLogin(getActivity());
    }

    private ChangePasswordViewModel initViewModel() {
        // The view model reaches the activity only through this callback, which it uses for the
        // activity and for back navigation.
        viewModel = new ChangePasswordViewModel(new ChangePasswordViewModel.ChangePasswordViewModelCallback() {
            @Override
            public Activity getActivityView() {
                return getActivity();
            }

            @Override
            public void onBack() {
                getActivity().onBackPressed();
            }
        });
        return viewModel;
    }

    /**
     * Every check runs, with no early return, so each invalid field gets its own error message at
     * once.
     */
    private boolean isValidation() {
        boolean isValidate = true;
        if (cvEtPasswordOld.getInputText().trim().isEmpty()) {
            cvEtPasswordOld.setError(Utilitys.getString(R.string.err_password));
            isValidate = false;
        }
        if (cvEtPasswordNew.getInputText().trim().isEmpty()) {
            cvEtPasswordNew.setError(Utilitys.getString(R.string.err_password_new));
            isValidate = false;
        }
        if (cvEtPasswordNewRep.getInputText().trim().isEmpty()) {
            cvEtPasswordNewRep.setError(Utilitys.getString(R.string.err_re_password));
            isValidate = false;
        } else {
            // The mismatch check runs only when the repeat field is non-empty and compares trimmed
            // text. For example, a new password of "abc1 " and a repeat of "abc1" count as
            // matching.
            if (!cvEtPasswordNew.getInputText().trim().equals(cvEtPasswordNewRep.getInputText().trim())) {
                cvEtPasswordNewRep.setError(Utilitys.getString(R.string.err_re_password_password));
                isValidate = false;
            }
        }
        return isValidate;
    }

    @Override
    public void onStart() {
        // Clearing the flag here means the first send after the screen starts always syncs the
        // token first.
        MemoryHandler.getInstance().getToken().setSync(false);
        super.onStart();
    }
}

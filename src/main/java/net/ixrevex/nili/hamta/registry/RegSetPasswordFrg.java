/*
 * Collects a phone number and a new password typed twice, validates them, then registers the user
 * together with the national code kept in preferences. The send button runs isValidation, closes
 * the keyboard and calls generateToken, which shows a loading dialog and makes sure the shared
 * token in MemoryHandler is synced before callWebApi sends the request. The token's sync flag is
 * cleared in onStart and after every response, so the next send syncs the token again unless
 * something else has synced it since. A zero status code shows a success dialog that opens the
 * dashboard once dismissed; any other code, or a transport error, shows an error dialog with the
 * message.
 */
package net.ixrevex.nili.hamta.registry;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.application.AppEnm;
import net.ixrevex.nili.hamta.custom_view_edit_text.CustomViewEditText;
import net.ixrevex.nili.hamta.databinding.RegSetPasswordFrgBinding;
import net.ixrevex.nili.hamta.dialog.StatusDialog;
import net.ixrevex.nili.hamta.dialog.StatusDialogEnum;
import net.ixrevex.nili.hamta.memory.MemoryHandler;
import net.ixrevex.nili.hamta.memory.ObjectMemory;
import net.ixrevex.nili.hamta.navigation_control.NavigationControl;
import net.ixrevex.nili.hamta.utility.MyPreferencesManager;
import net.ixrevex.nili.hamta.utility.Utility;
import net.ixrevex.nili.hamta.utility.Utilitys;
import net.ixrevex.nili.hamta.web_service_model.BaseResponse;
import net.ixrevex.nili.hamta.web_service_model.login.RegisterUserRequest;
import net.ixrevex.nili.hamta.webservice.WebApiHandler;

public class RegSetPasswordFrg extends Fragment {

    private RegSetPasswordFrgViewModel viewModel;
    private CustomViewEditText cvEtPhoneNumber;
    private CustomViewEditText cvEtPasswordNew;
    private CustomViewEditText cvEtPasswordNewRep;
    /**
     * One dialog created in onCreateView and reused for the loading, success and error states, so
     * each setStatus call replaces whatever the previous step showed.
     */
    private StatusDialog statusDialog;

    public static RegSetPasswordFrg newInstance() {
        return new RegSetPasswordFrg();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated through data binding so the layout can reach the view model handed to setVm on
        // the next lines.
        RegSetPasswordFrgBinding regSetPasswordFrgBinding = DataBindingUtil.inflate(inflater, R.layout.reg_set_password_frg, container, false);
        View rootView = regSetPasswordFrgBinding.getRoot();
        regSetPasswordFrgBinding.setVm(initViewModel());
        statusDialog = new StatusDialog(getActivity());

        cvEtPhoneNumber = rootView.findViewById(R.id.cvEtPhoneNumber);
        // The phone field's icon callback is left empty, so tapping that icon does nothing on this
        // screen.
        cvEtPhoneNumber.setCallBack(new CustomViewEditText.CustomViewEditTextCallBack() {
            @Override
            public void onClickIcon() {

            }
        });

        cvEtPasswordNew = rootView.findViewById(R.id.cvEtPasswordNew);
        cvEtPasswordNewRep = rootView.findViewById(R.id.cvEtPasswordNewRep);

        rootView.findViewById(R.id.btnSend).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is sent and no dialog opens unless every check passes; failed checks
                // leave their errors on the fields instead.
                if (isValidation()) {
                    Utilitys.closeKeyboard(getActivity());
                    generateToken();
                }
            }
        });

        return rootView;
    }

    private RegSetPasswordFrgViewModel initViewModel() {
        return new RegSetPasswordFrgViewModel(new RegSetPasswordFrgViewModel.RegSetPasswordFrgViewModelCallBack() {
            @Override
            public void onBack() {
                getActivity().onBackPressed();
            }

            @Override
            public Activity getActivityView() {
                return getActivity();
            }
        });
    }

    private void callWebApi() {

        // The request is built from the national code stored under AppEnm.NATIONAL_CODE, the first
        // password field and the phone number; the repeated password field only takes part in
        // validation.
        WebApiHandler.getInstance()
                .registerUser(new RegisterUserRequest(MyPreferencesManager.getInstance().getString(AppEnm.NATIONAL_CODE),
                                cvEtPasswordNew.getInputText(), cvEtPhoneNumber.getInputText()),
                        new WebApiHandler.RegisterUserCallback() {
                            @Override
                            public void onResult(BaseResponse baseResponse) {
                                // The sync flag is cleared before either outcome is handled, so a
                                // later send always passes through a fresh token sync.
                                MemoryHandler.getInstance().getToken().setSync(false);
                                // Only status code 0 counts as success; any other value shows the
                                // server's message as an error and the user stays on this screen
                                // to retry.
                                if (baseResponse.getStatusCode() == 0) {
                                    statusDialog.setStatus(StatusDialogEnum.SUCCESS)
                                            .setDismissTimer(5000)
                                            .setTvDescription(baseResponse.getMessage())
                                            .setListenerDismiss(new StatusDialog.ListenerDismiss() {
                                                @Override
                                                public void onDismiss(StatusDialogEnum status) {
                                                    // Navigation to the dashboard waits until the
                                                    // success dialog reports its dismissal, whether from
                                                    // the 5000 ms timer or otherwise.
                                                    going();
                                                }
                                            });
                                } else {
                                    statusDialog.setStatus(StatusDialogEnum.ERROR)
                                            .setTvDescription(baseResponse.getMessage());
                                }
                            }

                            @Override
                            public void onError(String error) {
                                MemoryHandler.getInstance().getToken().setSync(false);
                                statusDialog.setStatus(StatusDialogEnum.ERROR)
                                        .setTvDescription(error);
                            }
                        });
    }


    /**
     * With a synced token the request goes out at once; otherwise syncObject runs and syncEnd
     * re-enters this method, so a successful sync leads to exactly one call through the first
     * branch, while a failed sync shows an error instead of retrying forever.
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

    @Override
    public void onStart() {
        // Cleared before super.onStart so that each time the screen starts, the first send forces
        // a token sync.
        MemoryHandler.getInstance().getToken().setSync(false);
        super.onStart();
    }

    private void going() {
        NavigationControl.getInstance().startActivityDashboard(getActivity());
    }

    /**
     * Runs every check rather than stopping at the first failure, so all invalid fields show their
     * errors together. Emptiness is tested on trimmed text but the match compares the raw text:
     * "abc " against "abc" passes both emptiness checks yet fails the match, so the repeat field
     * gets err_re_password_password and false is returned.
     */
    private boolean isValidation() {
        boolean isValidation;
        // The phone check seeds the flag; the later checks can only turn it to false, never back
        // to true.
        isValidation = Utility.getInstance().validationMobileNumber(cvEtPhoneNumber);
        if (cvEtPasswordNew.getInputText().trim().isEmpty()) {
            cvEtPasswordNew.setError(Utilitys.getString(R.string.err_password_new));
            isValidation = false;
        }
        if (cvEtPasswordNewRep.getInputText().trim().isEmpty()) {
            cvEtPasswordNewRep.setError(Utilitys.getString(R.string.err_re_password));
            isValidation = false;
        } else if (!cvEtPasswordNew.getInputText().equals(cvEtPasswordNewRep.getInputText())) {
            cvEtPasswordNewRep.setError(Utilitys.getString(R.string.err_re_password_password));
            isValidation = false;
        }
        return isValidation;
    }
}

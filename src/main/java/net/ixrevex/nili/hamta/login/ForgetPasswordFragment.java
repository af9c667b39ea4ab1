/*
 * Password-recovery screen: the layout is bound to a ForgetPasswordViewModel, the birth date is
 * picked through BerthDayDialog, and the national code, contact field and date are checked before
 * a ForgetPasswordRequest goes out through WebApiHandler. Before sending, the shared token held by
 * MemoryHandler must be synced; if it is not, a sync runs first and the send is retried. Either
 * outcome of the request marks the token unsynced again. A zero status code opens
 * ChangePasswordFragment with the entered national code. The view model's recovery type (SMS or
 * email) sets the contact field's title and input type, and decides which request field it fills.
 */
package net.ixrevex.nili.hamta.login;

import android.app.Activity;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.berth_day.BerthDayDialog;
import net.ixrevex.nili.hamta.custom_view_edit_text.CustomViewEditText;
import net.ixrevex.nili.hamta.databinding.ForgetPasswordFragmentBinding;
import net.ixrevex.nili.hamta.dialog.StatusDialog;
import net.ixrevex.nili.hamta.dialog.StatusDialogEnum;
import net.ixrevex.nili.hamta.memory.MemoryHandler;
import net.ixrevex.nili.hamta.memory.ObjectMemory;
import net.ixrevex.nili.hamta.utility.BaseActivity;
import net.ixrevex.nili.hamta.utility.Utility;
import net.ixrevex.nili.hamta.utility.Utilitys;
import net.ixrevex.nili.hamta.web_service_model.BaseResponse;
import net.ixrevex.nili.hamta.web_service_model.login.ForgetPasswordRequest;
import net.ixrevex.nili.hamta.webservice.WebApiHandler;

public class ForgetPasswordFragment extends Fragment {
    private ForgetPasswordViewModel viewModel;

    private CustomViewEditText cvEtNationalCode;
    private CustomViewEditText cvEtPhoneNumber;
    private CustomViewEditText cvEtBerthDay;
    private StatusDialog statusDialog;

    public static ForgetPasswordFragment newInstance() {
        return new ForgetPasswordFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment returns the root view itself.
        ForgetPasswordFragmentBinding view = DataBindingUtil.inflate(inflater, R.layout.forget_password_fragment, container, false);
        View root = view.getRoot();
        // The observer registered in initViewModel uses cvEtPhoneNumber. It is safe because
        // LiveData delivers only once the fragment is started, and by then the fields below are
        // assigned.
        view.setVm(initViewModel());

        cvEtNationalCode = root.findViewById(R.id.cvEtNationalCode);
        cvEtPhoneNumber = root.findViewById(R.id.cvEtPhoneNumber);
        cvEtBerthDay = root.findViewById(R.id.cvEtBerthDay);

        // Tapping the date field's icon hides the keyboard and opens the date dialog.
        cvEtBerthDay.setCallBack(new CustomViewEditText.CustomViewEditTextCallBack() {
            @Override
            public void onClickIcon() {
                Utilitys.closeKeyboard(getActivity());
                new BerthDayDialog(getActivity(), new BerthDayDialog.BerthDayDialogCallBack() {
                    @Override
                    public void onDismiss(String berthDay) {
                        // isValidation reads this flag, so the date counts as entered only after
                        // the dialog is dismissed with a value.
                        viewModel.choiceBerthDay = true;
                        cvEtBerthDay.setInputText(berthDay);
                        Utilitys.openKeyboard(getActivity());

                    }
                });
            }
        });
        statusDialog = new StatusDialog(getActivity());
        // Nothing is sent unless validation passes. Each failing field shows its own error.
        root.findViewById(R.id.btnSend).setOnClickListener(v -> {
            if (isValidation()) {
                Utilitys.closeKeyboard(getActivity());
                generateToken();
            }
        });
        return root;
    }

    /**
     * Only calls the web API once the token is synced. Otherwise it starts a sync and, when that
     * ends, calls itself again if the sync succeeded, or shows an error if it did not. onStart and
     * both request callbacks clear the sync flag, so a send usually goes through the sync path
     * first.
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

    private ForgetPasswordViewModel initViewModel() {
        viewModel = new ForgetPasswordViewModel(new ForgetPasswordViewModel.ForgetPasswordViewModelCallback() {
            @Override
            public Activity getActivityView() {
                return getActivity();
            }

            @Override
            public void onBack() {
                getActivity().onBackPressed();
            }
        });
        // The view model starts with SMS, so this observer fires once at start to set up the
        // field, and again each time the user switches tab.
        viewModel.typeRegistry.observe(this, new Observer<ForgetPasswordViewModel.TypeRecovery>() {
            @Override
            public void onChanged(ForgetPasswordViewModel.TypeRecovery typeRecovery) {
                // SMS gives the mobile hint and a phone keyboard. Email gives the email hint and
                // plain text input. initType then restyles the two tabs.
                cvEtPhoneNumber.setTitle(Utilitys.getString(typeRecovery.equals(ForgetPasswordViewModel.TypeRecovery.SMS) ? R.string.hint_mobil : R.string.hint_email));
                cvEtPhoneNumber.setInputType(typeRecovery.equals(ForgetPasswordViewModel.TypeRecovery.SMS) ? InputType.TYPE_CLASS_PHONE : InputType.TYPE_CLASS_TEXT);
                viewModel.initType();
            }
        });
        return viewModel;
    }

    private void callWebApi() {
        statusDialog.setStatus(StatusDialogEnum.LOADING);
        // Slashes are stripped from the date, so "12/34/56" becomes "123456". Only one of mobile
        // or email is filled and the other is an empty string. The channel is "1" for SMS and "2"
        // for email.
        ForgetPasswordRequest req = new ForgetPasswordRequest(cvEtNationalCode.getInputText(), cvEtBerthDay.getInputText().replace("/", ""),
                viewModel.typeRegistry.getValue().equals(ForgetPasswordViewModel.TypeRecovery.SMS) ? cvEtPhoneNumber.getInputText() : "", //Mobile
                viewModel.typeRegistry.getValue().equals(ForgetPasswordViewModel.TypeRecovery.EMAIL) ? cvEtPhoneNumber.getInputText() : "",// Email
                viewModel.typeRegistry.getValue().equals(ForgetPasswordViewModel.TypeRecovery.SMS) ? "1" : "2");// ChannelType (1 = mobile, 2=email)
        WebApiHandler.getInstance().forgotPassword(req, new WebApiHandler.forgotPasswordCallback() {
            @Override
            public void onResult(BaseResponse response) {
                // Resetting the flag makes the next send sync the token again.
                MemoryHandler.getInstance().getToken().setSync(false);
                // A zero status code counts as success. Any other code shows the server's message
                // in the error dialog.
                if (response.getStatusCode() == 0) {
                    statusDialog.dialogDismiss();
                    going();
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

    /**
     * The response may arrive after the fragment is detached, so a null activity simply skips
     * navigation. The host must be a BaseActivity.
     */
    private void going(){
        if (getActivity() != null) {
            ((BaseActivity) getActivity()).startFragment(ChangePasswordFragment.newInstance(cvEtNationalCode.getInputText()), 2);
        }
    }

    /**
     * All three checks run even after one fails, so every invalid field gets its error. Putting
     * isValidate on the right of && keeps the contact validator from being skipped.
     */
    private boolean isValidation() {
        boolean isValidate = Utility.getInstance().validationNationalCode(cvEtNationalCode);
        isValidate = ((viewModel.typeRegistry.getValue().equals(ForgetPasswordViewModel.TypeRecovery.SMS)) ? Utility.getInstance().validationMobileNumber(cvEtPhoneNumber) : Utility.getInstance().validationEmail(cvEtPhoneNumber)) && isValidate;
        if (!viewModel.choiceBerthDay) {
            isValidate = false;
            cvEtBerthDay.setError(Utilitys.getString(R.string.err_berth_day));
        }
        return isValidate;
    }

    @Override
    public void onStart() {
        // Clearing the sync flag whenever the screen starts makes the first send sync the token.
        MemoryHandler.getInstance().getToken().setSync(false);
        super.onStart();
    }
}

/*
 * Second registration step: collects a national code and a birth day, the latter only through a
 * date picker, and sends a pre-registration request whose reply RegisterInfoCallback handles.
 * submitRegistration sends only when the session token is marked loaded; otherwise it starts a
 * token load with RegisterInfoRetry, which calls it again. onStart and each reply clear that flag,
 * so a submit made after either of them first loads the token.
 */
package app.register;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.dialog.Status;
import app.dialog.StatusDialog;
import app.session.SessionHolder;
import app.ui.binding.PasswordBaseBinding;
import app.ui.datepicker.BerthDatePickerDialog;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.custom_view_edit_text.CustomViewEditText;
import net.ixrevex.nili.hamta.utility.Utility;
import net.ixrevex.nili.hamta.web_service_model.PreRegisterUserRequest;
import net.ixrevex.nili.hamta.webservice.WebApiHandler;

public class RegisterInfoFragment extends Fragment {


    public static final int REQUEST_CODE = 0;
    public CustomViewEditText nationalCodeInput;
    public CustomViewEditText birthDayInput;

    public BirthDayViewModel viewModel;
    public StatusDialog loadingView;

    public static void submitRegistration(RegisterInfoFragment fragment) {
        fragment.loadingView.setStatus(Status.LOADING);
        if (SessionHolder.getInstance().tokenHolder().loaded) {
            // Slashes are removed from the birth day, so a field text of "2000/01/02" is sent as
            // "20000102".
            WebApiHandler.instance.preRegisterUser(new PreRegisterUserRequest(fragment.nationalCodeInput.getInputText(), fragment.birthDayInput.getInputText().replace("/", "")),
                    new RegisterInfoCallback(fragment));
        } else {
            SessionHolder.getInstance()
                    .tokenHolder()
                    .loader
                    .load(new RegisterInfoRetry(fragment));

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        PasswordBaseBinding binding = DataBindingUtil.inflate(inflater, R.layout.reg_get_info_frg_fragment, container, false);
        View view = binding.getRoot();
        viewModel = new BirthDayViewModel(new RegisterInfoListener(this));
        binding.setViewModel(viewModel);


        nationalCodeInput = view.findViewById(R.id.cvEtNationalCode);
        birthDayInput = view.findViewById(R.id.cvEtBerthDay);
        // The birth-day field is filled only from the picker, and picking a date sets
        // birthDaySelected, which the send button checks.
        birthDayInput.setCallBack(new CustomViewEditText.ClickCallback() {
            @Override
            public void onItemClick() {
                Utility.instance.hideKeyboard(getActivity());
                new BerthDatePickerDialog(getActivity(), new BerthDatePickerDialog.DateSelectionListener() {
                    @Override
                    public void onDateSelected(String date) {
                        viewModel.birthDaySelected = true;
                        birthDayInput.setInputText(date);
                        Utility.instance.showKeyboard(getActivity());
                    }
                });
            }
        });
        loadingView = new StatusDialog(getActivity());

        view.findViewById(R.id.btnSend).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The birth-day check runs whatever the national-code result is, so its error
                // appears on the same tap.
                boolean canSend = Utility.instance.validateNationalCode(nationalCodeInput);
                // birthDaySelected, not the field text, decides whether a date was chosen, and
                // nothing here sets it back to false once it is true.
                if (!viewModel.birthDaySelected) {
                    canSend = false;
                    birthDayInput.setError(Utility.instance.getString(R.string.err_berth_day));
                }
                if (canSend) {
                    Utility.instance.hideKeyboard(getActivity());
                    submitRegistration(RegisterInfoFragment.this);
                }
            }
        });
        return view;
    }


    @Override
    public void onStart() {
        super.onStart();
        // Clearing the flag here makes the first submit after this fragment starts load the token.
        SessionHolder.getInstance().tokenHolder().loaded = false;
    }

}

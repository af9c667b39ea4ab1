/*
 * Builds the forgot-password form with a national code, a phone-or-email field whose meaning
 * follows the SMS/EMAIL tab, and a birth date chosen from a date picker. The send button checks
 * every field, then submitForgetPassword sends the request if the session token is loaded. If it
 * is not, the token loader runs first and ForgetPasswordRetry calls submitForgetPassword again.
 * onStart clears the token's loaded flag, so a send soon after start usually goes through the
 * loader.
 */
package app.account.auth;

import android.text.TextUtils;
import android.util.Patterns;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.dialog.Status;
import app.dialog.StatusDialog;
import app.session.SessionHolder;
import app.ui.binding.ResultBaseBinding;
import app.ui.datepicker.BerthDatePickerDialog;


import net.ixrevex.nili.hamta.custom_view_edit_text.CustomViewEditText;
import net.ixrevex.nili.hamta.utility.Utility;
import net.ixrevex.nili.hamta.web_service_model.ForgetPasswordRequest;
import net.ixrevex.nili.hamta.webservice.WebApiHandler;

public class ForgetPasswordFragment extends Fragment
{

    public CustomViewEditText nationalCodeInput, phoneOrEmailInput,berthDayInput;
    public StatusDialog statusView;
    /**
     * Created with new in each onCreateView, not through ViewModelProvider, so the tab choice and
     * hasBerthDay start over whenever the view is rebuilt.
     */
    public ForgetPasswordViewModel viewModel;



    @Override
    public android.view.View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle savedInstanceState)
    {
        ResultBaseBinding binding = DataBindingUtil.inflate(inflater, net.ixrevex.nili.hamta.R.layout.forget_password_fragment, container, false);
        android.view.View root = binding.getRoot();

        viewModel = new ForgetPasswordViewModel(new ForgetPasswordViewModelListener(this));
        // ForgetPasswordTabObserver sets the field title, the input type and the tab colors, and
        // it gets the initial SMS value once the fragment is active.
        viewModel.selectedTab.observe(this,new ForgetPasswordTabObserver(this));
        binding.setViewModel(viewModel);

        nationalCodeInput = root.findViewById(net.ixrevex.nili.hamta.R.id.cvEtNationalCode);

        phoneOrEmailInput = root.findViewById(net.ixrevex.nili.hamta.R.id.cvEtPhoneNumber);

        berthDayInput = root.findViewById(net.ixrevex.nili.hamta.R.id.cvEtBerthDay);
        // Tapping the birth-date field hides the keyboard and opens the date picker; only the
        // picker's callback sets hasBerthDay, and the send check relies on that flag.
        berthDayInput.setCallBack(new CustomViewEditText.ClickCallback()
        {
            @Override
            public void onItemClick()
            {
                Utility.instance.hideKeyboard(getActivity());
                new BerthDatePickerDialog(getActivity(), new BerthDatePickerDialog.DateSelectionListener()
                {
                    @Override
                    public void onDateSelected(String date)
                    {
                        viewModel.hasBerthDay = true;
                        berthDayInput.setInputText(date);
                        Utility.instance.showKeyboard(getActivity());
                    }
                });
            }
        });

        statusView = new StatusDialog(getActivity());

        root.findViewById(net.ixrevex.nili.hamta.R.id.btnSend).setOnClickListener(new android.view.View.OnClickListener()
        {
            @Override
            public void onClick(android.view.View v)
            {
                // Every check runs even after one fails, so one tap shows all field errors; the
                // request goes out only if none failed.
                boolean valid = true;

                if (!Utility.instance.validateNationalCode(nationalCodeInput)) valid = false;


                if (viewModel.selectedTab.getValue().equals(ForgetPasswordViewModel.Tab.SMS))
                {
                    if (!Utility.instance.validateMobile(phoneOrEmailInput)) valid = false;
                }
                else
                {
                    // Blank or whitespace-only text gets the empty-address error; any other text
                    // that fails the platform email pattern, such as "name@", gets the
                    // invalid-address error.
                    if (phoneOrEmailInput.getInputText().isEmpty() || phoneOrEmailInput.getInputText().toString().trim().matches("")) {
                        valid = false;
                        phoneOrEmailInput.setError(Utility.instance.getString( net.ixrevex.nili.hamta.R.string.err_email_empty));

                    } else if (TextUtils.isEmpty(phoneOrEmailInput.getInputText()) || !Patterns.EMAIL_ADDRESS.matcher(phoneOrEmailInput.getInputText()).matches()) {
                        valid = false;
                        phoneOrEmailInput.setError(Utility.instance.getString(net.ixrevex.nili.hamta.R.string.err_email_valid));
                    }
                }

                if (!viewModel.hasBerthDay)
                {
                    valid = false;
                    berthDayInput.setError(Utility.instance.getString(net.ixrevex.nili.hamta.R.string.err_berth_day));
                }

                if (valid)
                {
                    Utility.instance.hideKeyboard(getActivity());
                    submitForgetPassword(ForgetPasswordFragment.this);
                }
            }
        });

        return root;
    }




    /**
     * Shows the loading state, then sends the request only when the session token is loaded;
     * otherwise it starts the token loader with a ForgetPasswordRetry that re-enters this method.
     */
    public static void submitForgetPassword(final ForgetPasswordFragment fragment)
    {
        fragment.statusView.setStatus(Status.LOADING);
        final SessionHolder sessionHolder = SessionHolder.getInstance();

        if (sessionHolder.tokenHolder().loaded)
        {
            fragment.statusView.setStatus(Status.LOADING);
            // Slashes are stripped from the birth date, so 1370/05/12 becomes 13700512. The input
            // goes in as the third argument on SMS or the fourth on EMAIL, and the other slot gets
            // an empty string. The last argument is "1" for SMS and "2" for EMAIL.
            WebApiHandler.instance.forgotPassword(new ForgetPasswordRequest(fragment.nationalCodeInput.getInputText(),fragment.berthDayInput.getInputText().replace("/",""),
                    fragment.viewModel.selectedTab.getValue().equals(ForgetPasswordViewModel.Tab.SMS) ? fragment.phoneOrEmailInput.getInputText() : "",
                    fragment.viewModel.selectedTab.getValue().equals(ForgetPasswordViewModel.Tab.EMAIL) ? fragment.phoneOrEmailInput.getInputText() : "",
                    fragment.viewModel.selectedTab.getValue().equals(ForgetPasswordViewModel.Tab.SMS) ? "1" : "2"), new ForgetPasswordCallback(fragment));
        }
        else
        {
            sessionHolder.tokenHolder().loader.load(new ForgetPasswordRetry(fragment));
        }
    }

    @Override
    public void onStart()
    {
        // Marks the token as unloaded on each start, before super.onStart, so the next send
        // reloads it through the loader.
        SessionHolder.getInstance().tokenHolder().loaded = false;
        super.onStart();
    }
}

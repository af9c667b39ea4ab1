/*
 * Builds a password-change form and checks its three inputs on the device before sending them.
 * While the user types, the new and repeat fields are checked against an allowed character set.
 * The send button validates every field, hides the keyboard and calls submitChange. If the session
 * token is marked loaded, submitChange sends the national code with the old and new passwords.
 * Otherwise it hands the token loader a ChangePasswordRetry built on this fragment. onStart clears
 * that shared loaded flag.
 */
package app.account.auth;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import app.dialog.Status;
import app.dialog.StatusDialog;
import app.messages.ErrorMessage;
import app.session.SessionHolder;
import app.ui.binding.FormBaseBinding;


import net.ixrevex.nili.hamta.custom_view_edit_text.CustomViewEditText;
import net.ixrevex.nili.hamta.utility.Utility;
import net.ixrevex.nili.hamta.web_service_model.ForgetPasswordSetPasswordRequest;
import net.ixrevex.nili.hamta.webservice.WebApiHandler;

public class ChangePasswordFragment extends Fragment
{

    /**
     * These are public so that the static submitChange, and the objects it builds, can read them
     * through the fragment they are given.
     */
    public CustomViewEditText oldPasswordInput, newPasswordInput, repeatPasswordInput;
    public StatusDialog statusView;
    /**
     * Can be set directly before the fragment is shown, or taken from the "nationalCode" argument
     * in onCreateView.
     */
    public String nationalCode;

    public ChangePasswordViewModel viewModel;
    public static final int REQUEST_CODE = 0;

    @Override
    public android.view.View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle savedInstanceState)
    {
        FormBaseBinding binding = DataBindingUtil.inflate(inflater, net.ixrevex.nili.hamta.R.layout.change_password_fragment, container, false);
        android.view.View root = binding.getRoot();

        // The view model's listener wraps this fragment, so actions bound in the layout reach it.
        viewModel = new ChangePasswordViewModel(new ChangePasswordListener(this));
        binding.setViewModel(viewModel);

        // The national code also comes back from the arguments when the system recreates the
        // fragment.
        if (getArguments() != null)
        {
            // The current field value is the fallback when the key is missing, so a value set
            // directly before display is kept.
            nationalCode = getArguments().getString("nationalCode", nationalCode);
        }
        // A new dialog is made for each view, and submitChange drives it through its status.
        statusView = new StatusDialog(getActivity());

        oldPasswordInput = root.findViewById(net.ixrevex.nili.hamta.R.id.cvEtPasswordOld);

        newPasswordInput = root.findViewById(net.ixrevex.nili.hamta.R.id.cvEtPasswordNew);

        repeatPasswordInput = root.findViewById(net.ixrevex.nili.hamta.R.id.cvEtPasswordNewRep);

        // Runs on every text change and flags any character outside the English_Alphabet_Number
        // array with ERROR_JUST_ENGLISH.
        newPasswordInput.getInputTextLive().observe(this, new Observer<String>()
        {
            @Override
            public void onChanged(String s)
            {
                Utility.instance.checkAllowedCharacters(net.ixrevex.nili.hamta.R.array.English_Alphabet_Number, newPasswordInput, ErrorMessage.ERROR_JUST_ENGLISH);
            }
        });

        repeatPasswordInput.getInputTextLive().observe(this, new Observer<String>()
        {
            @Override
            public void onChanged(String s)
            {
                Utility.instance.checkAllowedCharacters(net.ixrevex.nili.hamta.R.array.English_Alphabet_Number, repeatPasswordInput, ErrorMessage.ERROR_JUST_ENGLISH);
            }
        });
        root.findViewById(net.ixrevex.nili.hamta.R.id.btnSend).setOnClickListener(new android.view.View.OnClickListener()
        {
            @Override
            public void onClick(android.view.View v)
            {
                // Nothing is sent unless every field passes, and the keyboard is hidden before the
                // request starts.
                if (isValidate()) {
                    Utility.instance.hideKeyboard(getActivity());
                    submitChange(ChangePasswordFragment.this);
                }
            }
        });

        return root;
    }

    /**
     * Every check runs without stopping at the first failure, so all errors show at once. For
     * example, an empty old password plus a mismatched repeat marks both fields and returns false.
     */
    private boolean isValidate()
    {
        boolean valid = true;

        if (oldPasswordInput.getInputText().trim().isEmpty())
        {
            valid = false;
            oldPasswordInput.setError(Utility.instance.getString(net.ixrevex.nili.hamta.R.string.err_password));
        }


        if (newPasswordInput.getInputText().trim().isEmpty())
        {
            valid = false;
            newPasswordInput.setError(Utility.instance.getString(net.ixrevex.nili.hamta.R.string.err_password_new));
        }

        // An empty repeat field gets its own error in place of the mismatch error. The comparison
        // uses trimmed text, so "abc " and "abc" count as equal.
        if (repeatPasswordInput.getInputText().trim().isEmpty())
        {
            valid = false;
            repeatPasswordInput.setError(Utility.instance.getString(net.ixrevex.nili.hamta.R.string.err_re_password));
        }
        else if (!newPasswordInput.getInputText().trim().equals(repeatPasswordInput.getInputText().trim()))
        {
            valid = false;
            repeatPasswordInput.setError(Utility.instance.getString(net.ixrevex.nili.hamta.R.string.err_re_password_password));
        }

        return valid;


    }


    /**
     * Static, so it works only on the fragment passed in: its inputs, nationalCode and statusView.
     */
    public static void submitChange(final ChangePasswordFragment fragment)
    {
        // Loading is shown before the token check, so the dialog is also in that state on the
        // loader branch.
        fragment.statusView.setStatus(Status.LOADING);
        final SessionHolder sessionHolder = SessionHolder.getInstance();

        if (sessionHolder.tokenHolder().loaded)
        {
            fragment.statusView.setStatus(Status.LOADING);
            WebApiHandler.instance.forgotPasswordSetPassword(new ForgetPasswordSetPasswordRequest(fragment.nationalCode,fragment.oldPasswordInput.getInputText(),fragment.newPasswordInput.getInputText()), new ChangePasswordSetCallback(fragment));
        }
        else
        {
            // No request is sent on this branch. The loader gets a ChangePasswordRetry that wraps
            // the same fragment.
            sessionHolder.tokenHolder().loader.load(new ChangePasswordRetry(fragment));
        }
    }

    @Override
    public void onStart()
    {
        // Clears the shared flag that submitChange reads to choose between sending and loading.
        SessionHolder.getInstance().tokenHolder().loaded = false;
        super.onStart();
    }
}

/*
 * Login screen where one input takes a mobile number or a national code, as the view model's login
 * type chooses; a LiveData observer keeps the input title in step with that type. On send, the
 * input is checked and saved in SessionStore along with the login type. The user inquiry then goes
 * out at once if a session token is loaded, or after the token loader runs through LoginRetry.
 * onStart clears the token's loaded flag, so a started screen reloads the token before its first
 * inquiry.
 */
package app.account.auth;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.core.SessionStore;
import app.dialog.Status;
import app.dialog.StatusDialog;
import app.dialog2.ContractDialog;
import app.media.capture.ActivityNavigator;
import app.messages.ScreenKey;
import app.session.SessionHolder;
import app.ui.binding.SignUpBaseBinding;

import net.ixrevex.nili.hamta.custom_view_edit_text.CustomViewEditText;
import net.ixrevex.nili.hamta.utility.Utility;
import net.ixrevex.nili.hamta.webservice.WebApiHandler;


public class LoginFragment extends Fragment implements android.view.View.OnClickListener
{
    public LoginTypeViewModel viewModel;
    public SignUpBaseBinding binding;

    /**
     * Found in onCreateView; the login-type observer sets its title, and its text is checked and
     * saved on send.
     */
    public CustomViewEditText userNameInput;
    public StatusDialog statusView;

    public final static int REQUEST_CODE = 0;

    @Override
    public android.view.View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle savedInstanceState)
    {
        // Kept in a field because onActivityCreated attaches the view model to it later.
        binding = DataBindingUtil.inflate(inflater, net.ixrevex.nili.hamta.R.layout.login_fragment, container, false);

        android.view.View root = binding.getRoot();

            root.findViewById(net.ixrevex.nili.hamta.R.id.tvSingUp).setOnClickListener(this);

            root.findViewById(net.ixrevex.nili.hamta.R.id.btnSend).setOnClickListener(this);

            userNameInput = root.findViewById(net.ixrevex.nili.hamta.R.id.cvEtUserName);

            statusView = new StatusDialog(getActivity());

            root.findViewById(net.ixrevex.nili.hamta.R.id.tvContract).setOnClickListener(new android.view.View.OnClickListener()
            {
                @Override
                public void onClick(android.view.View v)
                {
                    new ContractDialog(getActivity());
                }
            });

        return root;
    }


    @Override
    public void onActivityCreated(android.os.Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Got through ViewModelProvider, so this fragment keeps the same LoginTypeViewModel across
        // configuration changes.
        viewModel = new ViewModelProvider(this).get(LoginTypeViewModel.class);

        binding.setViewModel(viewModel);

        LiveData<LoginTypeViewModel.LoginType> loginType = viewModel.loginType;
        // observing with the view's lifecycle needs the view to exist
        LifecycleOwner owner = getViewLifecycleOwner();
        // Fires with the current type once the view lifecycle is active, and again on every
        // change, switching the input title between mobile and national code.
        loginType.observe(owner, new Observer<LoginTypeViewModel.LoginType>()
        {
            @Override
            public void onChanged(LoginTypeViewModel.LoginType flag)
            {
                if (flag.equals(LoginTypeViewModel.LoginType.MOBILE))
                {
                    userNameInput.setTitle(Utility.instance.getString(net.ixrevex.nili.hamta.R.string.hint_mobil));
                }
                else
                {
                    userNameInput.setTitle(Utility.instance.getString(net.ixrevex.nili.hamta.R.string.hint_national_code));

                }

            }
        });
    }

    @Override
    public void onStart()
    {
        super.onStart();
        // Cleared after super.onStart, so the next send goes through the token loader before the
        // inquiry.
        SessionHolder.getInstance().tokenHolder().loaded=false;
    }

    @Override
    public void onClick(android.view.View v)
    {
        switch (v.getId())
        {
            case net.ixrevex.nili.hamta.R.id.tvSingUp:
                ActivityNavigator.getInstance().openRegistry(getActivity());
                break;

            case net.ixrevex.nili.hamta.R.id.btnSend:
                boolean validate = true;

                if (viewModel.loginType.getValue().equals(LoginTypeViewModel.LoginType.MOBILE))
                {
                    validate = Utility.instance.validateMobile(userNameInput);

                    // Saves the login type code and the typed mobile number under ScreenKey keys;
                    // this runs on every send tap, before validate is checked.
                    SessionStore.getInstance().setIntPref(ScreenKey.TYPE_LOGIN, ScreenKey.PHONE_NUMBER.getCode());
                    SessionStore.getInstance().setStringPref(ScreenKey.PHONE_NUMBER, userNameInput.getInputText());
                }
                else if (viewModel.loginType.getValue().equals(LoginTypeViewModel.LoginType.NATIONAL_CODE))
                {
                    validate = Utility.instance.validateNationalCode(userNameInput);
                    // Works like the mobile branch, but uses the national-code key and code.
                    SessionStore.getInstance().setIntPref(ScreenKey.TYPE_LOGIN, ScreenKey.NATIONAL_CODE.getCode());
                    SessionStore.getInstance().setStringPref(ScreenKey.NATIONAL_CODE, userNameInput.getInputText());
                }


                if (validate)
                {
                    // Loading shows at once; if the token is not loaded, LoginRetry sends the
                    // inquiry after the loader finishes, or else shows an error.
                    statusView.setStatus(Status.LOADING);
                    if(SessionHolder.getInstance().tokenHolder().loaded) WebApiHandler.instance.inquireUser(new LoginInquiryCallback(this));
                    else SessionHolder.getInstance().tokenHolder().loader.load(new LoginRetry(this));
                }

                break;
        }
    }
}

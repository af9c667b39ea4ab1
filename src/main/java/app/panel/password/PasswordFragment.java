/*
 * Hosts the PIN keypad screen for the internal password. It builds a PasswordViewModel wired to a
 * PasswordSubmitHandler, binds it to the layout, and starts it in the step the caller set. When
 * closeSignal turns true, a fingerprint dialog opens, and its result returns through
 * PasswordDialogCallback. The forgot-password button can reset the session and go to the welcome
 * screen, and successful flows end through finishWithSuccess.
 */
package app.panel.password;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.core.SessionStore;
import app.dialog.FingerprintDialog;
import app.dialog2.BottomAlertDialog;
import app.messages.ErrorMessage;
import app.ui.binding.PinKeypadBindingBase;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.utility.Utility;
import net.ixrevex.nili.hamta.welcome.WelcomeActivity;

public class PasswordFragment extends Fragment {

    public PasswordViewModel viewModel;
    public PinKeypadBindingBase binding;
    /**
     * Set by whoever creates the fragment and applied as the view model's mode in onCreateView, so
     * it must be assigned before the view is created.
     */
    public PasswordStep step;
    /**
     * Entry from the NEW step, kept so that CONFIRM can compare against it.
     */
    public String firstPin;

    public static final int NO_REQUEST = 0;

    @Override
    public View onCreateView(LayoutInflater inflater,
                  ViewGroup container,
                  Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_panel_password, container, false);

        // An existing binding is kept when the view is recreated, but a fresh view model and
        // handler are attached each time.
        if (binding == null)
            binding = DataBindingUtil.bind(root);

        viewModel = new PasswordViewModel(new PasswordSubmitHandler(this));
        binding.setViewModel(viewModel);

        root.findViewById(R.id.btnForgetPassword).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new BottomAlertDialog(getActivity(), BottomAlertDialog.AlertType.WARRING,
                        ErrorMessage.FORGOT_PASSWORD.getMessage(),
                        ErrorMessage.FORGOT_PASSWORD_DESCRIPTION.getMessage(),
                        Utility.instance.getString(R.string.accept),
                        Utility.instance.getString(R.string.cancel), new BottomAlertDialog.AlertResultListener() {
                            @Override
                            public void onResult(boolean isAccept) {
                                if (isAccept) {
                                    // Runs only if the user accepts. The session store is reset,
                                    // the welcome screen starts, and the current activity is
                                    // finished.
                                    SessionStore.getInstance().reset();
                                    Intent intent = new Intent(getActivity(), WelcomeActivity.class);
                                    startActivity(intent);
                                    getActivity().finish();
                                }
                            }
                        });
            }
        });
        // ObservableField notifies only when the value changes. If step is LOGIN, which is the
        // default, the mode callback does not run and the initial hint stays. Any other step
        // refreshes the hint and resets the dots.
        viewModel.mode.set(step);

        // Observed with the activity as lifecycle owner. Each true value opens a fingerprint
        // dialog, whose callback sets the signal back to false.
        viewModel.closeSignal.observe(getActivity(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean close) {
                if (close) {
                    new FingerprintDialog(true, getActivity(), new PasswordDialogCallback(PasswordFragment.this));
                }
            }
        });

        return binding.getRoot();
    }

    public static void finishWithSuccess(PasswordFragment fragment) {
        // Reports RESULT_OK to whatever launched the host activity, then closes it.
        fragment.getActivity().setResult(Activity.RESULT_OK);
        fragment.getActivity().finish();
    }

}

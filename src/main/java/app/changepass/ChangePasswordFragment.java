/*
 * Lets the user change their password from inside the app. The form checks the old, new and
 * confirmation fields locally, then sends a change request built from the stored login identifier
 * and hands the reply to ChangePasswordResponseListener. The canSubmit flag is shared with that
 * listener: a tap clears it, and only failed validation here or an error reply there sets it
 * again. A successful reply leaves the form locked, because its dialog closes the screen.
 */
package app.changepass;

import android.view.View;
import android.widget.Button;

import app.base.BaseFragment;
import app.core.SessionStore;

import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.custom_view_edit_text.CustomViewEditText;
import net.ixrevex.nili.hamta.utility.Utility;
import net.ixrevex.nili.hamta.view.CustomViewToolbar;
import net.ixrevex.nili.hamta.web_service_model.ChangePassRequest;
import net.ixrevex.nili.hamta.webservice.WebApiHandler;

public class ChangePasswordFragment extends BaseFragment {

    public static final int REQUEST_CODE = 0;

    public Button btnSend;
    public CustomViewToolbar toolbar;
    public CustomViewEditText cvEtNationalCode;
    public CustomViewEditText cvEtOldPass;
    public CustomViewEditText cvEtNewPass;
    public CustomViewEditText cvEtConfirmNewPass;
    public boolean canSubmit;

    @Override
    public int getLayoutId() {
        return R.layout.frg_chane_pass_in_app;
    }


    @Override
    public void initViews(View view) {
        toolbar = view.findViewById(R.id.cvToolbar);
        toolbar.setListener(new ToolbarCallback(this));
        cvEtNationalCode = view.findViewById(R.id.cvEtNationalCode);
        // The national-code field stays hidden but is filled with the stored login identifier; the
        // request itself reads the identifier from SessionStore directly.
        cvEtNationalCode.setVisibility(View.GONE);
        cvEtNationalCode.setInputText(SessionStore.getInstance().getLoginIdentifier());

        cvEtOldPass = view.findViewById(R.id.cvEtOldPass);
        cvEtNewPass = view.findViewById(R.id.cvEtNewPass);
        cvEtConfirmNewPass = view.findViewById(R.id.cvEtConfirmNewPass);
        btnSend = view.findViewById(R.id.btnSend);
        // canSubmit blocks repeated taps. It is cleared on each tap and set again when validation
        // fails or the server refuses, so a sent request is not sent twice.
        canSubmit = true;
        btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (canSubmit) {
                    canSubmit = false;
                    boolean canSend = true;
                    // All the checks run even after one fails, so every empty field shows its
                    // error on the same tap; trimming means a value made only of spaces counts as
                    // empty.
                    if (cvEtOldPass.getInputText().trim().matches("")) {
                        cvEtOldPass.setError(Utility.instance.getString(R.string.err_empty_pass_old));
                        canSend = false;
                    }

                    if (cvEtNewPass.getInputText().trim().matches("")) {
                        cvEtNewPass.setError(Utility.instance.getString(R.string.err_empty_pass_new));
                        canSend = false;
                    }
                    if (cvEtConfirmNewPass.getInputText().trim().matches("")) {
                        cvEtConfirmNewPass.setError(Utility.instance.getString(R.string.err_empty_pass_confirm_new));
                        canSend = false;
                    }
                    // The mismatch check runs only when both new values are non-empty, so an empty
                    // field never also gets a mismatch error; e.g. new "abc" and confirm "abc "
                    // match after trimming, while "abc" and "abd" set the confirmation error.
                    if (!cvEtNewPass.getInputText().trim().matches("") && !cvEtConfirmNewPass.getInputText().trim().matches("") && !cvEtConfirmNewPass.getInputText().trim().equals(cvEtNewPass.getInputText().trim())) {
                        cvEtConfirmNewPass.setError(Utility.instance.getString(R.string.err_error_pass_confirm_new));
                        canSend = false;
                    }
                    if (canSend) {
                        // Loading is shown before the call, and canSubmit stays false until the
                        // listener reports an error.
                        showLoading();
                        WebApiHandler.instance.changePassword(new ChangePassRequest(SessionStore.getInstance().getLoginIdentifier(), cvEtOldPass.getInputText().trim(), cvEtNewPass.getInputText().trim()), new ChangePasswordResponseListener(ChangePasswordFragment.this));
                    } else {
                        canSubmit = true;
                    }
                }
            }
        });

    }
}

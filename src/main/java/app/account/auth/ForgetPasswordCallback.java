/*
 * Handles the reply to the forgot-password request made by ForgetPasswordFragment. Both outcomes
 * clear the shared token-loaded flag. A response code of 0 closes the status dialog and, if the
 * fragment is still attached, opens ChangePasswordFragment with the entered national code. A
 * failure or any other code shows the message in the dialog as an error.
 */
package app.account.auth;

import android.os.Bundle;

import app.core.ContentActivity;
import app.dialog.Status;
import app.session.SessionHolder;
import net.ixrevex.nili.hamta.web_service_model.BaseResponse;
import net.ixrevex.nili.hamta.webservice.WebApiHandler;

public class ForgetPasswordCallback implements WebApiHandler.forgotPasswordCallback
{
    public final ForgetPasswordFragment fragment;

    public ForgetPasswordCallback(ForgetPasswordFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(String msg)
    {
        SessionHolder.getInstance().tokenHolder().loaded = false;
        fragment.statusView.setStatus(Status.ERROR);
        fragment.statusView.descriptionView.setText(msg);
        fragment.statusView.updateDescriptionVisibility();
    }

    @Override
    public void onSuccess(BaseResponse baseResponse)
    {
        SessionHolder.getInstance().tokenHolder().loaded = false;

        // Only code 0 counts as success. Any other value, such as 1, shows the server message
        // instead.
        if (baseResponse.getCode() == 0)
        {
            fragment.statusView.dialog.dismiss();
            // After the fragment is detached, the dialog is still dismissed but no navigation
            // happens.
            if (fragment.getActivity() != null)
            {
                ContentActivity activity = (ContentActivity) fragment.getActivity();
                String nationalCode = fragment.nationalCodeInput.getInputText();
                Bundle bundle = new Bundle();
                // The code goes both into the arguments, which are read again when the fragment is
                // recreated, and into the field, for immediate use.
                bundle.putString("nationalCode", nationalCode);
                ChangePasswordFragment changePasswordFragment = new ChangePasswordFragment();
                changePasswordFragment.setArguments(bundle);
                changePasswordFragment.nationalCode = nationalCode;
                activity.showFragment(changePasswordFragment, 2);
            }
        }
        else
        {
            fragment.statusView.setStatus(Status.ERROR);
            fragment.statusView.setDescription(baseResponse.getMessage());
        }
    }


}

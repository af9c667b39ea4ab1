/*
 * Handles the user-inquiry reply for LoginFragment. A failure, or a response code other than zero,
 * shows the error state with the message. Code 0 closes the dialog and opens the OTP screen for
 * mobile login or the password screen for national-code login.
 */
package app.account.auth;

import app.core.ContentActivity;
import app.dialog.Status;
import app.session.SessionHolder;
import net.ixrevex.nili.hamta.web_service_model.BaseResponse;
import net.ixrevex.nili.hamta.webservice.WebApiHandler;

public class LoginInquiryCallback implements WebApiHandler.InquiryUserCallback
{
    public final LoginFragment fragment;

    public LoginInquiryCallback(LoginFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(String msg)
    {
        // Both outcomes clear the token's loaded flag, so the next send reloads the token.
        SessionHolder.getInstance().tokenHolder().loaded = false;
        fragment.statusView.setStatus(Status.ERROR);
        fragment.statusView.descriptionView.setText(msg);
        fragment.statusView.updateDescriptionVisibility();
    }

    @Override
    public void onSuccess(BaseResponse baseResponse)
    {
        SessionHolder.getInstance().tokenHolder().loaded = false;

        if (baseResponse.getCode()  == 0)
        {
            fragment.statusView.dialog.dismiss();
            ((ContentActivity) fragment.getActivity()).showFragment(fragment.viewModel.loginType.getValue().equals(LoginTypeViewModel.LoginType.MOBILE) ? new OtpFragment() : new PasswordFragment(), 2);

        }
        else
        {
            fragment.statusView.setStatus(Status.ERROR);
            fragment.statusView.setDescription(baseResponse.getMessage());
        }
    }

}

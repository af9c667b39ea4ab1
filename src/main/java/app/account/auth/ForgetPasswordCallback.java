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
        fragment.statusView.show();
    }

    @Override
    public void onSuccess(BaseResponse baseResponse)
    {
        SessionHolder.getInstance().tokenHolder().loaded = false;

        if (baseResponse.b() == 0)
        {
            fragment.statusView.dialog.dismiss();
            if (fragment.g() != null)
            {
                ContentActivity activity = (ContentActivity) fragment.g();
                String nationalCode = fragment.nationalCodeInput.getInputText();
                Bundle bundle = new Bundle();
                ChangePasswordFragment changePasswordFragment = new ChangePasswordFragment();
                changePasswordFragment.t0(bundle);
                changePasswordFragment.nationalCode = nationalCode;
                activity.showFragment(changePasswordFragment, 2);
            }
        }
        else
        {
            fragment.statusView.setStatus(Status.ERROR);
            fragment.statusView.setDescription(baseResponse.a());
        }
    }


}

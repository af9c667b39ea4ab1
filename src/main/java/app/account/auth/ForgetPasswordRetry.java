/*
 * Runs when the token load started by submitForgetPassword finishes: if the token is now loaded it
 * submits again, or else it sets the status dialog to the error state.
 */
package app.account.auth;

import app.dialog.Status;
import app.session.DataHolder;
import app.session.SessionHolder;

public class ForgetPasswordRetry implements DataHolder.LoadCallback
{
    public final ForgetPasswordFragment fragment;

    public ForgetPasswordRetry(ForgetPasswordFragment fragment)
    {
        this.fragment = fragment;
    }
    @Override
    public void onDone()
    {
        if (SessionHolder.getInstance().tokenHolder().loaded) ForgetPasswordFragment.submitForgetPassword(fragment);
        else fragment.statusView.setStatus(Status.ERROR);
    }
}

/*
 * Runs when the token load started by LoginFragment finishes: if the token ends up loaded it sends
 * the user inquiry with a new LoginInquiryCallback, or else it shows the error status.
 */
package app.account.auth;

import app.dialog.Status;
import app.session.DataHolder;
import app.session.SessionHolder;
import net.ixrevex.nili.hamta.webservice.WebApiHandler;

public class LoginRetry implements DataHolder.LoadCallback
{
    public final LoginFragment fragment;

    public LoginRetry(LoginFragment fragment)
    {
        this.fragment = fragment;
    }
    @Override
    public void onDone()
    {
        if (SessionHolder.getInstance().tokenHolder().loaded)
        {
            WebApiHandler.instance.inquireUser(new LoginInquiryCallback(fragment));
        }
        else fragment.statusView.setStatus(Status.ERROR);
    }
}

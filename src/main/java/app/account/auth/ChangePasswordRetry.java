/*
 * Runs when a token load for the change-password screen finishes: it resubmits the change if the
 * token is now loaded, or else shows the error status.
 */
package app.account.auth;

import app.dialog.Status;
import app.session.DataHolder;
import app.session.SessionHolder;

public class ChangePasswordRetry implements DataHolder.LoadCallback
{
    public final ChangePasswordFragment fragment;

    public ChangePasswordRetry(ChangePasswordFragment fragment)
    {
        this.fragment = fragment;
    }
    @Override
    public void onDone()
    {
        if (SessionHolder.getInstance().tokenHolder().loaded) ChangePasswordFragment.submitChange(fragment);
        else fragment.statusView.setStatus(Status.ERROR);
    }
}

/*
 * Keeps a ChangePasswordFragment reference for the view model's Listener, which declares no
 * methods.
 */
package app.account.auth;

public class ChangePasswordListener implements ChangePasswordViewModel.Listener
{
    public final ChangePasswordFragment fragment;

    public ChangePasswordListener(ChangePasswordFragment fragment)
    {
        this.fragment = fragment;
    }
}

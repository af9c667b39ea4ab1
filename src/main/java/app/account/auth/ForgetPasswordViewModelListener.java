/*
 * Keeps a ForgetPasswordFragment reference for the view model's Listener, an interface with no
 * methods.
 */
package app.account.auth;

public class ForgetPasswordViewModelListener implements ForgetPasswordViewModel.Listener
{
    public final ForgetPasswordFragment fragment;

    public ForgetPasswordViewModelListener(ForgetPasswordFragment fragment)
    {
        this.fragment = fragment;
    }
}

/*
 * Navigator for PasswordViewModel that only keeps a reference to its password fragment.
 */
package app.account.auth;

public class PasswordNavigatorImpl implements PasswordViewModel.Navigator {
    public final PasswordFragment fragment;

    public PasswordNavigatorImpl(PasswordFragment passwordDemoFragment) {
        this.fragment = passwordDemoFragment;
    }
}

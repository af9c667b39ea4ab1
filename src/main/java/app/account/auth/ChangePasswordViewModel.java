/*
 * A view model whose only state is a listener passed in at construction; Listener declares no
 * methods.
 */
package app.account.auth;

import androidx.lifecycle.ViewModel;

public class ChangePasswordViewModel extends ViewModel
{
    public Listener listener;

    public ChangePasswordViewModel(Listener listener)
    {
        this.listener = listener;
    }

    public interface Listener
    {

    }
}

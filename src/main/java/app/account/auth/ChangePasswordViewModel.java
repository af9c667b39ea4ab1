package app.account.auth;

import androidx.lifecycle.ViewModel;

public class ChangePasswordViewModel extends ViewModel
{
    public Listener fragment;

    public ChangePasswordViewModel(Listener fragment)
    {
        this.fragment = fragment;
    }

    public interface Listener
    {

    }
}

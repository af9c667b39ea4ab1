/*
 * Bindable password-screen state: a title, empty until PasswordFragment fills it with the national
 * code, and a navigator.
 */
package app.account.auth;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

public class PasswordViewModel extends ViewModel {
    public Navigator navigator;
    public ObservableField<String> titleText = new ObservableField<>("");

    public PasswordViewModel(Navigator navigator) {
        this.navigator = navigator;
    }

    public interface Navigator {
    }
}

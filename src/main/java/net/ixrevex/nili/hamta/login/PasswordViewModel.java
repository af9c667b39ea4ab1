/*
 * View model for a password login screen that exposes bound text fields, formats a title around a
 * national code, and routes clicks by view id to a host callback; onClickView dereferences the
 * callback, so one must be set first.
 */
package net.ixrevex.nili.hamta.login;

import android.app.Activity;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.utility.BaseActivity;
import net.ixrevex.nili.hamta.utility.Utility;

public class PasswordViewModel extends ViewModel {
    public ObservableField<String> title = new ObservableField<String>("");
    public ObservableField<String> errorNumber = new ObservableField<String>("");
    public ObservableField<String> txt = new ObservableField<String>("");

    private PasswordViewModelCallback callback;


    public PasswordViewModel(PasswordViewModelCallback callback) {
        this.callback = callback;
    }

    /**
     * The back icon and the change-national-code link both call onBack; forgot-password requires
     * the host activity to be a BaseActivity and opens ForgetPasswordFragment with 2; other ids
     * are ignored.
     */
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
            case R.id.tvChangeNationalCode:

                callback.onBack();

                break;

            case R.id.tvForgotPassword:

                (((BaseActivity) callback.getActivityView())).startFragment(ForgetPasswordFragment.newInstance(), 2);


                break;


        }
    }


    public void setTitle(String nationalCode) {
        // The string resource is the format pattern, and nationalCode fills its placeholder.
        title.set(String.format(Utility.getInstance().getString(R.string.title_password_login), nationalCode));
    }


    /**
     * Replaces the callback given at construction, so later clicks reach this one.
     */
    public void setCallback(PasswordViewModelCallback callback) {
        this.callback = callback;
    }

    public interface PasswordViewModelCallback {
        Activity getActivityView();

        void onBack();
    }
}

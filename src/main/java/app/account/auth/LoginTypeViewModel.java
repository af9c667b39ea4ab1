/*
 * Holds the login screen's tab state for choosing between mobile and national-code login. It
 * exposes the choice as LiveData, and the button label, tab colors and tab backgrounds derived
 * from it as bindable fields. The field initial values match the MOBILE choice that the
 * constructor stores, so the view starts consistent before any selection. selectLoginType writes
 * the new type first and then recomputes every derived field from it.
 */
package app.account.auth;

import android.app.Application;
import android.graphics.drawable.Drawable;

import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;


import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.utility.Utility;

public class LoginTypeViewModel extends AndroidViewModel {
    public MutableLiveData<LoginType> loginType;
    /**
     * Initial values are resolved through Utility.instance while the object is constructed, so
     * that instance must be ready before this view model is created.
     */
    public ObservableField<String> buttonText =
            new ObservableField<>(Utility.instance.getString(R.string.btn_send_code));
    public ObservableField<Integer> nationalCodeTabColor =
            new ObservableField<>(Utility.instance.getColor(R.color.un_choice));
    public ObservableField<Drawable> nationalCodeTabBackground =
            new ObservableField<>(Utility.instance.getDrawable(R.drawable.xml_bg_tab_un_choice));
    public ObservableField<Integer> mobileTabColor =
            new ObservableField<>(Utility.instance.getColor(R.color.choice));
    public ObservableField<Drawable> mobileTabBackground =
            new ObservableField<>(Utility.instance.getDrawable(R.drawable.xml_bg_tab_choice));

    public enum LoginType { MOBILE, NATIONAL_CODE }

    /**
     * Each derived field reads loginType.getValue() back, not the argument; setValue is
     * synchronous, so both hold the same type. A null type throws on the first equals call. For
     * example, NATIONAL_CODE gives the accept_next label, choice color and background on the
     * national-code tab, and un_choice on the mobile tab.
     */
    public void selectLoginType(LoginType type) {
        loginType.setValue(type);
        buttonText.set(Utility.instance.getString(
                loginType.getValue().equals(LoginType.NATIONAL_CODE)
                        ? R.string.accept_next : R.string.btn_send_code));
        nationalCodeTabColor.set(Utility.instance.getColor(
                loginType.getValue().equals(LoginType.NATIONAL_CODE)
                        ? R.color.choice : R.color.un_choice));
        nationalCodeTabBackground.set(Utility.instance.getDrawable(
                loginType.getValue().equals(LoginType.NATIONAL_CODE)
                        ? R.drawable.xml_bg_tab_choice : R.drawable.xml_bg_tab_un_choice));
        mobileTabColor.set(Utility.instance.getColor(
                loginType.getValue().equals(LoginType.MOBILE)
                        ? R.color.choice : R.color.un_choice));
        mobileTabBackground.set(Utility.instance.getDrawable(
                loginType.getValue().equals(LoginType.MOBILE)
                        ? R.drawable.xml_bg_tab_choice : R.drawable.xml_bg_tab_un_choice));
    }

    public LoginTypeViewModel(Application application) {
        super(application);
        loginType = new MutableLiveData<>();
        // Defaults to MOBILE, which matches the field initializers.
        loginType.setValue(LoginType.MOBILE);
    }
}

package app.account.auth;

import android.app.Application;
import android.graphics.drawable.Drawable;

import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.helper.StringHelper;
import app.util.LocaleText;

import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.utility.Utility;

public class LoginTypeViewModel extends AndroidViewModel {
    public MutableLiveData<LoginType> loginType;
    public ObservableField<String> buttonText =
            new ObservableField<>(Utility.instance.getString(R.string.btn_send_code));
    public ObservableField<Integer> nationalCodeTabColor =
            new ObservableField<>(LocaleText.getColor(R.color.un_choice));
    public ObservableField<Drawable> nationalCodeTabBackground =
            new ObservableField<>(LocaleText.getDrawable(R.drawable.xml_bg_tab_un_choice));
    public ObservableField<Integer> mobileTabColor =
            new ObservableField<>(LocaleText.getColor(R.color.choice));
    public ObservableField<Drawable> mobileTabBackground =
            new ObservableField<>(LocaleText.getDrawable(R.drawable.xml_bg_tab_choice));

    public enum LoginType { MOBILE, NATIONAL_CODE }

    public void selectLoginType(LoginType type) {
        loginType.i(type);
        buttonText.set(Utility.instance.getString(
                loginType.getValue().equals(LoginType.NATIONAL_CODE)
                        ? R.string.accept_next : R.string.btn_send_code));
        StringHelper.setColor(
                loginType.getValue().equals(LoginType.NATIONAL_CODE)
                        ? R.color.choice : R.color.un_choice, nationalCodeTabColor);
        nationalCodeTabBackground.set(LocaleText.getDrawable(
                loginType.getValue().equals(LoginType.NATIONAL_CODE)
                        ? R.drawable.xml_bg_tab_choice : R.drawable.xml_bg_tab_un_choice));
        StringHelper.setColor(
                loginType.getValue().equals(LoginType.MOBILE)
                        ? R.color.choice : R.color.un_choice, mobileTabColor);
        mobileTabBackground.set(LocaleText.getDrawable(
                loginType.getValue().equals(LoginType.MOBILE)
                        ? R.drawable.xml_bg_tab_choice : R.drawable.xml_bg_tab_un_choice));
    }

    public LoginTypeViewModel(Application application) {
        super(application);
        loginType = new MutableLiveData<>();
        loginType.i(LoginType.MOBILE);
    }
}

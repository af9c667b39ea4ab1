package app.account.auth;

import android.graphics.drawable.Drawable;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import net.ixrevex.nili.hamta.R;

import common.resource.LocaleText;

public class ForgetPasswordViewModel extends ViewModel
{
    public Listener listener;

    public MutableLiveData<Tab> selectedTab;

    public ObservableField<Integer> smsTextColor = new ObservableField<>(LocaleText.getColor(R.color.un_choice));
    public ObservableField<Drawable> smsBackground = new ObservableField<>(LocaleText.getDrawable(R.drawable.xml_bg_tab_un_choice));
    public ObservableField<Integer> emailTextColor = new ObservableField<>(LocaleText.getColor(R.color.choice));

    public ObservableField<Drawable> emailBackground = new ObservableField<>(LocaleText.getDrawable(R.drawable.xml_bg_tab_choice));

    public boolean hasBerthDay=false;


    public ForgetPasswordViewModel(Listener listener)
    {
        this.listener = listener;
        selectedTab = new MutableLiveData<>();
        selectedTab.i(Tab.SMS);
    }

    public interface Listener
    {
    }

    public enum Tab { SMS, EMAIL }



}

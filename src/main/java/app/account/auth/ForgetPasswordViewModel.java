/*
 * Holds the forgot-password screen state: the chosen SMS or EMAIL tab as LiveData, bindable text
 * colors and backgrounds for both tab labels, and whether a birth date has been picked.
 */
package app.account.auth;

import android.graphics.drawable.Drawable;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import net.ixrevex.nili.hamta.R;

import net.ixrevex.nili.hamta.utility.Utility;

public class ForgetPasswordViewModel extends ViewModel
{
    public Listener listener;

    public MutableLiveData<Tab> selectedTab;

    /**
     * The starting values match what ForgetPasswordTabObserver sets for SMS, so the tabs look
     * right before the first observer call.
     */
    public ObservableField<Integer> smsTextColor = new ObservableField<>(Utility.instance.getColor(R.color.un_choice));
    public ObservableField<Drawable> smsBackground = new ObservableField<>(Utility.instance.getDrawable(R.drawable.xml_bg_tab_un_choice));
    public ObservableField<Integer> emailTextColor = new ObservableField<>(Utility.instance.getColor(R.color.choice));

    public ObservableField<Drawable> emailBackground = new ObservableField<>(Utility.instance.getDrawable(R.drawable.xml_bg_tab_choice));

    /**
     * Set to true only in the fragment's date-picker callback, and checked before sending.
     */
    public boolean hasBerthDay=false;


    public ForgetPasswordViewModel(Listener listener)
    {
        this.listener = listener;
        selectedTab = new MutableLiveData<>();
        // Gives selectedTab a value from the start, so the fragment's getValue calls find SMS
        // before any tab change.
        selectedTab.setValue(Tab.SMS);
    }

    public interface Listener
    {
    }

    public enum Tab { SMS, EMAIL }



}

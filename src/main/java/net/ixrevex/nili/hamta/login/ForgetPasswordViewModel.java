/*
 * Holds the state of the recovery screen that data binding reads: the chosen channel as LiveData,
 * the colour and background of the SMS and email tabs, and whether a birth date has been chosen.
 * Layout clicks go through onClickView, which switches the channel, goes back, or opens
 * registration using the fragment's callback. initType recomputes both tab styles from the current
 * channel. The fragment calls it whenever the channel changes.
 */
package net.ixrevex.nili.hamta.login;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.navigation_control.NavigationControl;
import net.ixrevex.nili.hamta.utility.Utilitys;

public class ForgetPasswordViewModel extends ViewModel {
    private ForgetPasswordViewModelCallback callback;
    public MutableLiveData<TypeRecovery> typeRegistry;
    /**
     * The initial styles match the default SMS channel set in the constructor.
     */
    public ObservableField<Integer> colorEmail = new ObservableField<>(Utilitys.getColor(R.color.un_choice));
    public ObservableField<Drawable> backEmail = new ObservableField<>(Utilitys.getDrawable(R.drawable.xml_bg_tab_un_choice));

    public ObservableField<Integer> colorSMS = new ObservableField<>(Utilitys.getColor(R.color.choice));
    public ObservableField<Drawable> backSMS = new ObservableField<>(Utilitys.getDrawable(R.drawable.xml_bg_tab_choice));

    /**
     * Set to true by the fragment when the date dialog closes. Nothing here resets it.
     */
    public boolean choiceBerthDay = false;

    public ForgetPasswordViewModel(ForgetPasswordViewModelCallback callback) {
        setCallback(callback);
        typeRegistry = new MutableLiveData<>();
        // Starting with SMS keeps getValue non-null for the fragment's equals calls.
        typeRegistry.setValue(TypeRecovery.SMS);
    }

    /**
     * Gives exactly one tab the "choice" colour and background, and the other tab the "un_choice"
     * pair.
     */
    public void initType() {
        colorEmail.set(Utilitys.getColor(typeRegistry.getValue().equals(TypeRecovery.EMAIL) ? R.color.choice : R.color.un_choice));
        backEmail.set(Utilitys.getDrawable(typeRegistry.getValue().equals(TypeRecovery.EMAIL) ? R.drawable.xml_bg_tab_choice : R.drawable.xml_bg_tab_un_choice));

        colorSMS.set(Utilitys.getColor(typeRegistry.getValue().equals(TypeRecovery.SMS) ? R.color.choice : R.color.un_choice));
        backSMS.set(Utilitys.getDrawable(typeRegistry.getValue().equals(TypeRecovery.SMS) ? R.drawable.xml_bg_tab_choice : R.drawable.xml_bg_tab_un_choice));
    }

    public void setTypeRegistry(TypeRecovery typeRegistry) {
        this.typeRegistry.setValue(typeRegistry);
    }

    /**
     * Ids not matched by any case are ignored.
     */
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                callback.onBack();
                break;
            case R.id.tvMobil:
                setTypeRegistry(TypeRecovery.SMS);
                break;
            case R.id.tvEmail:
                setTypeRegistry(TypeRecovery.EMAIL);
                break;
            case R.id.tvSingUp:
                // The activity from the callback is used as the starting context for registration.
                NavigationControl.getInstance().startActivityRegistry(callback.getActivityView());
                break;
        }
    }

    public void setCallback(ForgetPasswordViewModelCallback callback) {
        this.callback = callback;
    }

    public enum TypeRecovery {
        SMS, EMAIL
    }

    public interface ForgetPasswordViewModelCallback {
        Activity getActivityView();

        void onBack();
    }
}

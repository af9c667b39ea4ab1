/*
 * Holds the observable state that the PIN keypad layout binds to: the current step, the hint, the
 * typed digits, four dot drawables, and the visibility of the forgot-password and fingerprint
 * buttons. Changing mode refreshes the hint from the step's description and resets the entry.
 * onPinChanged redraws the dots from the digits held in errorMessage. Once four digits are
 * present, it hands them to the PasswordSubmitHandler behind navigator.
 */
package app.panel.password;

import android.graphics.drawable.Drawable;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import app.core.SessionStore;
import app.messages.ScreenKey;

import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.utility.Utility;

public class PasswordViewModel {
    public ObservableField<PasswordStep> mode = new ObservableField<>(PasswordStep.LOGIN);
    /**
     * Initial hint for LOGIN, replaced by the step description whenever mode changes.
     */
    public ObservableField<String> hint = new ObservableField<>("برای ورود به برنامه، رمز داخلی خود را وارد کنید.");
    /**
     * Holds the digits typed so far. onPinChanged takes both the PIN length and the submitted
     * value from it.
     */
    public ObservableField<String> errorMessage = new ObservableField<>();

    public ObservableInt pinLength = new ObservableInt();
    public ObservableField<Drawable> dot1Drawable = new ObservableField<>();
    public ObservableField<Drawable> dot2Drawable = new ObservableField<>();
    public ObservableField<Drawable> dot3Drawable = new ObservableField<>();
    public ObservableField<Drawable> dot4Drawable = new ObservableField<>();
    public ObservableBoolean fingerprintVisible = new ObservableBoolean(false);
    public ObservableBoolean forgetVisible = new ObservableBoolean(false);
    /**
     * Starts as FALSE, and the fragment opens the fingerprint dialog whenever it becomes true.
     */
    public MutableLiveData<Boolean> closeSignal;

    /**
     * Must be a PasswordSubmitHandler, because onPinChanged and the dialog callback cast it to
     * that type. PasswordNavigator itself declares no methods.
     */
    public PasswordNavigator navigator;

    public PasswordViewModel(PasswordNavigator navigator) {
        this.navigator = navigator;

        closeSignal = new MutableLiveData<>(Boolean.FALSE);

        mode.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                hint.set(mode.get().getDescription());
                reset();
            }
        });

        reset();
    }

    public void reset() {
        errorMessage.set("");
        pinLength.set(0);
        dot1Drawable.set(Utility.instance.getDrawable(R.drawable.xml_panel_password_empty));
        dot2Drawable.set(Utility.instance.getDrawable(R.drawable.xml_panel_password_empty));
        dot3Drawable.set(Utility.instance.getDrawable(R.drawable.xml_panel_password_empty));
        dot4Drawable.set(Utility.instance.getDrawable(R.drawable.xml_panel_password_empty));
        // Forgot-password shows only in LOGIN. Fingerprint shows only in LOGIN and only when the
        // FINGERPRINT preference equals the ACTIVE key.
        forgetVisible.set(mode.get().equals(PasswordStep.LOGIN));
        fingerprintVisible.set(mode.get().equals(PasswordStep.LOGIN) &&
                SessionStore.getInstance().getStringPref(ScreenKey.FINGERPRINT).equals(ScreenKey.ACTIVE.getKey()));
    }

    public final void onPinChanged() {

        // reset sets errorMessage to an empty string, so it starts out non-null and the length is
        // 0.
        int length = errorMessage.get().length();
        pinLength.set(length);

        dot1Drawable.set(getDotDrawable(1));
        dot2Drawable.set(getDotDrawable(2));
        dot3Drawable.set(getDotDrawable(3));
        dot4Drawable.set(getDotDrawable(4));

        // Reaching four digits submits at once. With three digits, dots 1 to 3 are full and
        // nothing is sent.
        if (pinLength.get() >= 4) {
            // the submit handler is the navigator behind this view model
            ((PasswordSubmitHandler) navigator).onPinEntered(errorMessage.get());
        }
    }

    public final Drawable getDotDrawable(int index) {
        // The dot index is one-based. With pinLength 2, dots 1 and 2 are full and dots 3 and 4 are
        // empty.
        return pinLength.get() >= index ? Utility.instance.getDrawable(R.drawable.xml_panel_password_full) : Utility.instance.getDrawable(R.drawable.xml_panel_password_empty);
    }

    public interface PasswordNavigator {
    }
}

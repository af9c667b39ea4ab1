/*
 * Holds the on/off state of the internal password and fingerprint settings, derived from two
 * SessionStore string preferences. The constructor calls refreshState, so the fields are filled
 * from creation on. Callers call refreshState again after changing a preference. The two live-data
 * flags are not touched by refreshState and are set by their users.
 */
package app.sollavik;

import android.app.Application;

import app.core.SessionStore;
import app.messages.ScreenKey;
import app.panel.password.PasswordStep;

import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

public class SollaVikViewModel extends AndroidViewModel {
    public PasswordStep passwordState;
    public ObservableField<Boolean> passwordEnabled;
    public ObservableField<Boolean> sollaVikEnabled = new ObservableField<>(false);
    public ObservableField<Boolean> fingerprintEnabled;
    public MutableLiveData<Boolean> passwordEnabledLive = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> fingerprintEnabledLive = new MutableLiveData<>(false);

    public SollaVikViewModel(Application application) {
        super(application);

        passwordEnabled = new ObservableField<>();
        fingerprintEnabled = new ObservableField<>();

        refreshState();
    }

    public void refreshState() {
        // ACTIVE gives LOGIN_INACTIVE; any other stored value gives NEW.
        passwordState = SessionStore.getInstance().getStringPref(ScreenKey.INTERNAL_PASSWORD).equals(ScreenKey.ACTIVE.getKey()) ? PasswordStep.LOGIN_INACTIVE : PasswordStep.NEW;
        // sollaVikEnabled and passwordEnabled both mirror the same preference, so they always hold
        // equal values after a refresh.
        sollaVikEnabled.set(SessionStore.getInstance().getStringPref(ScreenKey.INTERNAL_PASSWORD).equals(ScreenKey.ACTIVE.getKey()));
        passwordEnabled.set(SessionStore.getInstance().getStringPref(ScreenKey.INTERNAL_PASSWORD).equals(ScreenKey.ACTIVE.getKey()));
        // The fingerprint flag is read from its own preference, independently of the password one.
        fingerprintEnabled.set(SessionStore.getInstance().getStringPref(ScreenKey.FINGERPRINT).equals(ScreenKey.ACTIVE.getKey()));
    }
}

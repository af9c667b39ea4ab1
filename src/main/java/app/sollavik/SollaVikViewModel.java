package app.sollavik;

import android.app.Application;

import app.core.SessionStore;
import app.messages.ScreenKey;
import app.panel.password.PasswordStep;

import b.l.j;
import b.p.p;

/**
 * Mirrors the internal password and fingerprint preferences into observable fields.
 */
public class SollaVikViewModel extends b.p.a_2 {
    public PasswordStep passwordState;
    public j<Boolean> passwordEnabled;
    public j<Boolean> sollaVikEnabled = new j<>(false);
    public j<Boolean> fingerprintEnabled;
    public p<Boolean> passwordEnabledLive = new p<>(false);
    public p<Boolean> fingerprintEnabledLive = new p<>(false);

    public SollaVikViewModel(Application application) {
        super(application);

        passwordEnabled = new j<>();
        fingerprintEnabled = new j<>();

        // Fields must exist before this call, since refreshState writes into them.
        refreshState();
    }

    public void refreshState() {
        // An active internal password starts at LOGIN_INACTIVE; any other stored value starts at
        // NEW.
        passwordState = SessionStore.getInstance().getStringPref(ScreenKey.INTERNAL_PASSWORD).equals(ScreenKey.ACTIVE.getKey()) ? PasswordStep.LOGIN_INACTIVE : PasswordStep.NEW;
        // Both password fields receive the same value; refreshState is the only place shown that
        // sets them.
        sollaVikEnabled.n(SessionStore.getInstance().getStringPref(ScreenKey.INTERNAL_PASSWORD).equals(ScreenKey.ACTIVE.getKey()));
        passwordEnabled.n(SessionStore.getInstance().getStringPref(ScreenKey.INTERNAL_PASSWORD).equals(ScreenKey.ACTIVE.getKey()));
        // True only when the stored fingerprint preference equals the ACTIVE key exactly.
        fingerprintEnabled.n(SessionStore.getInstance().getStringPref(ScreenKey.FINGERPRINT).equals(ScreenKey.ACTIVE.getKey()));
    }
}

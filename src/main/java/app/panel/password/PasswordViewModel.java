package app.panel.password;

import android.graphics.drawable.Drawable;

import b.l.h_2;
import b.l.i_2;
import b.l.j;
import b.l.k;
import b.p.p;

import app.core.SessionStore;
import app.messages.ScreenKey;

import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.utility.Utility;

/**
 * State for the pin screen; errorMessage holds the typed digits that drive the four dots.
 */
public class PasswordViewModel {
    public j<PasswordStep> mode = new j<>(PasswordStep.LOGIN);
    public j<String> hint = new j<>("برای ورود به برنامه، رمز داخلی خود را وارد کنید.");
    public j<String> errorMessage = new j<>();

    public k pinLength = new k();
    public j<Drawable> dot1Drawable = new j<>();
    public j<Drawable> dot2Drawable = new j<>();
    public j<Drawable> dot3Drawable = new j<>();
    public j<Drawable> dot4Drawable = new j<>();
    public i_2 fingerprintVisible = new i_2(false);
    public i_2 forgetVisible = new i_2(false);
    public p<Boolean> closeSignal;

    public PasswordNavigator navigator;

    public PasswordViewModel(PasswordNavigator navigator) {
        this.navigator = navigator;

        closeSignal = new p<>(Boolean.FALSE);

        // Every mode change resets the hint and entry, so steps never inherit digits.
        mode.b(new h_2.a_2() {
            @Override
            public void c(h_2 sender, int propertyId) {
                hint.n(mode.c.getDescription());
                reset();
            }
        });

        reset();
    }

    public void reset() {
        errorMessage.n("");
        // Notifies only on a real change, avoiding needless rebinds.
        if (pinLength.c != 0) {
            pinLength.c = 0;
            pinLength.l();
        }
        dot1Drawable.n(Utility.instance.getDrawable(R.drawable.xml_panel_password_empty));
        dot2Drawable.n(Utility.instance.getDrawable(R.drawable.xml_panel_password_empty));
        dot3Drawable.n(Utility.instance.getDrawable(R.drawable.xml_panel_password_empty));
        dot4Drawable.n(Utility.instance.getDrawable(R.drawable.xml_panel_password_empty));
        // Forgot and fingerprint appear only in LOGIN; fingerprint also needs that preference
        // active.
        forgetVisible.n(mode.c.equals(PasswordStep.LOGIN));
        fingerprintVisible.n(mode.c.equals(PasswordStep.LOGIN) &&
                SessionStore.getInstance().getStringPref(ScreenKey.FINGERPRINT).equals(ScreenKey.ACTIVE.getKey()));
    }

    /**
     * Recomputes length from the typed text and submits once four or more digits exist.
     */
    public final void onPinChanged() {

        int length = errorMessage.c.length();
        if (length != pinLength.c) {
            pinLength.c = length;
            pinLength.l();
        }

        dot1Drawable.n(getDotDrawable(1));
        dot2Drawable.n(getDotDrawable(2));
        dot3Drawable.n(getDotDrawable(3));
        dot4Drawable.n(getDotDrawable(4));

        // The navigator passed in must be a PasswordSubmitHandler, or this cast fails.
        if (pinLength.c >= 4) {
            // the submit handler is the navigator behind this view model
            ((PasswordSubmitHandler) navigator).onPinEntered(errorMessage.c);
        }
    }

    /**
     * Dot n is full when at least n digits are entered: with 2 digits, dots 1 and 2 are full.
     */
    public final Drawable getDotDrawable(int index) {
        return pinLength.c >= index ? Utility.instance.getDrawable(R.drawable.xml_panel_password_full) : Utility.instance.getDrawable(R.drawable.xml_panel_password_empty);
    }

    public interface PasswordNavigator {
    }
}

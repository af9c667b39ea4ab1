/*
 * Keeps session settings in one private SharedPreferences file, reached through a lazily created
 * shared instance. Values are keyed by ScreenKey strings, written synchronously with commit, and
 * read back as 0 or "" when absent. A random GUID created on first request identifies this install
 * and salts password hashes. reset wipes the file and writes back a fixed set of blank defaults.
 */
package app.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.security.GeneralSecurityException;
import java.util.UUID;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

import app.messages.ScreenKey;

import net.ixrevex.nili.hamta.application.App;

public class SessionStore {
    /**
     * The constructor also assigns this, so a direct new SessionStore() replaces the shared
     * instance.
     */
    public static SessionStore instance;
    public SharedPreferences prefs;

    public SessionStore() {
        // App.context must be set before the first instance is built.
        prefs = App.context.getSharedPreferences("H@mt@_ver_1", Context.MODE_PRIVATE);
        instance = this;
    }

    public static SessionStore getInstance() {
        if (instance == null) {
            instance = new SessionStore();
        }
        return instance;
    }

    public final SharedPreferences.Editor getEditor() {
        return prefs.edit();
    }

    public String getGuid() {
        // An empty stored value counts as absent, so the GUID is made once and then reused. It is
        // a random UUID without its four dashes, which leaves 32 hex characters.
        if (prefs.getString("GUID", "").equals("")) {
            String uuid = UUID.randomUUID().toString().replace("-", "");
            getEditor().putString("GUID", uuid).commit();
        }

        return prefs.getString("GUID", "");
    }

    /**
     * A one-way hash of a password (PBKDF2, salted with this install's GUID): what is kept in the
     * preferences in place of the password itself.
     */
    public String hashPassword(String password) {
        try {
            // Uses 10000 iterations and a 256-bit output. The same password and GUID always give
            // the same string, so a stored hash can be compared with a fresh one. After reset
            // clears the GUID, a new one is made and every hash changes.
            byte[] hash = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
                    .generateSecret(new PBEKeySpec(password.toCharArray(), getGuid().getBytes(), 10000, 256)).getEncoded();
            return Base64.encodeToString(hash, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            // Wraps a missing algorithm or bad key spec as an unchecked exception.
            throw new IllegalStateException(e);
        }
    }

    public String getLoginIdentifier() {
        // TYPE_LOGIN holds an int code. If it matches the national code's code, the national code
        // is returned, and any other stored value selects the phone number.
        if (getIntPref(ScreenKey.TYPE_LOGIN) == ScreenKey.NATIONAL_CODE.getCode()) {
            return getStringPref(ScreenKey.NATIONAL_CODE);
        } else {
            return getStringPref(ScreenKey.PHONE_NUMBER);
        }
    }

    public int getIntPref(ScreenKey key) {
        return prefs.getInt(key.getKey(), 0);
    }

    public void setIntPref(ScreenKey key, int value) {
        getEditor().putInt(key.getKey(), value).commit();
    }

    public String getStringPref(ScreenKey key) {
        return prefs.getString(key.getKey(), "");
    }

    @SuppressLint("ApplySharedPref")
    public void setStringPref(ScreenKey key, String value) {
        getEditor().putString(key.getKey(), value).commit();
    }

    @SuppressLint("ApplySharedPref")
    public void setLoginPage(ScreenKey key) {
        // Stores the page key's string form under LOGIN_PAGE, not an int code.
        getEditor().putString(ScreenKey.LOGIN_PAGE.getKey(), key.getKey()).commit();
    }

    @SuppressLint("ApplySharedPref")
    public void reset() {
        SharedPreferences.Editor editor = getEditor();
        // Clearing and committing first means the defaults written next are not wiped. The GUID is
        // also removed, so the next getGuid makes a new one.
        editor.clear();
        editor.commit();
        setLoginPage(ScreenKey.DEFAULT);
        setStringPref(ScreenKey.INTERNAL_PASSWORD, "");
        setStringPref(ScreenKey.NATIONAL_CODE, "");
        setStringPref(ScreenKey.PHONE_NUMBER, "");
        setStringPref(ScreenKey.TOKEN, "");
        setStringPref(ScreenKey.PIN_CODE, "");
        setStringPref(ScreenKey.PASSWORD, "");
        setStringPref(ScreenKey.OTP, "");
        setStringPref(ScreenKey.INTERNAL_PASSWORD_CODE, "");
        // Fingerprint login is stored as INACTIVE's key string, not an empty value.
        setStringPref(ScreenKey.FINGERPRINT, ScreenKey.INACTIVE.getKey());
    }
}

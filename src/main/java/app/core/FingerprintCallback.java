/*
 * Forwards fingerprint authentication outcomes to one listener as a success flag and a message.
 * Errors and help hints pass the system text prefixed with "1" or "2" and spaces, so the listener
 * can tell them apart. A rejected fingerprint and a success both pass an empty message.
 */
package app.core;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;

/**
 * Every callback goes to the listener, so listener must be set before authentication starts.
 */
public class FingerprintCallback extends FingerprintManager.AuthenticationCallback {
    public Context context;
    public AuthCallbackListener listener;

    public FingerprintCallback(Context context) {
        super();
        this.context = context;
    }

    @Override
    public void onAuthenticationError(int errMsgId, CharSequence errString) {
        // Only the text reaches the listener, and errMsgId is dropped.
        this.listener.showResult(false, new StringBuilder("1    ").append(errString.toString()).toString());
    }

    @Override
    public void onAuthenticationFailed() {
        // A fingerprint was read but not recognized, and the empty message separates this case
        // from the error and help cases.
        this.listener.showResult(false, "");
    }

    @Override
    public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
        this.listener.showResult(false, new StringBuilder("2    ").append(helpString.toString()).toString());
    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
        this.listener.showResult(true, "");
    }

    public interface AuthCallbackListener {
        void showResult(boolean success, String msg);
    }
}

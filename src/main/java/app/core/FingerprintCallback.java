package app.core;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;

import app.dialog.FingerprintDialog;

import support.StringHelper;

/**
 * Every callback casts the listener to FingerprintDialog, so listener must be set to one before
 * authentication starts or a cast or null error follows.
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
        ((FingerprintDialog) this.listener).showResult(false, StringHelper.newBuilder("1    ").append(errString.toString()).toString());
    }

    @Override
    public void onAuthenticationFailed() {
        ((FingerprintDialog) this.listener).showResult(false, "");
    }

    @Override
    public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
        ((FingerprintDialog) this.listener).showResult(false, StringHelper.newBuilder("2    ").append(helpString.toString()).toString());
    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
        ((FingerprintDialog) this.listener).showResult(true, "");
    }

    public interface AuthCallbackListener {
    }
}

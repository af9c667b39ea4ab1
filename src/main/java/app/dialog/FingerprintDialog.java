/*
 * Shows a fingerprint prompt and reports through ResultCallback whether the scan succeeded. The
 * constructor inflates the view and wires the button. It then checks for API level M, the sensor,
 * the permission and enrolled fingerprints. When all of these hold, it generates an AES/CBC key in
 * the Android keystore that needs user authentication, initialises a cipher with that key, and
 * starts FingerprintManager authentication with this object as the listener. The state field, set
 * through setState, drives the animation, title and button label, and is read again on button
 * click and on dismiss. showResult moves the state to SUCCESS or ERROR, and every dismissal fires
 * the result callback.
 */
package app.dialog;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.CancellationSignal;
import android.provider.Settings;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.security.keystore.KeyProperties;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;

import app.core.FingerprintCallback;
import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.application.App;
import androidx.appcompat.app.AppCompatDialog;

public class FingerprintDialog implements FingerprintCallback.AuthCallbackListener {
    public AppCompatDialog dialog;
    public LottieAnimationView lottieView;
    public TextView titleView;
    public Button confirmButton;
    /**
     * Stays null until setState runs near the end of the constructor; the click listener and the
     * dismiss listener both read it at the time they fire.
     */
    public FingerprintState state;
    // KeyStore and the cipher that is used for encryption/decryption
    public KeyStore keyStore;
    /**
     * Set only when the device passes every check; the CryptoObject handed to authenticate wraps
     * it.
     */
    public Cipher cipher;
    public Activity activity;

    /**
     * Receives true only when the dialog is dismissed while in SUCCESS; any other dismissal gives
     * false, including back, a tap outside or the button in LOADING or ERROR.
     */
    public interface ResultCallback {
        void onResult(boolean success);
    }

    /**
     * showConfirm decides whether the bottom button appears at all. The dialog is shown at the end
     * of this constructor, so callers only need to construct it.
     */
    public FingerprintDialog(boolean showConfirm, Activity activity, ResultCallback resultCallback) {
        this.activity = activity;
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_finger_result, null);
        this.dialog = new AppCompatDialog(activity);
        this.dialog.setContentView(view);
        this.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        this.dialog.getWindow().setSoftInputMode(512);


        this.lottieView = this.dialog.findViewById(R.id.lottieItem);
        this.lottieView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        this.titleView = this.dialog.findViewById(R.id.tvTitle);
        this.confirmButton = this.dialog.findViewById(R.id.btnSend);
        this.confirmButton.setVisibility(showConfirm ? View.VISIBLE : View.GONE);
        this.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the state field at click time. Every state except Setting just closes the
                // dialog; Setting first opens the system security settings so the user can enrol a
                // fingerprint.
                switch (state) {
                    case LOADING:
                    case SUCCESS:
                    case ERROR:
                    case NoFingerprint:
                        dialog.dismiss();
                        break;
                    case Setting:
                        Intent fingerPrintSettings = new Intent(Settings.ACTION_SECURITY_SETTINGS);
                        activity.startActivity(fingerPrintSettings);
                        dialog.dismiss();
                        break;
                }
            }
        });

        // Start value for the local, which is passed to setState below. It stays NoFingerprint
        // below API M, when there is no FingerprintManager, or when no sensor hardware is
        // detected.
        FingerprintState state = FingerprintState.NoFingerprint;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Check if the fingerprint sensor is present
            FingerprintManager fingerprintManager = (FingerprintManager) activity.getSystemService(Context.FINGERPRINT_SERVICE);
            if (fingerprintManager != null) {
                if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                    if (fingerprintManager.isHardwareDetected()) {

                        // Check if the fingerprint permission has been granted and at least one fingerprint is registered
                        if (ContextCompat.checkSelfPermission(App.getContext(), Manifest.permission.USE_FINGERPRINT) == PackageManager.PERMISSION_GRANTED
                                && fingerprintManager.hasEnrolledFingerprints()) {
                            try {
                                this.keyStore = KeyStore.getInstance("AndroidKeyStore");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            // Set up the crypto object for later. The object will be authenticated by use
                            // of the fingerprint.
                            KeyGenerator keyGenerator;
                            try {
                                // If the Android keystore provider has no AES support, the checked
                                // error becomes an unchecked exception, so the constructor throws
                                // instead of showing the dialog.
                                keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
                            } catch (NoSuchAlgorithmException | NoSuchProviderException e) {
                                throw new RuntimeException("Failed to get KeyGenerator instance", e);
                            }

                            try {
                                // A keystore must be loaded before use; load is called again
                                // before the key is read back.
                                keyStore.load(null);
                                // The key is generated under this fixed alias on every
                                // construction, and the same alias is passed to getKey below, so
                                // the two must stay equal.
                                String keyName = "Hamat_key";
                                keyGenerator.init(new
                                        KeyGenParameterSpec.Builder(keyName,
                                        KeyProperties.PURPOSE_ENCRYPT |
                                                KeyProperties.PURPOSE_DECRYPT)
                                        .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                                        // Require the user to authenticate with a fingerprint to authorize every use
                                        // of the key
                                        .setUserAuthenticationRequired(true)
                                        .setEncryptionPaddings(
                                                KeyProperties.ENCRYPTION_PADDING_PKCS7)
                                        .build());
                                keyGenerator.generateKey();
                            } catch (NoSuchAlgorithmException |
                                    InvalidAlgorithmParameterException
                                    | CertificateException | IOException exc) {
                                throw new RuntimeException(exc);
                            }

                            try {
                                // The transformation is built from the same algorithm, block mode
                                // and padding constants as the key spec, which gives
                                // AES/CBC/PKCS7Padding, so the cipher matches the key generated
                                // above.
                                cipher = Cipher.getInstance(
                                        KeyProperties.KEY_ALGORITHM_AES + "/"
                                                + KeyProperties.BLOCK_MODE_CBC + "/"
                                                + KeyProperties.ENCRYPTION_PADDING_PKCS7);
                            } catch (NoSuchAlgorithmException |
                                    NoSuchPaddingException e) {
                                throw new RuntimeException("Failed to get Cipher", e);
                            }
                            // Records whether the cipher could be bound to the key.
                            // KeyPermanentlyInvalidatedException clears this flag and
                            // authentication is skipped; any other key error aborts with an
                            // exception.
                            boolean initialized = true;
                            try {
                                keyStore.load(null);
                                // Keys in the Android keystore take no password, so the password
                                // passed here is null.
                                SecretKey key = (SecretKey) keyStore.getKey("Hamat_key",
                                        null);
                                cipher.init(Cipher.ENCRYPT_MODE, key);
                            } catch (KeyPermanentlyInvalidatedException e) {
                                initialized = false;
                            } catch (KeyStoreException | CertificateException
                                    | UnrecoverableKeyException | IOException
                                    | NoSuchAlgorithmException | InvalidKeyException e) {
                                throw new RuntimeException("Failed to init Cipher", e);
                            }
                            // Authentication starts only when the cipher is ready, yet the state
                            // below still becomes LOADING either way.
                            if (initialized) {
                                FingerprintManager.CryptoObject cryptoObject = new FingerprintManager.CryptoObject(cipher);
                                // FingerprintCallback gets this dialog as its listener, so its
                                // showResult calls come back here to update the state.
                                FingerprintCallback callback = new FingerprintCallback(activity);
                                callback.listener = this;

                                CancellationSignal cancellationSignal = new CancellationSignal();

                                // Check if the permission is granted
                                if (ContextCompat.checkSelfPermission(callback.context, Manifest.permission.USE_FINGERPRINT) == PackageManager.PERMISSION_GRANTED) {
                                    fingerprintManager.authenticate(cryptoObject, cancellationSignal, 0, callback, null);
                                }

                            }
                            // LOADING means a scan is awaited; it shows the prompt animation and
                            // text.
                            state = FingerprintState.LOADING;
                        } else {
                            // Setting covers a sensor that is present when the permission is
                            // missing or no fingerprint is enrolled; it turns the button into a
                            // shortcut to system settings.
                            state = FingerprintState.Setting;
                        }
                    }
                }
            }
        }

        // Applying the state only after the checks means the first animation and texts match the
        // outcome of those checks.
        setState(state);

        // Fires on every dismissal path, including the button, back, a tap outside and the delayed
        // auto-close, and reports success from the state at that moment.
        this.dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                boolean success = FingerprintDialog.this.state.equals(FingerprintState.SUCCESS);
                resultCallback.onResult(success);
            }
        });

        // Both a tap outside and back dismiss the dialog, so they report false unless the state is
        // already SUCCESS.
        this.dialog.setCanceledOnTouchOutside(true);
        this.dialog.setCancelable(true);
        this.dialog.show();
    }

    /**
     * Stores the state and updates all three visual parts from its enum entry. Only SUCCESS
     * schedules a close, one second later, through DelayedDismiss on a new thread.
     */
    public void setState(FingerprintState state) {
        this.state = state;
        this.lottieView.setAnimation(state.getLottieFile());
        this.lottieView.playAnimation();
        this.titleView.setText(state.getTitle());
        this.confirmButton.setText(state.getDescription());
        boolean autoClose = state.equals(FingerprintState.SUCCESS);
        if (autoClose) {
            Thread delayed = new Thread(new DelayedDismiss(this, 1000));
            delayed.start();
        }
    }

    @Override
    public void showResult(boolean success, String msg) {
        FingerprintState state = FingerprintState.ERROR;
        if (success) {
            state = FingerprintState.SUCCESS;
        }
        this.setState(state);
    }
}

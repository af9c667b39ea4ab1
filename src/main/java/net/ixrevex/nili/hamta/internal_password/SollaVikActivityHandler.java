package net.ixrevex.nili.hamta.internal_password;

import androidx.lifecycle.Observer;

import app.dialog.FingerprintDialog;
import app.sollavik.FingerprintToggleListener;

/**
 * Opens the fingerprint dialog when the view model asks for it; the toggle listener reaches the
 * activity through owner.
 */
public class SollaVikActivityHandler implements Observer<Boolean> {
    public final SollaVikActivity owner;

    public SollaVikActivityHandler(SollaVikActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Boolean enabled) {
        // Unboxing enabled throws if the LiveData ever posts null.
        if (enabled) {
            // false is ignored. Every true builds a new dialog, so repeated true values open one
            // each.
            new FingerprintDialog(false, owner, new FingerprintToggleListener(this));
        }
    }
}

package net.ixrevex.nili.hamta.registry;

import android.os.Bundle;

import app.core.ContentActivity;
import app.register.PhoneNumberFragment;

import net.ixrevex.nili.hamta.R;

/**
 * Sign-up screen: hosts the registration steps (phone, OTP, national code, info, password) in
 * flContent.
 */
public class RegistryActivity extends ContentActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before showFragment, since flContent lives in it.
        setContentView(R.layout.activity_content);
        // A restored activity keeps the fragments the system brought back.
        if (savedInstanceState == null) {
            showFragment(new PhoneNumberFragment(), 1);
        }
    }
}

package net.ixrevex.nili.hamta.login;

import android.os.Bundle;

import app.account.auth.LoginFragment;
import app.core.ContentActivity;

import net.ixrevex.nili.hamta.R;

/**
 * Sign-in screen: hosts the login fragments (login, OTP or password, forgot and reset password)
 * in flContent.
 */
public class LoginActivity extends ContentActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before showFragment, since flContent lives in it.
        setContentView(R.layout.activity_content);
        // A restored activity keeps the fragments the system brought back.
        if (savedInstanceState == null) {
            showFragment(new LoginFragment(), 1);
        }
    }
}

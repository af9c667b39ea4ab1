package net.ixrevex.nili.hamta.panelPassword;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.panel.password.PasswordFragment;
import app.panel.password.PasswordStep;

import net.ixrevex.nili.hamta.R;

/**
 * Internal PIN screen. The int extra "TYPE" is a PasswordStep id; the result is RESULT_OK only
 * when the step passed, so back leaves RESULT_CANCELED.
 */
public class PanelPasswordActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_content);
        // A missing TYPE extra gives 0, which getEnum receives as is.
        PasswordFragment fragment = new PasswordFragment();
        // The step must be set before the fragment builds its view.
        fragment.step = PasswordStep.getEnum(getIntent().getIntExtra("TYPE", 0));
        // replace clears the frame first, so a recreated activity still shows one PIN fragment.
        getSupportFragmentManager().beginTransaction().replace(R.id.flContent, fragment).commit();
    }
}

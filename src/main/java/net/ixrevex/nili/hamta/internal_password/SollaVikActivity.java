/*
 * Hosts a screen whose view model, taken from ViewModelProvider and bound to the layout, exposes
 * password and fingerprint flags. Changes to the password flag go to SollaVikActivityHandler. A
 * true fingerprint flag opens the password panel for the view model's current password state. A
 * successful result from that panel refreshes the state and resets the fingerprint flag.
 */
package net.ixrevex.nili.hamta.internal_password;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.sollavik.SollaVikViewModel;
import app.media.capture.ActivityNavigator;
import app.messages.ScreenKey;
import app.ui.binding.SecurityBaseBinding;

import net.ixrevex.nili.hamta.R;

public class SollaVikActivity extends AppCompatActivity {

    public SollaVikViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Data Binding
        SecurityBaseBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_internal_password);
        // ViewModelProvider keeps the same view model across configuration changes, so its
        // LiveData values outlive a recreated activity.
        viewModel = new ViewModelProvider(this).get(SollaVikViewModel.class);
        binding.setViewModel(viewModel);

        viewModel.passwordEnabledLive.observe(this, new SollaVikActivityHandler(this));

        // Observe fingerprint state changes
        viewModel.fingerprintEnabledLive.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean enabled) {
                if (enabled) {
                    ActivityNavigator
                            .getInstance()
                            .openPanelPassword(
                                    SollaVikActivity.this,
                                    viewModel.passwordState.getId()
                            );
                }
            }
        });

        // Back button
        findViewById(R.id.ivBack).setOnClickListener(v -> onBackPressed());
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for the panel request counts. Resetting the fingerprint flag to false
        // means the observer, which acts only on true, does not reopen the panel when the stored
        // value is delivered again.
        if (resultCode == RESULT_OK && requestCode == ScreenKey.REQUEST_CODE_PANEL_PASSWORD.getCode()) {
            viewModel.refreshState();
            viewModel.fingerprintEnabledLive.setValue(false);
        }
    }
}

package net.ixrevex.nili.hamta.possession_transition;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.content.ContentViewModel;
import app.ui.binding.FrameBaseBinding;

import net.ixrevex.nili.hamta.R;

/**
 * Ownership transfer screen: a toolbar and the transfer form in the content frame. The optional
 * extra "IMEI" holds the device's IMEIs joined by "-".
 */
public class PossessionTransitionActivity extends AppCompatActivity {

    /**
     * Held so onActivityResult can pass scan results on to the form.
     */
    public TransitionFragment fragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated through DataBindingUtil so the layout's viewModel variable can be bound below.
        FrameBaseBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_possession_transition);
        ContentViewModel viewModel = new ViewModelProvider(this).get(ContentViewModel.class);
        viewModel.title.set(getString(R.string.titr_transtion));
        binding.setViewModel(viewModel);

        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // A missing IMEI extra passes null, and the fragment then leaves its field empty.
        fragment = TransitionFragment.newInstance(getIntent().getStringExtra("IMEI"));
        // replace removes any fragment restored into flContent, so fragment points at the only
        // form that is shown.
        getSupportFragmentManager().beginTransaction().replace(R.id.flContent, fragment).commit();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A scan started by the form comes back here and goes on to the form's IMEI field.
        fragment.onScanResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }
}

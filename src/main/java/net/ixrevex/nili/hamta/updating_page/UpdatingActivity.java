package net.ixrevex.nili.hamta.updating_page;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.updating.UpdatingFragment;

/**
 * Opened by the dashboard tiles whose screens are not ready yet; it only shows UpdatingFragment.
 */
public class UpdatingActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated activity gets its fragment back from the saved state.
        if (savedInstanceState == null) {
            // The fragment fills android.R.id.content, so this activity needs no layout of its
            // own.
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new UpdatingFragment()).commit();
        }
    }
}

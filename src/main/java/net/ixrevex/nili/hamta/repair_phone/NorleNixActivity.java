package net.ixrevex.nili.hamta.repair_phone;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.norlenix.NorleNixListFragment;

import net.ixrevex.nili.hamta.R;

/**
 * Hosts the repaired-device screens: the list first, the add form on top of it.
 */
public class NorleNixActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repair_phone);
        // Only a fresh start adds the list; after recreation the system brings back the fragments
        // and the back stack.
        if (savedInstanceState == null) {
            // The list is not put on the back stack, so back from the list closes the activity.
            addFragment(new NorleNixListFragment(), false);
        }
    }

    /**
     * Shows the fragment in the content frame; with addToBackStack, back returns to the one before.
     */
    public void addFragment(Fragment fragment, boolean addToBackStack) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction()
                .replace(R.id.flContent, fragment);
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }
}

/*
 * Hosts fragments in one container view and swaps them through a static reference to the most
 * recently constructed activity. showFragment replaces whatever occupies flContent with the given
 * fragment. Its mode decides whether the swap is recorded on the back stack and which slide
 * animations it plays.
 */
package app.core;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import net.ixrevex.nili.hamta.R;

public class ContentActivity extends AppCompatActivity {
    /**
     * Set by each constructor call, so it points to the latest instance, and nothing here clears
     * it.
     */
    public static ContentActivity instance;

    public ContentActivity() {
        super();
        instance = this;
    }

    // mode 1: no back stack; 2: back stack; 3 and 4: back stack with opposite slide animations
    public void showFragment(Fragment f, int mode) {
        // Works on instance rather than this. A finishing activity makes the call do nothing, as
        // does any mode other than 1 to 4.
        if (instance != null && !instance.isFinishing()) {
            if (mode == 1) {
                FragmentTransaction transaction = instance.getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.flContent, f);
                transaction.commit();
            } else if (mode == 2) {
                FragmentTransaction transaction = instance.getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.flContent, f);
                // The back stack entry is named by the fragment's class name, so back navigation
                // restores the fragment that was shown before.
                transaction.addToBackStack(f.getClass().getName());
                transaction.commit();
            } else if (mode == 4) {
                FragmentTransaction transaction = instance.getSupportFragmentManager().beginTransaction();
                // setCustomAnimations takes enter, exit, popEnter and popExit in that order.
                transaction.setCustomAnimations(R.anim.zome_in_left, R.anim.zome_out_right, R.anim.zome_in_right, R.anim.zome_out_left);
                transaction.replace(R.id.flContent, f);
                transaction.addToBackStack(f.getClass().getName());
                transaction.commit();
            } else if (mode == 3) {
                FragmentTransaction transaction = instance.getSupportFragmentManager().beginTransaction();
                // Uses the same four resources as mode 4 in swapped pairs, so forward and back
                // motion are the mirror of mode 4.
                transaction.setCustomAnimations(R.anim.zome_in_right, R.anim.zome_out_left, R.anim.zome_in_left, R.anim.zome_out_right);
                transaction.replace(R.id.flContent, f);
                transaction.addToBackStack(f.getClass().getName());
                transaction.commit();
            }
        }
    }
}

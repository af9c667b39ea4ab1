package app.core;

import b.b.c.AppCompatActivity;
import b.n.c.Fragment;
import b.n.c.FragmentManager;

import net.ixrevex.nili.hamta.R;

/**
 * Only one instance is tracked: each construction overwrites the static reference, so showFragment
 * always acts on the most recently created activity, not necessarily this one.
 */
public class ContentActivity extends AppCompatActivity {
    public static ContentActivity instance;

    public ContentActivity() {
        super();
        instance = this;
    }

    // mode 1: no back stack; 2: back stack; 3 and 4: back stack with opposite slide animations
    public void showFragment(Fragment f, int mode) {
        // Skips the transaction entirely when no activity exists or it is finishing; unknown modes
        // also do nothing.
        if (instance != null && !instance.isFinishing()) {
            if (mode == 1) {
                FragmentManager manager = instance.getSupportFragmentManager();
                b.n.c.a_2 transaction = new b.n.c.a_2(manager);
                transaction.f(R.id.flContent, f);
                transaction.i();
            } else if (mode == 2) {
                FragmentManager manager = instance.getSupportFragmentManager();
                b.n.c.a_2 transaction = new b.n.c.a_2(manager);
                transaction.f(R.id.flContent, f);
                // Each back stack entry is named by the fragment's class name, so two fragments of
                // the same class share a name.
                transaction.c(f.getClass().getName());
                transaction.i();
            } else if (mode == 4) {
                FragmentManager manager = instance.getSupportFragmentManager();
                b.n.c.a_2 transaction = new b.n.c.a_2(manager);
                // Modes 3 and 4 set the same four animations with left and right swapped.
                transaction.b_4 = R.anim.zome_in_left;
                transaction.c_4 = R.anim.zome_out_right;
                transaction.d = R.anim.zome_in_right;
                transaction.e = R.anim.zome_out_left;
                transaction.f(R.id.flContent, f);
                transaction.c(f.getClass().getName());
                transaction.i();
            } else if (mode == 3) {
                FragmentManager manager = instance.getSupportFragmentManager();
                b.n.c.a_2 transaction = new b.n.c.a_2(manager);
                transaction.b_4 = R.anim.zome_in_right;
                transaction.c_4 = R.anim.zome_out_left;
                transaction.d = R.anim.zome_in_left;
                transaction.e = R.anim.zome_out_right;
                transaction.f(R.id.flContent, f);
                transaction.c(f.getClass().getName());
                transaction.i();
            }
        }
    }
}

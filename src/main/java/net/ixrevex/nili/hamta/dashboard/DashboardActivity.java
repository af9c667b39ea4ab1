package net.ixrevex.nili.hamta.dashboard;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import app.tabs.TabManager;
import app.tabs.TabPage;
import app.tutorial.TutorialFragment;
import app.tutorial.TutorialType;
import app.learn.LearnFragment;
import e.a.a.a.more.MoreFragment;
import e.a.a.a.dashboard.DashboardFragment;

import net.ixrevex.nili.hamta.R;

/**
 * Hosts one fragment per tab and swaps it whenever the shared current-tab value changes.
 */
public class DashboardActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_dashboard);

        // Observing with this activity as owner stops updates once it is destroyed, and the
        // current value is delivered again on each start.
        TabManager.getInstance().currentTab.observe(this, new Observer<TabPage>() {
            @Override
            public void onChanged(TabPage newTab) {
                // Tab order by ordinal: 0 dashboard, 1 learn, 2 news tutorial, and any other value
                // (3) the more page.
                switch (newTab.ordinal()) {
                    case 0:
                        // Every tab change creates a fresh fragment, so the previous tab's
                        // fragment state is not kept.
                        showFragment(new DashboardFragment(), false);
                        break;
                    case 1: {
                        Bundle args = new Bundle();
                        Fragment fragment = new LearnFragment();
                        fragment.setArguments(args);
                        showFragment(fragment, false);
                        break;
                    }
                    case 2:
                        showFragment(TutorialFragment.newInstance(TutorialType.NEWS), false);
                        break;
                    default: {
                        Bundle args = new Bundle();
                        Fragment fragment = new MoreFragment();
                        fragment.setArguments(args);
                        showFragment(fragment, false);
                        break;
                    }
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    public void showFragment(Fragment fragment, boolean isBack) {
        FragmentTransaction fgTransaction = getSupportFragmentManager().beginTransaction();
        // The new fragment replaces whatever is in the content frame.
        fgTransaction.replace(R.id.flContent, fragment);

        // Tab switches pass false so they stay off the back stack and back is handled by
        // onBackPressed; they drop the pages opened over the previous tab, which back would
        // otherwise bring back over the new one.
        if (isBack) {
            fgTransaction.addToBackStack(fragment.getClass().getName());
        } else {
            getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }

        fgTransaction.commit();
    }

    @Override
    public void onBackPressed() {
        TabPage tab = TabManager.getInstance().getCurrentPage();
        // On the dashboard tab back is handled by the default back handling; on any other tab it
        // returns to the dashboard.
        if (tab.equals(TabPage.DASHBOARD)) {
            super.onBackPressed();
        } else {
            // Setting the live value triggers the observer, which shows the dashboard fragment.
            TabManager.getInstance().currentTab.setValue(TabPage.DASHBOARD);
            if (TabManager.getInstance().listener != null) {
                TabManager.getInstance().listener.onTabChanged();
            }
        }
    }
}

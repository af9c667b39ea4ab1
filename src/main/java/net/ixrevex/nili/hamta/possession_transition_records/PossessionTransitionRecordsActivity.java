/*
 * Shows the ownership-transfer records in two tabs, sent and received. Each tab position maps to a
 * direction code in DIRECTIONS. Every tab selection builds a new records fragment with that code
 * as its "param1" argument and swaps it into flContent.
 */
package net.ixrevex.nili.hamta.possession_transition_records;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.tabs.TabLayout;

import app.possession.transition.BackClickListener;
import app.possession.transition.PossessionTransitionRecordsFragment;

import net.ixrevex.nili.hamta.R;

/**
 * Ownership-transfer records in two tabs: the transfers sent ("1") and the ones received ("2").
 */
public class PossessionTransitionRecordsActivity extends AppCompatActivity implements TabLayout.OnTabSelectedListener {

    /**
     * The tab position is the index here, so this order must follow the addTab order: position 0
     * sends "1" and position 1 sends "2".
     */
    public static final String[] DIRECTIONS = {"1", "2"};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_possession_transition_records);
        findViewById(R.id.ivBack).setOnClickListener(new BackClickListener(this));

        TabLayout tabLayout = findViewById(R.id.tabLayout);
        tabLayout.addTab(tabLayout.newTab().setText(R.string.possession_records_send));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.possession_records_get));
        tabLayout.addOnTabSelectedListener(this);
        // The first tab is selected while the tabs are added, before the listener is registered,
        // so no callback fires for it. This explicit call loads the first tab.
        showDirection(0);
    }

    public void showDirection(int tab) {
        // The fragment is replaced rather than reused, so switching tabs reloads that direction's
        // records.
        PossessionTransitionRecordsFragment fragment = new PossessionTransitionRecordsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("param1", DIRECTIONS[tab]);
        fragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().replace(R.id.flContent, fragment).commit();
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        showDirection(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    /**
     * Reselecting the current tab does nothing, so it does not reload the list.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}

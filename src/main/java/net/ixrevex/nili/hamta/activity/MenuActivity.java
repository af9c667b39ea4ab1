/*
 * Hosts MenuFragment under a toolbar with a back arrow and a title that fragments can change. Back
 * presses are ignored until a shared preference flag is true. onStop sets that flag, so the first
 * stop turns back navigation on again. On each resume a network alert is shown if there is no
 * connection.
 */
package net.ixrevex.nili.hamta.activity;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.dialog.AlertsNet;
import net.ixrevex.nili.hamta.fragment.MenuFragment;
import net.ixrevex.nili.hamta.storeg.MyPreferencesManager;
import net.ixrevex.nili.hamta.utility.SetterTypeFace;
import net.ixrevex.nili.hamta.utility.Utility;

public class MenuActivity extends BaseActivity implements View.OnClickListener {


    private ImageView ivBack;
    private TextView tvTitle;
    /**
     * Static, so the last visibility passed to showBack is shared by every MenuActivity instance.
     */
    private static boolean statusIv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu);
        ivBack = (ImageView) findViewById(R.id.ivBack);
        tvTitle = (TextView) findViewById(R.id.tvTitle);
        ivBack.setOnClickListener(this);
        SetterTypeFace.setIrSansNormal((TextView) findViewById(R.id.tvTitle));
        // Clears keep-screen-on, so this screen lets the display sleep even if an earlier screen
        // set the flag.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        startFragment(MenuFragment.newInstance(), 1);

    }

    @Override
    protected void onStop() {
        // Turns back navigation on again for later visits.
        MyPreferencesManager.getInstance().setOnBackPressed(true);
        super.onStop();
    }

    @Override
    protected void onResume() {
        if (!Utility.isConnected()) {
            AlertsNet.netCheck(this);
        }
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        // While the stored flag is false, back presses and the toolbar arrow do nothing.
        if (!MyPreferencesManager.getInstance().getOnBackPressed())
            return;
        super.onBackPressed();
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivBack)
            onBackPressed();
    }

    public void showBack(boolean status) {
        statusIv = status;
        if (statusIv)
            ivBack.setVisibility(View.VISIBLE);
        else
            ivBack.setVisibility(View.INVISIBLE);
    }

    public void setTvTitle(int title) {
        tvTitle.setText(Utility.getString(title));
    }
}

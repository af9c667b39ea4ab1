package net.ixrevex.nili.hamta.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.dialog.AlertsNet;
import net.ixrevex.nili.hamta.dialog.AlertsNewVersion;
import net.ixrevex.nili.hamta.model.response.CheckVersionResponse;
import net.ixrevex.nili.hamta.mvp.Controller;
import net.ixrevex.nili.hamta.mvp.WebApiHandler;
import net.ixrevex.nili.hamta.storeg.MyPreferencesManager;
import net.ixrevex.nili.hamta.utility.Utility;

public class WelcomeActivity extends AppCompatActivity implements Controller.WelcomeActivity, AlertsNewVersion.CallBackAlertsNewVersion {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        WebApiHandler.getInstance().setWelcomeActivity(this);
    }

    private void startDefaultActivity() {
        if (MyPreferencesManager.getInstance().getLogin()) {
            startActivity(new Intent(this, MenuActivity.class));
            finish();
        } else {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Waits one second off the UI thread, so the splash layout stays visible before the
        // version check; the network call and dialog then run on the UI thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(1000);
                    WelcomeActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Offline, only the network alert is shown and no activity is started,
                            // so the user stays on this screen.
                            if (Utility.isConnected()) {
                                WebApiHandler.getInstance().reqCheckVersion();
                            } else
                                AlertsNet.netCheck(WelcomeActivity.this);
                        }
                    });
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    @Override
    public void responseError(String error) {
        startDefaultActivity();
    }

    @Override
    public void response(CheckVersionResponse checkVersionResponse) {
        // Integer.valueOf throws NumberFormatException if the server's version string is not an
        // integer.
        int versionOfWception = Integer.valueOf(checkVersionResponse.getData().getAndroidVersion());
        // Only a strictly higher server version shows the update dialog; an equal one proceeds
        // normally.
        if (versionOfWception > Utility.getVersionCode()) {
            AlertsNewVersion alertsNewVersion = new AlertsNewVersion(this, checkVersionResponse.getData().getAndroidLink(),
                    checkVersionResponse.getMessage());
        } else
            startDefaultActivity();

    }

    @Override
    public void onClickAlertVersion(boolean status) {
        // A true result, taken as accepting the update, leaves the user here; any other choice
        // continues into the app.
        if (status)
            return;
        startDefaultActivity();
    }
}

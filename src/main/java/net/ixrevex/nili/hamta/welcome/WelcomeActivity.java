/*
 * Splash screen that routes the user after a version check. Each resume waits one second on a
 * background thread, then goes back to the UI thread. If connected, it asks the server for the
 * current Android version. A newer server version builds an update alert; otherwise, or if the
 * request fails, startDefaultActivity picks the login screen, the PIN lock or the dashboard from
 * stored preferences. With no connection only a network alert is shown.
 */
package net.ixrevex.nili.hamta.welcome;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.core.SessionStore;
import app.media.capture.ActivityNavigator;
import app.messages.ScreenKey;

import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.dashboard.DashboardActivity;
import net.ixrevex.nili.hamta.dialog.AlertsNet;
import net.ixrevex.nili.hamta.dialog.AlertsNewVersion;
import net.ixrevex.nili.hamta.login.LoginActivity;
import net.ixrevex.nili.hamta.utility.Utility;
import net.ixrevex.nili.hamta.web_service_model.CheckVersionData;
import net.ixrevex.nili.hamta.web_service_model.ResponseGeneric;
import net.ixrevex.nili.hamta.webservice.RetrofitBuilder;
import net.ixrevex.nili.hamta.webservice.RetrofitCallback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WelcomeActivity extends AppCompatActivity implements AlertsNewVersion.CallBackAlertsNewVersion {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
    }

    private void startDefaultActivity() {
        SessionStore sessionStore = SessionStore.getInstance();
        // Any stored login-page value other than the dashboard key sends the user to login.
        if (!sessionStore.getStringPref(ScreenKey.LOGIN_PAGE).equals(ScreenKey.DASHBOARD.getKey())) {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        } else if (sessionStore.getStringPref(ScreenKey.INTERNAL_PASSWORD).equals(ScreenKey.ACTIVE.getKey())) {
            // The PIN lock answers in onActivityResult; only RESULT_OK opens the dashboard.
            ActivityNavigator.getInstance().openPanelPassword(this, 0);
        } else {
            startActivity(new Intent(this, DashboardActivity.class));
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ScreenKey.REQUEST_CODE_PANEL_PASSWORD.getCode()) {
            if (resultCode == RESULT_OK)
                startActivity(new Intent(this, DashboardActivity.class));
            // This screen finishes for any result on that request, so backing out of the PIN lock
            // closes the app flow instead of returning here.
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A new thread and check start on every onResume, so returning to this screen repeats the
        // delay and the version request.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(1000);
                    WelcomeActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // If the activity began finishing during the one-second wait, nothing
                            // more is done.
                            if (isFinishing())
                                return;
                            if (Utility.instance.isConnected()) {
                                RetrofitBuilder.api.checkVersion().enqueue(new RetrofitCallback<>(new Callback<ResponseGeneric<CheckVersionData>>() {
                                    @Override
                                    public void onResponse(Call<ResponseGeneric<CheckVersionData>> call, Response<ResponseGeneric<CheckVersionData>> response) {
                                        WelcomeActivity.this.response(response.body());
                                    }

                                    @Override
                                    public void onFailure(Call<ResponseGeneric<CheckVersionData>> call, Throwable t) {
                                        // A failed request is treated like an up-to-date app:
                                        // routing goes on without an update prompt.
                                        responseError(t.getMessage());
                                    }
                                }));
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

    public void responseError(String error) {
        startDefaultActivity();
    }

    public void response(ResponseGeneric<CheckVersionData> checkVersionResponse) {
        // The server sends the version as a string, and Integer.valueOf throws
        // NumberFormatException if it is not an integer. Example: server "12" against version code
        // 10 builds the update alert, while "10" against 10 routes on.
        int versionOfWception = Integer.valueOf(checkVersionResponse.getData().getAndroidVersion());
        if (versionOfWception > Utility.instance.getVersionCode()) {
            AlertsNewVersion alertsNewVersion = new AlertsNewVersion(this, checkVersionResponse.getData().getAndroidLink(),
                    checkVersionResponse.getMessage());
        } else
            startDefaultActivity();

    }

    @Override
    public void onClickAlertVersion(boolean status) {
        // true leaves the user on this screen; false goes on to normal routing.
        if (status)
            return;
        startDefaultActivity();
    }
}

/*
 * Handles moving between screens: each method builds an explicit intent on the application context
 * and starts it from the given activity. Login, registry and dashboard replace the current
 * activity by finishing it. The panel password screen is started for a result under its request
 * code, with the caller's type in a TYPE extra.
 */
package app.media.capture;

import android.app.Activity;
import android.content.Intent;

import app.core.SessionStore;
import app.messages.ScreenKey;

import androidx.fragment.app.Fragment;

import net.ixrevex.nili.hamta.application.App;
import net.ixrevex.nili.hamta.dashboard.DashboardActivity;
import net.ixrevex.nili.hamta.login.LoginActivity;
import net.ixrevex.nili.hamta.panelPassword.PanelPasswordActivity;
import net.ixrevex.nili.hamta.registry.RegistryActivity;

public class ActivityNavigator {

    public static ActivityNavigator instance = null;

    public Fragment fragmentManager;


    public static ActivityNavigator getInstance() {
        if (instance == null) {
            instance = new ActivityNavigator();
        }
        return instance;
    }

    public Intent createIntent(Class clazz) {
        return new Intent(App.context, clazz);
    }

    public void openActivity(Activity activity, Class clazz) {
        activity.startActivity(createIntent(clazz));
    }

    public void openLogin(Activity activity) {
        // NEW_TASK together with CLEAR_TASK removes every activity in the task before login
        // appears, so Back cannot return to an earlier screen.
        activity.startActivity(createIntent(LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        activity.finish();
    }

    public void openRegistry(Activity activity) {
        activity.startActivity(createIntent(RegistryActivity.class));
        activity.finish();
    }


    public void openDashboard(final Activity activity) {
        // The dashboard is saved as the session's login page before the switch, which none of the
        // other open methods do.
        SessionStore.getInstance().setLoginPage(ScreenKey.DASHBOARD);
        activity.startActivity(createIntent(DashboardActivity.class));
        activity.finish();
    }

    public void openPanelPassword(Activity activity, int type) {
        activity.startActivityForResult(createIntent(PanelPasswordActivity.class).putExtra("TYPE", type), ScreenKey.REQUEST_CODE_PANEL_PASSWORD.getCode());
    }
}

/*
 * Launches the app with no intent, as the launcher does, and checks where the WelcomeActivity
 * splash routes. Without a session it goes to login, and after loggedIn it goes to the dashboard.
 * A higher version reported by the server brings an update prompt, and with no network it shows an
 * alert. Each outcome is waited for, because the splash decides only after its version check
 * returns.
 */
package net.ixrevex.nili.hamta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import net.ixrevex.nili.hamta.welcome.WelcomeActivity;

import net.ixrevex.nili.hamta.dashboard.DashboardActivity;
import net.ixrevex.nili.hamta.login.LoginActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The launcher: the splash checks the version, then routes into the program. */
public class StartTest extends HostTest {

    @Test
    public void notLoggedInOpensLogin() {
        host.launch();
        host.waitUntil(() -> host.current() instanceof LoginActivity, 10);
        assertEquals(LoginActivity.class, host.current().getClass());
    }

    @Test
    public void loggedInOpensDashboard() {
        loggedIn("0012345679");
        host.launch();
        host.waitUntil(() -> host.current() instanceof DashboardActivity, 10);
        assertEquals(DashboardActivity.class, host.current().getClass());
    }

    /** A newer version offers its link: "download" opens it and stays; "later" goes on into the app. */
    @Test
    public void newerVersionAsksToUpdate() {
        // A version above the app's own makes the splash offer the update dialog with tvYes and
        // tvNo.
        server.androidVersion = "2";
        host.launch();
        host.waitUntil(() -> host.screen().contains("#tvYes"), 10);
        host.click("tvYes");
        assertEquals(Intent.ACTION_VIEW, host.lastExternal.getAction());
        assertEquals(server.androidLink, host.lastExternal.getDataString());
        // Choosing download opens the link outside the app and leaves the splash as the current
        // screen.
        assertEquals(WelcomeActivity.class, host.current().getClass());

        // A fresh host launches the app again, so the prompt reappears for the later choice.
        host = new host.AppHost().launch();
        host.waitUntil(() -> host.screen().contains("#tvNo"), 10);
        host.click("tvNo");
        // No login was stored, so going on leads to LoginActivity.
        assertTrue(host.current() instanceof LoginActivity);
    }

    /** Offline, the splash shows the network alert and stays. */
    @Test
    public void offlineShowsTheNetworkAlert() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline before launch.
        shadowOf(manager).setActiveNetworkInfo(null);
        host.launch();
        waitForText("#tvRetry");
        assertEquals(WelcomeActivity.class, host.current().getClass());
    }
}

package net.ixrevex.nili.hamta;

import static org.junit.Assert.assertEquals;

import net.ixrevex.nili.hamta.dashboard.DashboardActivity;
import net.ixrevex.nili.hamta.login.LoginActivity;

import org.junit.Test;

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
}

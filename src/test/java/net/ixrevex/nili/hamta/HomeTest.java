/*
 * Drives the dashboard through the host and checks where each tap lands: tiles and the bell open
 * their screens, the bottom tabs switch pages tracked by TabManager, More opens its pages and
 * outside intents, and Exit asks before clearing the session. Each test first writes a finished
 * login into SessionStore with loggedIn or loggedInByPhone, then opens the dashboard. A
 * phone-number login is used where the app must send the user to register instead. Text is matched
 * against the host's screen dump, and waitForText covers replies that arrive later.
 */
package net.ixrevex.nili.hamta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import app.core.SessionStore;
import app.tabs.TabManager;
import app.tabs.TabPage;

import net.ixrevex.nili.hamta.dashboard.DashboardActivity;
import net.ixrevex.nili.hamta.internal_password.SollaVikActivity;
import net.ixrevex.nili.hamta.login.LoginActivity;
import net.ixrevex.nili.hamta.message.MessageActivity;
import net.ixrevex.nili.hamta.my_device.MyDeviceActivity;
import net.ixrevex.nili.hamta.registry.RegistryActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The home jobs: the dashboard grid and its badge, the bottom tabs, More. */
public class HomeTest extends HostTest {

    void openDashboard() {
        host.launch(open(DashboardActivity.class));
    }

    /**
     * Resolves a string resource from the running application, so the checks follow the app's own
     * wording rather than a copy of it.
     */
    String text(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    @Test
    public void dashboardTilesBellAndBadge() {
        loggedInByPhone("09120000001");
        openDashboard();
        // The quotes match a view's whole text as the screen dump prints it, so this waits for a
        // view showing exactly 12 rather than any text that contains those digits.
        waitForText("\"12\"");
        host.click(text(R.string.my_devices));
        assertEquals(MyDeviceActivity.class, host.current().getClass());
        host.back();
        host.click("ibNotification");
        assertEquals(MessageActivity.class, host.current().getClass());
        host.back();
        // a phone-number login may not open the repair tile: it is asked to register
        host.click(text(R.string.repair_phone));
        // Still being on the dashboard shows that the repair tile opened nothing; its register
        // button then leads to RegistryActivity.
        assertEquals(DashboardActivity.class, host.current().getClass());
        host.click("btnRegister");
        assertEquals(RegistryActivity.class, host.current().getClass());
        // and More offers it "sign up" in place of the profile
        openDashboard();
        host.click("llMore");
        assertTrue(host.screen().contains(text(R.string.do_sign_in)));
        host.click("llProfile");
        assertEquals(RegistryActivity.class, host.current().getClass());
    }

    @Test
    public void tabsAndBack() {
        loggedIn("0012345679");
        openDashboard();
        host.click("llNews");
        waitForText("خبر شماره 1");
        host.click("llLearn");
        waitForText("1. ثبت گوشی");
        host.click("llMore");
        waitForText(text(R.string.profile));
        // TabManager's current page, not only the text on screen, confirms More is the active tab;
        // one back returns to DASHBOARD rather than leaving the app.
        assertEquals(TabPage.MORE, TabManager.getInstance().getCurrentPage());
        host.back();
        assertEquals(TabPage.DASHBOARD, TabManager.getInstance().getCurrentPage());
        waitForText(text(R.string.my_devices));
        // The second child of llDashboard is read as its label; its colour matching R.color.choice
        // shows the dashboard tab is marked as selected again.
        TextView home = (TextView) ((android.view.ViewGroup) host.find("llDashboard")).getChildAt(1);
        assertEquals(RuntimeEnvironment.getApplication().getColor(R.color.choice), home.getCurrentTextColor());
        host.back();
        // A second back from the dashboard closes the last screen, so there is no current
        // activity.
        assertNull(host.current());
    }

    @Test
    public void morePages() {
        loggedIn("0012345679");
        openDashboard();
        host.click("llMore");
        // Compared exactly, including the Persian digits and the trailing space.
        assertEquals("نسخه : ۱.۰.۰ ", ((TextView) host.find("tvVersion")).getText().toString());
        host.click("llAboutUs");
        waitForText(text(R.string.about_des));
        host.click("ivBack");
        host.click("llMore");
        host.click("llContactUs");
        // CALL_PHONE is granted before tvCall is tapped, so the app sends ACTION_CALL;
        // lastExternal holds the last intent sent outside the app.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CALL_PHONE");
        host.click("tvCall");
        assertEquals(Intent.ACTION_CALL, host.lastExternal.getAction());
        assertEquals("tel:012345", host.lastExternal.getDataString());
        host.click("ivD");
        assertEquals(text(R.string.url_telegram_chanel), host.lastExternal.getDataString());
        host.click("ivBack");
        host.click("llMore");
        host.click("llInviteFriend");
        host.click("tvSend");
        // The outgoing intent wraps the shared one under EXTRA_INTENT, so the invite text is read
        // from the inner intent.
        Intent shared = host.lastExternal.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(text(R.string.invite_friend_message), shared.getStringExtra(Intent.EXTRA_TEXT));
        host.click("ivBack");
        host.click("llMore");
        host.click("llProfile");
        waitForText("رضایی");
        host.click("ivBack");
        host.click("llMore");
        host.click("llLock");
        assertEquals(SollaVikActivity.class, host.current().getClass());
    }

    @Test
    public void exitAsksThenLogsOut() {
        loggedIn("0012345679");
        openDashboard();
        host.click("llMore");
        host.click("llExit");
        // Cancelling must keep both the screen and the stored login identifier.
        host.click("tvCancel");
        assertEquals(DashboardActivity.class, host.current().getClass());
        assertEquals("0012345679", SessionStore.getInstance().getLoginIdentifier());
        host.click("llExit");
        host.click("tvOk");
        // Logout is waited for, and it leaves an empty identifier rather than null.
        host.waitUntil(() -> host.current() instanceof LoginActivity, 10);
        assertEquals(LoginActivity.class, host.current().getClass());
        assertEquals("", SessionStore.getInstance().getLoginIdentifier());
    }

    /** A page opened over More (About) is gone once back has left the tab: back again leaves the app. */
    @Test
    public void backFromAPageOfMoreLeavesNothingBehind() {
        loggedIn("0012345679");
        openDashboard();
        host.click("llMore");
        host.click("llAboutUs");
        // Back from About returns straight to the dashboard, and the profile text is not on
        // screen, so the next back has nothing left to reveal.
        host.back();
        waitForText(text(R.string.my_devices));
        assertFalse(host.screen().contains(text(R.string.profile)));
        host.back();
        assertNull(host.current());
    }
}

/*
 * Walks the profile, password, PIN and fingerprint screens as one logged-in user through the host,
 * which clicks and types by view id and reads the screen back as text. A PIN is entered by
 * pressing the buttons named btn plus each digit in turn. SessionStore preferences are written to
 * start a test locked, or read to check what a screen saved. FingerprintSensor is installed and
 * then touched to give a failing or a passing scan.
 */
package net.ixrevex.nili.hamta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.Checkable;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.core.SessionStore;
import app.messages.ErrorMessage;
import app.messages.ScreenKey;

import host.FingerprintSensor;

import net.ixrevex.nili.hamta.dashboard.DashboardActivity;
import net.ixrevex.nili.hamta.internal_password.SollaVikActivity;
import net.ixrevex.nili.hamta.login.LoginActivity;
import net.ixrevex.nili.hamta.navigation_control.NavigationControlActivity;
import net.ixrevex.nili.hamta.panelPassword.PanelPasswordActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The security jobs: profile, change of password, the PIN lock (settings and the gate at start) and the fingerprint. */
public class SecurityTest extends HostTest {

    @Test
    public void profileEditSaveAndRefresh() {
        openFromMore("llProfile");
        waitForText("0012345679");
        // Update starts disabled and must become enabled once the e-mail field is edited.
        assertFalse(host.find("btnUpdate").isEnabled());
        showEmailRow();
        // An address without @ still enables the button but is refused on send; back closes that
        // message so the field can be retyped.
        host.type("cvEtItem", "user1-example.com");
        assertTrue(host.find("btnUpdate").isEnabled());
        host.click("btnUpdate");
        waitForText("ایمیل معتبر نیست.");
        host.back();
        host.type("cvEtItem", "new@example.com");
        host.click("btnUpdate");
        waitForText("مشخصات ذخیره شد.");
        host.back();
        // After the pull, all nine rows must come back and the saved address must show further
        // down.
        host.pull("swipeRefresh");
        host.waitUntil(() -> !((SwipeRefreshLayout) host.find("swipeRefresh")).isRefreshing(), 10);
        assertEquals(9, ((RecyclerView) host.find("recycler")).getAdapter().getItemCount());
        host.scroll("recycler");
        waitForText("new@example.com");
    }

    @Test
    public void changePasswordThenOnlyTheNewOneLogsIn() {
        openFromMore("llProfile");
        waitForText("0012345679");
        host.click("btnChangePass");
        assertEquals(NavigationControlActivity.class, host.current().getClass());
        // The first send uses a wrong current password. The new and confirm values stay in their
        // fields, so only the old one is retyped for the second try.
        host.type("cvEtOldPass", "wrong99");
        host.type("cvEtNewPass", "newpass9");
        host.type("cvEtConfirmNewPass", "newpass9");
        host.click("btnSend");
        waitForText("رمز عبور فعلی نادرست است.");
        host.back();
        host.type("cvEtOldPass", "pass1234");
        host.click("btnSend");
        waitForText("رمز عبور تغییر کرد.");
        host.back();
        assertEquals(DashboardActivity.class, host.current().getClass());

        // Logging in again shows the change took hold: the old password is refused and the new one
        // reaches the dashboard.
        host.launch(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        host.click("tvNationalCode");
        host.type("cvEtUserName", "0012345679");
        host.click("btnSend");
        host.waitUntil(() -> host.screen().contains("cvEtPassword"), 10);
        host.type("cvEtPassword", "pass1234");
        host.click("btnSend");
        waitForText("کد ملی یا رمز عبور نادرست است.");
        host.back();
        host.type("cvEtPassword", "newpass9");
        host.click("btnSend");
        assertTrue(host.waitUntil(() -> host.current() instanceof DashboardActivity, 10));
    }

    @Test
    public void pinOnChangeOff() {
        openFromMore("llLock");
        assertEquals(SollaVikActivity.class, host.current().getClass());
        assertFalse(isChecked("switch1"));
        host.click("llInternalPass");
        // Turning the lock on takes three entries: the new code, a mismatched confirm that keeps
        // the PIN screen open, and a matching confirm that returns to the settings with the switch
        // on.
        pin("1234");
        waitForText(string(R.string.panel_pass_confirm));
        pin("4321");
        assertEquals(PanelPasswordActivity.class, host.current().getClass());
        pin("1234");
        assertEquals(SollaVikActivity.class, host.current().getClass());
        assertTrue(isChecked("switch1"));
        assertEquals("1234", SessionStore.getInstance().getStringPref(ScreenKey.INTERNAL_PASSWORD_CODE));

        // Changing the code asks for the old one, then the new one twice; the stored code moves
        // from 1234 to 5678.
        host.click("tvChangeInternalPass");
        waitForText(string(R.string.panel_pass_old));
        pin("1234");
        pin("5678");
        pin("5678");
        assertEquals(SollaVikActivity.class, host.current().getClass());
        assertEquals("5678", SessionStore.getInstance().getStringPref(ScreenKey.INTERNAL_PASSWORD_CODE));

        // Tapping the row while the lock is on asks for the current code, turns the lock off and
        // stores the INACTIVE key.
        host.click("llInternalPass");
        pin("5678");
        assertEquals(SollaVikActivity.class, host.current().getClass());
        assertFalse(isChecked("switch1"));
        assertEquals(ScreenKey.INACTIVE.getKey(), SessionStore.getInstance().getStringPref(ScreenKey.INTERNAL_PASSWORD));
    }

    @Test
    public void pinGateAtStart() {
        lockedWith("1234");
        // lockedWith only writes the preferences, so it is the launch that meets the gate.
        host.launch();
        assertTrue(host.waitUntil(() -> host.current() instanceof PanelPasswordActivity, 10));
        // A wrong code shows the error and keeps the gate. The four deletes then clear the four
        // wrong digits before the right code goes in.
        pin("1243");
        waitForText(ErrorMessage.ERROR_ERROR_PASSWORD.getMessage());
        assertEquals(PanelPasswordActivity.class, host.current().getClass());
        for (int i = 0; i < 4; i++) {
            host.click("btnDelete");
        }
        pin("1234");
        assertTrue(host.waitUntil(() -> host.current() instanceof DashboardActivity, 5));
    }

    @Test
    public void fingerprintSwitchInSettings() {
        lockedWith("1234");
        host.launch(new Intent(RuntimeEnvironment.getApplication(), SollaVikActivity.class));
        // The sensor is installed while the settings screen is up and before the row is clicked,
        // so the click finds a sensor to use.
        FingerprintSensor.install();
        host.click("llFingerprint");
        // A failed scan leaves the switch off once the prompt is closed with back.
        FingerprintSensor.touch(false);
        host.back();
        assertFalse(isChecked("swFingerprint"));
        host.click("llFingerprint");
        FingerprintSensor.touch(true);
        assertTrue(host.waitUntil(() -> isChecked("swFingerprint"), 5));
        assertEquals(ScreenKey.ACTIVE.getKey(), SessionStore.getInstance().getStringPref(ScreenKey.FINGERPRINT));
    }

    // ---- the rules the jobs rest on

    @Test
    public void fingerprintAtTheGateUnlocksOnlyOnSuccess() {
        lockedWith("1234");
        SessionStore.getInstance().setStringPref(ScreenKey.FINGERPRINT, ScreenKey.ACTIVE.getKey());
        host.launch();
        host.waitUntil(() -> host.current() instanceof PanelPasswordActivity, 10);
        FingerprintSensor.install();
        host.click("btnFinger");
        FingerprintSensor.touch(false);
        // A failed scan followed by a send with no digits must not pass the gate; the wait gives
        // any wrong navigation time to happen before the check.
        host.click("btnSend");
        host.waitFor(1.5);
        assertEquals(PanelPasswordActivity.class, host.current().getClass());
        host.click("btnFinger");
        FingerprintSensor.touch(true);
        assertTrue(host.waitUntil(() -> host.current() instanceof DashboardActivity, 5));
    }

    @Test
    public void backAtTheGateLeavesWithoutTheDashboard() {
        lockedWith("1234");
        host.launch();
        host.waitUntil(() -> host.current() instanceof PanelPasswordActivity, 10);
        host.back();
        host.waitFor(1.5);
        // Back at the gate must close the app, leaving no activity behind, rather than fall
        // through to the dashboard.
        assertEquals(null, host.current());
    }

    @Test
    public void forgotPinEndsTheSession() {
        lockedWith("1234");
        host.launch();
        host.waitUntil(() -> host.current() instanceof PanelPasswordActivity, 10);
        host.click("btnForgetPassword");
        host.click("tvOk");
        assertTrue(host.waitUntil(() -> host.current() instanceof LoginActivity, 10));
        // Confirming the dialog empties both the PIN setting and the login identifier, which read
        // back as empty strings.
        assertEquals("", SessionStore.getInstance().getStringPref(ScreenKey.INTERNAL_PASSWORD));
        assertEquals("", SessionStore.getInstance().getLoginIdentifier());
    }

    @Test
    public void profileRowsKeepTheirValuesWhenScrolled() {
        openFromMore("llProfile");
        showEmailRow();
        RecyclerView list = (RecyclerView) host.find("recycler");
        // Three passes down and back up recycle the rows. Update staying disabled afterwards shows
        // that no row picked up another row's value.
        for (int i = 0; i < 3; i++) {
            host.scroll("recycler");
            list.scrollBy(0, -100000);
            host.settle();
        }
        showEmailRow();
        assertFalse(host.find("btnUpdate").isEnabled());
    }

    @Test
    public void changePasswordChecksItsFieldsBeforeSending() {
        openFromMore("llProfile");
        waitForText("0012345679");
        host.click("btnChangePass");
        // An empty send shows both empty-field errors together.
        host.click("btnSend");
        waitForText(string(R.string.err_empty_pass_old));
        waitForText(string(R.string.err_empty_pass_new));
        host.type("cvEtOldPass", "pass1234");
        host.type("cvEtNewPass", "newpass9");
        // newpass8 against newpass9 is caught before anything is sent, and the screen stays open.
        host.type("cvEtConfirmNewPass", "newpass8");
        host.click("btnSend");
        waitForText(string(R.string.err_error_pass_confirm_new));
        assertEquals(NavigationControlActivity.class, host.current().getClass());
    }

    // ---- helpers

    /** Shows the first editable row, the e-mail: the profile's second reply adds the last three rows. */
    void showEmailRow() {
        RecyclerView list = (RecyclerView) host.find("recycler");
        assertTrue(host.waitUntil(() -> list.getAdapter().getItemCount() == 9, 10));
        // Row 6 is where the e-mail sits once all nine rows are in.
        list.scrollToPosition(6);
        host.settle();
        waitForText("user1@example.com");
    }

    void openFromMore(String row) {
        loggedIn("0012345679");
        // Launching without an intent opens the start screen, which is expected to lead to the
        // dashboard for a logged-in user.
        host.launch();
        host.waitUntil(() -> host.current() instanceof DashboardActivity, 10);
        host.click("llMore");
        host.click(row);
    }

    void lockedWith(String code) {
        loggedIn("0012345679");
        // Sets the lock flag to the ACTIVE key and stores the code the gate is expected to accept.
        SessionStore.getInstance().setStringPref(ScreenKey.INTERNAL_PASSWORD, ScreenKey.ACTIVE.getKey());
        SessionStore.getInstance().setStringPref(ScreenKey.INTERNAL_PASSWORD_CODE, code);
    }

    void pin(String digits) {
        for (char c : digits.toCharArray()) {
            // Each digit maps to a button id, so 1234 clicks btn1, btn2, btn3 and btn4.
            host.click("btn" + c);
        }
    }

    boolean isChecked(String id) {
        return ((Checkable) host.find(id)).isChecked();
    }

    String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

}

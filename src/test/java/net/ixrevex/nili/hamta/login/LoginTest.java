/*
 * Robolectric tests that drive the login screens through host from HostTest, addressing views by
 * their id names, while server supplies the codes it sent. Each test opens LoginActivity or the
 * app, types and clicks, waits for a text, a view or an activity, and then checks what
 * SessionStore kept. toPasswordScreen and openLogin are the shared entry steps, and waitDashboard
 * is the shared end.
 */
package net.ixrevex.nili.hamta.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.InputType;

import app.core.SessionStore;
import app.messages.ScreenKey;

import net.ixrevex.nili.hamta.HostTest;
import net.ixrevex.nili.hamta.custom_view_edit_text.CustomViewEditText;
import net.ixrevex.nili.hamta.dashboard.DashboardActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The login jobs: login by mobile or national code, forgotten password, the session, the contract link. */
public class LoginTest extends HostTest {

    void waitDashboard() {
        // Fails with the current screen's description unless the dashboard activity appears within
        // 10 of waitUntil's units.
        assertTrue(host.screen(), host.waitUntil(() -> host.current() instanceof DashboardActivity, 10));
    }

    void openLogin() {
        host.launch(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
    }

    /** The login screen's national-code tab, a bad code first, then the password screen. */
    void toPasswordScreen(String nationalCode) {
        openLogin();
        host.click("tvNationalCode");
        // A national code the app must reject, so the error view is checked before the real code
        // is entered.
        host.type("cvEtUserName", "0012345678");
        host.click("btnSend");
        waitForText("کد ملی");
        assertTrue(shown("error"));
        host.type("cvEtUserName", nationalCode);
        host.click("btnSend");
        waitShown("cvEtPassword");
    }

    @Test
    public void loginByMobileWithOtpAndResend() {
        openLogin();
        // Ten digits are rejected with the error view; the eleven-digit number below is accepted.
        host.type("cvEtUserName", "0912000000");
        host.click("btnSend");
        assertTrue(host.screen(), shown("error"));
        host.type("cvEtUserName", "09120000001");
        host.click("btnSend");
        waitShown("etOtp");
        waitForText("09120000001");
        String code = server.lastCode("09120000001");
        // Builds a wrong code by swapping the first digit: "4821" becomes "1821" and "1821"
        // becomes "2821", so it never equals the sent code.
        host.type("etOtp", code.charAt(0) == '1' ? "2" + code.substring(1) : "1" + code.substring(1));
        waitForText("کد تایید نادرست است.");
        host.back();
        // Resend stays hidden at first. 121 s of main-looper time is assumed to pass the resend
        // wait.
        assertTrue(!shown("llResend"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(121));
        host.click("llResend");
        // Waits for the server to hand out a new code. The assertion below then fails if none
        // came.
        host.waitUntil(() -> !code.equals(server.lastCode("09120000001")), 10);
        assertNotEquals(code, server.lastCode("09120000001"));
        host.type("etOtp", server.lastCode("09120000001"));
        waitDashboard();
        assertEquals("09120000001", SessionStore.getInstance().getLoginIdentifier());
    }

    @Test
    public void loginByNationalCodeAndPassword() {
        toPasswordScreen("0012345679");
        CustomViewEditText password = (CustomViewEditText) host.find("cvEtPassword");
        host.click("btnSend");
        waitForText("رمز عبور را وارد کنید");
        host.type("cvEtPassword", "pass1234");
        // Read before the eye icon is clicked, so hidden holds the masked type and the field's
        // later type must be the visible one.
        int hidden = password.getInputType();
        host.click("ivItem");
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, hidden);
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, password.getInputType());
        host.click("btnSend");
        waitDashboard();
        assertEquals("0012345679", SessionStore.getInstance().getLoginIdentifier());
        // the password is not kept as it was typed
        assertFalse(SessionStore.getInstance().prefs.getAll().containsValue("pass1234"));
    }

    @Test
    public void forgottenPasswordSetsANewOne() {
        toPasswordScreen("0023456787");
        host.click("tvForgotPassword");
        waitShown("cvEtBerthDay");
        host.type("cvEtNationalCode", "0023456787");
        host.type("cvEtPhoneNumber", "09120000002");
        host.click("btnSend");
        waitForText("تاریخ تولد را انتخاب کنید");
        host.click("cvEtBerthDay");
        host.type("npYear", "1370");
        host.type("npMonth", "5");
        host.type("npDay", "15");
        host.click("btnAccept");
        host.click("btnSend");
        waitShown("cvEtPasswordNewRep");
        // a turn of the device keeps the national code the new password is for
        host.recreate();
        // The old-password field takes the code the server sent to the phone number given above.
        host.type("cvEtPasswordOld", server.lastCode("09120000002"));
        host.type("cvEtPasswordNew", "newPass9");
        host.type("cvEtPasswordNewRep", "newPass8");
        host.click("btnSend");
        waitForText("رمز عبور و تکرار آن یکسان نیستند");
        host.type("cvEtPasswordNewRep", "newPass9");
        host.click("btnSend");
        waitForText("رمز عبور تغییر کرد.");
        assertTrue(host.waitUntil(() -> host.current() instanceof LoginActivity && shown("cvEtUserName"), 10));
        assertFalse(SessionStore.getInstance().prefs.getAll().containsValue("newPass9"));

        // Back on the login screen, the new password must now log the same national code in.
        host.click("tvNationalCode");
        host.type("cvEtUserName", "0023456787");
        host.click("btnSend");
        waitShown("cvEtPassword");
        host.type("cvEtPassword", "newPass9");
        host.click("btnSend");
        waitDashboard();
    }

    /** A token for a user the server doesn't know: its code 2 ends the session and opens the login screen. */
    @Test
    public void code2EndsTheSession() {
        loggedIn("0034567895");
        // A PIN is set so the test can check that it is cleared when the session ends.
        SessionStore.getInstance().setStringPref(ScreenKey.PIN_CODE, "pin");
        host.launch();
        assertTrue(host.screen(), host.waitUntil(() -> host.current() instanceof LoginActivity, 10));
        assertEquals("", SessionStore.getInstance().getStringPref(ScreenKey.NATIONAL_CODE));
        assertEquals("", SessionStore.getInstance().getStringPref(ScreenKey.PIN_CODE));
        // The stored login page must be reset to the default key.
        assertEquals(ScreenKey.DEFAULT.getKey(), SessionStore.getInstance().prefs.getString(ScreenKey.LOGIN_PAGE.getKey(), ""));
    }

    @Test
    public void contractLinkOpensItsDialog() {
        openLogin();
        host.click("tvContract");
        waitForText("درستی اطلاعات");
    }
}

/*
 * Drives the app through HostTest's host and server against a registration script. The user opens
 * sign-up from the login screen and confirms the mobile by an OTP, with a resend once the
 * countdown has run out. Next come a national code and birth date that bring back the person's
 * details, and a password with its repeat that ends on the dashboard. Finally the user logs in
 * again by national code with that password. Waits are used wherever the screen changes only after
 * a reply.
 */
package net.ixrevex.nili.hamta.registry;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import net.ixrevex.nili.hamta.HostTest;
import net.ixrevex.nili.hamta.dashboard.DashboardActivity;
import net.ixrevex.nili.hamta.login.LoginActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The sign-up job: registration from the login screen's sign-up link to the dashboard, then a national-code login. */
public class RegistrationTest extends HostTest {

    @Test
    public void registersAndLogsInByNationalCode() {
        host.launch(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        host.click("tvSingUp");
        assertTrue(host.current() instanceof RegistryActivity);
        host.type("cvEtPhoneNumber", "09120000009");
        host.click("btnSend");
        waitShown("etOtp");
        waitForText("09120000009");
        // This is the code the server last sent to the number; the resend must replace it.
        String first = server.lastCode("09120000009");
        assertFalse(shown("llResend"));
        // Moving the main looper's clock 121 seconds ends the countdown, so the resend link can be
        // clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(121));
        host.click("llResend");
        assertTrue(host.waitUntil(() -> !first.equals(server.lastCode("09120000009")), 10));
        // After a resend the link hides again while the new countdown runs.
        assertTrue("the countdown restarts", host.waitUntil(() -> !shown("llResend"), 10));
        host.type("etOtp", server.lastCode("09120000009"));
        waitShown("cvEtBerthDay");

        // This code's check digit is wrong: the weighted sum is 182, 182 mod 11 = 6, and 11 − 6 =
        // 5, not 4.
        host.type("cvEtNationalCode", "0034567894");
        host.click("btnSend");
        // Sending before a birth date is picked must show the prompt to choose one.
        waitForText("تاریخ تولد را انتخاب کنید");
        // The corrected code, ending in 5.
        host.type("cvEtNationalCode", "0034567895");
        host.click("cvEtBerthDay");
        host.type("npYear", "1375");
        host.type("npMonth", "3");
        host.type("npDay", "20");
        host.click("btnAccept");
        host.click("btnSend");
        // Waits for the person's details from pre-registration; the next send moves on to the
        // password step.
        waitForText("سارا");
        host.click("btnSend");

        waitShown("cvEtPasswordNewRep");
        host.type("cvEtPhoneNumber", "09120000009");
        host.type("cvEtPasswordNew", "regPass1");
        host.type("cvEtPasswordNewRep", "regPass2");
        host.click("btnSend");
        // A repeat that differs must show the mismatch message and keep the user on this step.
        waitForText("رمز عبور و تکرار آن یکسان نیستند");
        host.type("cvEtPasswordNewRep", "regPass1");
        host.click("btnSend");
        assertTrue(host.screen(), host.waitUntil(() -> host.current() instanceof DashboardActivity, 10));

        // A new login screen, this time by national code and the password just set.
        host.launch(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        host.click("tvNationalCode");
        host.type("cvEtUserName", "0034567895");
        host.click("btnSend");
        waitShown("cvEtPassword");
        host.type("cvEtPassword", "regPass1");
        host.click("btnSend");
        assertTrue(host.screen(), host.waitUntil(() -> host.current() instanceof DashboardActivity, 10));
    }
}

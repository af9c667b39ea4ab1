/*
 * Checks TokenData.createAuthHeader against an MD5 signature that the test recomputes from the
 * stored PIN, the instance's secretKey and the header's own timestamp. The timestamp may drift up
 * to 5 seconds from the clock.
 */
package net.ixrevex.nili.hamta.web_service_model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.core.SessionStore;
import app.messages.ScreenKey;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigInteger;
import java.security.MessageDigest;

@RunWith(RobolectricTestRunner.class)
public class TokenDataTest {

    /** The header is "amx <token>:V4:<unix seconds>:<md5(token + secret + seconds + PIN)>", with the current time and the stored PIN. */
    @Test
    public void authHeaderSignsTokenTimeAndPin() throws Exception {
        // The header reads the PIN from SessionStore, so it must be stored before the header is
        // made.
        SessionStore.getInstance().setStringPref(ScreenKey.PIN_CODE, "1234");
        TokenData data = new TokenData();
        data.userName = "tok";
        String header = data.createAuthHeader();

        String[] parts = header.substring("amx ".length()).split(":");
        assertTrue(header.startsWith("amx "));
        assertEquals("tok", parts[0]);
        assertEquals("V4", parts[1]);
        assertTrue(Math.abs(Long.parseLong(parts[2]) - System.currentTimeMillis() / 1000) < 5);
        byte[] md5 = MessageDigest.getInstance("MD5").digest(("tok" + data.secretKey + parts[2] + "1234").getBytes());
        // %032x keeps leading zeros, so the hex digest always has 32 characters, like the
        // header's.
        assertEquals(String.format("%032x", new BigInteger(1, md5)), parts[3]);
    }
}

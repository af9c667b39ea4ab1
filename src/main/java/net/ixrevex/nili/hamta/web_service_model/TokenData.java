/*
 * Builds an Authorization header value of the form "amx user:version:timestamp:hash", where the
 * hash is an MD5 hex digest over the user name, secret key, timestamp and the stored PIN code.
 */
package net.ixrevex.nili.hamta.web_service_model;

import app.core.SessionStore;

import app.messages.ScreenKey;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class TokenData {

    public String secretKey = "YOUR_SECRET_KEY";
    public String timestamp;
    public String userName;

    public String version = "V4";

    public String createAuthHeader() {

        // Seconds since the epoch; the same value goes into both the header text and the hashed
        // input, and stays in the field.
        timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        String hash = "";

        String vr = version;

        StringBuilder builder = new StringBuilder("amx ").append(userName).append(":").append(vr).append(":").append(timestamp).append(":");

        String query = userName + secretKey + timestamp + SessionStore.getInstance().getStringPref(ScreenKey.PIN_CODE);

        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.update(query.getBytes());

            byte[] resultByte = messageDigest.digest();
            StringBuilder stringBuilder = new StringBuilder();
            for (byte b : resultByte) {

                // Masking gives 0 to 255 and padding keeps two digits per byte: 10 gives "a",
                // padded to "0a", and -1 gives "ff".
                String str = Integer.toHexString(0xFF & b);
                while (str.length() < 2) {
                    str = "0" + str;
                }

                stringBuilder.append(str);
            }
            hash = stringBuilder.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }


        builder.append(hash);

        return builder.toString();
    }

}

/*
 * Shared singleton for phone-identity helpers. It holds the TelephonyManager stored by the
 * permission listener and an API-level flag that decides whether ImeiDialog asks for permission.
 * It also opens the IMEI dial code and reads identifiers through named TelephonyManager methods
 * via reflection.
 */
package app.ui.imei;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.telephony.TelephonyManager;

import java.lang.reflect.Method;

public class PhoneHelper {
    public TelephonyManager telephonyManager;
    /**
     * Evaluated once when INSTANCE is created: API 28 gives true, API 29 gives false.
     */
    public boolean legacyApi = Build.VERSION.SDK_INT < 29;

    public static final PhoneHelper INSTANCE = new PhoneHelper();

    // Opens the dialer with *#06#, which shows the device IMEI
    public void dialImeiCode(Activity activity) {
        Intent dialIntent = new Intent(Intent.ACTION_VIEW);
        String fullIssueID = "";
        fullIssueID += Uri.encode("*");
        // Uri.encode percent-encodes "#", so Uri.parse keeps it in the number instead of starting
        // a fragment.
        fullIssueID += Uri.encode("#");
        fullIssueID += "06";
        fullIssueID += Uri.encode("#");
        dialIntent.setData(Uri.parse("tel:" + fullIssueID));
        activity.startActivity(dialIntent);
    }

    // Invokes a vendor-specific TelephonyManager method by reflection for the given SIM slot
    public final String readImei(Context context, String methodName, int slot) {
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        try {
            Method telephonyClass;
            // The runtime class of the telephony service is used, so vendor subclasses expose
            // their own methods.
            Class telephonyClassName = Class.forName(telephony.getClass().getName());
            try {
                // Only a public method taking a single int is found. A missing name throws and
                // falls through to the empty result.
                telephonyClass  = telephonyClassName.getMethod(methodName, int.class);
                try {
                    // Invoking with a null receiver works only for static methods. An instance
                    // method throws and is caught, returning "".
                    telephony = (TelephonyManager) telephonyClass.invoke(null, slot);
                    if (telephony != null) {
                        // The returned value can itself be null, which the caller's emptiness
                        // check filters out.
                        return telephony.getDeviceId();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

    /**
     * Both null and "" count as empty.
     */
    public final boolean isNotEmpty(String Argon) {
        return Argon != null && !Argon.equals("");
    }
}

// Stand-in for Google Play services' InstanceID (not served here): only the members this app calls.
// A token is made once per sender and scope and kept in the app's private preferences until deleted.
package com.google.android.gms.iid;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.IOException;
import java.util.UUID;

public class InstanceID {
    private final SharedPreferences prefs;

    private InstanceID(Context context) {
        prefs = context.getSharedPreferences("gcm_instance_id", Context.MODE_PRIVATE);
    }

    public static InstanceID getInstance(Context context) {
        return new InstanceID(context);
    }

    public synchronized String getToken(String authorizedEntity, String scope) throws IOException {
        String key = key(authorizedEntity, scope);
        String token = prefs.getString(key, null);
        if (token == null) {
            // Made locally, unlike Play services, which asks the server for the token.
            token = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(key, token).apply();
        }
        return token;
    }

    public synchronized void deleteToken(String authorizedEntity, String scope) throws IOException {
        prefs.edit().remove(key(authorizedEntity, scope)).apply();
    }

    private static String key(String authorizedEntity, String scope) {
        return authorizedEntity + "|" + scope;
    }
}

// Stand-in for Google Play services' GcmPubSub (not served here): only the members this app calls.
// Topic subscriptions of a token are kept in the app's private preferences.
package com.google.android.gms.gcm;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

public class GcmPubSub {
    private final SharedPreferences prefs;

    private GcmPubSub(Context context) {
        prefs = context.getSharedPreferences("gcm_pubsub", Context.MODE_PRIVATE);
    }

    public static GcmPubSub getInstance(Context context) {
        return new GcmPubSub(context);
    }

    /**
     * Stored locally, unlike Play services: no server call and no topic-name check.
     */
    public void subscribe(String token, String topic, Bundle extras) throws IOException {
        change(token, topic, true);
    }

    public void unsubscribe(String token, String topic) throws IOException {
        change(token, topic, false);
    }

    private synchronized void change(String token, String topic, boolean add) {
        Set<String> topics = new HashSet<>(prefs.getStringSet(token, new HashSet<String>()));
        if (add)
            topics.add(topic);
        else
            topics.remove(topic);
        prefs.edit().putStringSet(token, topics).apply();
    }
}

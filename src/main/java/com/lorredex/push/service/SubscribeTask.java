/*
 * An AsyncTask that fetches, on its background thread, this installation's instance-id token for
 * the stored sender id. It then subscribes that token to the /topics/ name of the given topic. An
 * IOException is only logged, with no retry or callback.
 */
package com.lorredex.push.service;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.google.android.gms.gcm.GcmPubSub;
import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.google.android.gms.iid.InstanceID;
import com.lorredex.push.AdpPushClient;

import java.io.IOException;

/**
 * Subscribes this installation's push token to a topic.
 */
public class SubscribeTask extends AsyncTask<Void, Void, Void> {
    private final Context context;
    private final String topic;

    public SubscribeTask(Context context, String topic) {
        // Keeps only the application context, so the task does not hold on to an activity.
        this.context = context.getApplicationContext();
        this.topic = topic;
    }

    @Override
    protected Void doInBackground(Void... params) {
        try {
            String token = InstanceID.getInstance(context).getToken(AdpPushClient.get().getSenderId(), GoogleCloudMessaging.INSTANCE_ID_SCOPE);
            GcmPubSub.getInstance(context).subscribe(token, "/topics/" + topic, null);
        } catch (IOException e) {
            Log.e("SubscribeTask", "Cannot subscribe to " + topic, e);
        }
        return null;
    }
}

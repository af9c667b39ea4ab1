/*
 * An AsyncTask that mirrors SubscribeTask: in the background it gets the installation's token for
 * the stored sender id. It then removes that token from the /topics/ name of the given topic. An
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
 * Removes this installation's push token from a topic.
 */
public class UnsubscribeTask extends AsyncTask<Void, Void, Void> {
    private final Context context;
    private final String topic;

    public UnsubscribeTask(Context context, String topic) {
        this.context = context.getApplicationContext();
        this.topic = topic;
    }

    @Override
    protected Void doInBackground(Void... params) {
        try {
            String token = InstanceID.getInstance(context).getToken(AdpPushClient.get().getSenderId(), GoogleCloudMessaging.INSTANCE_ID_SCOPE);
            // Prefixed with /topics/ the same way SubscribeTask builds the name, so both tasks
            // address the same topic.
            GcmPubSub.getInstance(context).unsubscribe(token, "/topics/" + topic);
        } catch (IOException e) {
            Log.e("UnsubscribeTask", "Cannot unsubscribe from " + topic, e);
        }
        return null;
    }
}

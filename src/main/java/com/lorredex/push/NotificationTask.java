/*
 * A Runnable that turns one received message into the intent its notification opens, then hands
 * that intent to the handler's onEvent.
 */
package com.lorredex.push;

import android.content.Context;
import android.content.Intent;

/**
 * Prepares a received GCM message off the receiving thread and hands it to the handler to show.
 */
public class NotificationTask implements Runnable {
    private final Context context;
    private final String push;
    private final String topic;
    private final GcmMessageHandler handler;
    private final Class activityClass;
    private final ChabokNotification notification;

    public NotificationTask(Context context, String push, String topic, GcmMessageHandler handler, Class activityClass, ChabokNotification notification) {
        this.context = context;
        this.push = push;
        this.topic = topic;
        this.handler = handler;
        this.activityClass = activityClass;
        this.notification = notification;
    }

    @Override
    public void run() {
        Intent intent = new Intent(context, activityClass);
        // The notification's extras are added first, so the push and topicName values below
        // override any extras with the same keys.
        intent.putExtras(notification.getExtras());
        intent.putExtra("push", push);
        intent.putExtra("topicName", topic);
        AdpPushClient client = AdpPushClient.get();
        // The canNotify flag is true only when the app is not in the foreground at the moment the
        // task runs.
        handler.onEvent(new NotificationEvent(intent, client, client.isBackground()));
    }
}

package com.lorredex.push;

import android.content.Intent;

/**
 * A notification ready to show: the intent it opens carries the message's extras.
 */
public class NotificationEvent {
    private final Intent intent;
    private final AdpPushClient client;
    private final boolean canNotify;

    public NotificationEvent(Intent intent, AdpPushClient client, boolean canNotify) {
        this.intent = intent;
        this.client = client;
        this.canNotify = canNotify;
    }

    public Intent getIntent() {
        return intent;
    }

    public AdpPushClient getClient() {
        return client;
    }

    /**
     * True when the app was in the background at the moment the NotificationTask ran.
     */
    public boolean isCanNofity() {
        return canNotify;
    }

    /**
     * Canceled when the same message was shown meanwhile, by another path or an earlier copy.
     */
    public boolean isCanceled() {
        String messageId = intent.getStringExtra("messageId");
        // A message without an id is never canceled.
        return messageId != null && AdpPushClient.hasNotified(messageId);
    }
}

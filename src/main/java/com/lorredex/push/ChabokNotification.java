/*
 * Holds one notification to display. Its id, title, text, badge and extras are fixed at
 * construction, while topic, alert flag and sound can be set afterwards. When built from a
 * PushMessage, it keeps that message and takes the message's id, alert title and alert text, with
 * its channel as the topic, badge 0 and no extras.
 */
package com.lorredex.push;

import android.os.Bundle;

/**
 * One notification to show: from a GCM bundle, or from a message of the push connection.
 */
public class ChabokNotification {
    private final String id;
    private final String title;
    private final String text;
    private final int badge;
    private final Bundle extras;
    /**
     * Null unless the notification was built from a PushMessage.
     */
    private PushMessage message;
    private String topicName;
    /**
     * Alerting is on unless a caller turns it off.
     */
    private boolean alert = true;
    private String sound;

    public ChabokNotification(String id, String title, String text, int badge, Bundle extras) {
        this.id = id;
        this.title = title;
        this.text = text;
        this.badge = badge;
        this.extras = extras;
    }

    public ChabokNotification(PushMessage message) {
        this(message.getId(), message.getAlertTitle(), message.getAlertText(), 0, null);
        this.message = message;
        this.topicName = message.getChannel();
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public int getBadge() {
        return badge;
    }

    public Bundle getExtras() {
        return extras;
    }

    public PushMessage getMessage() {
        return message;
    }

    public String getTopicName() {
        return topicName;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    public boolean isAlert() {
        return alert;
    }

    public void setAlert(boolean alert) {
        this.alert = alert;
    }

    public String getSound() {
        return sound;
    }

    public void setSound(String sound) {
        this.sound = sound;
    }
}

/*
 * Wraps one JSON message as read-only: each getter reads its field on demand, and the object holds
 * only the JSON and the time it was built.
 */
package com.lorredex.push;

import org.json.JSONObject;

/**
 * A message received over the push connection, one JSON object per line.
 */
public class PushMessage {
    private final JSONObject json;
    private final long receivedAt = System.currentTimeMillis();

    public PushMessage(JSONObject json) {
        this.json = json;
    }

    public String getId() {
        // The null fallback gives null, not an empty string, for a missing id. The other string
        // getters do the same.
        return json.optString("id", null);
    }

    public String getChannel() {
        return json.optString("channel", null);
    }

    public String getAlertTitle() {
        return json.optString("alertTitle", null);
    }

    public String getAlertText() {
        return json.optString("alertText", null);
    }

    public JSONObject getData() {
        return json.optJSONObject("data");
    }

    public JSONObject getNotification() {
        return json.optJSONObject("notification");
    }

    public boolean isLive() {
        // A missing flag reads as false, and a missing expireAt reads as 0.
        return json.optBoolean("live");
    }

    public boolean isStateful() {
        return json.optBoolean("stateful");
    }

    public boolean isInApp() {
        return json.optBoolean("inApp");
    }

    public long getExpireAt() {
        return json.optLong("expireAt");
    }

    public long getReceivedAt() {
        return receivedAt;
    }
}

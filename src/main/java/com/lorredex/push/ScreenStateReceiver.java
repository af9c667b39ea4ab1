package com.lorredex.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Keeps PushManager's screen state; the keep-alive interval is longer while the screen is off.
 */
public class ScreenStateReceiver extends BroadcastReceiver {
    private final PushManager pushManager;

    public ScreenStateReceiver(PushManager pushManager) {
        this.pushManager = pushManager;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any action other than ACTION_SCREEN_ON, such as screen off, counts as off.
        PushManager.screenOn = Intent.ACTION_SCREEN_ON.equals(intent.getAction());
        // The screen turning on is a good moment to come back after a lost connection.
        if (PushManager.screenOn && PushManager.connectionClient != null && !PushManager.connectionClient.isConnected())
            pushManager.reconnect();
    }
}

package com.lorredex.push;

import android.content.Context;
import android.content.Intent;

/**
 * Restarts the push connection when the network comes back and drops it when the network is lost.
 */
public class NetworkChangeHandler implements NetworkChangeListener {
    private final PushManager pushManager;

    public NetworkChangeHandler(PushManager pushManager) {
        this.pushManager = pushManager;
    }

    @Override
    public void onChange(Context context, Intent intent) {
        // The service is started with the manager's application context; the receiver's context is
        // used only to check connectivity.
        PushService.performAction(pushManager.context, NetworkUtil.isConnected(context) ? "RESTART" : "DISCONNECT");
    }
}

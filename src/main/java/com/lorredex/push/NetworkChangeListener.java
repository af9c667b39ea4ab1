package com.lorredex.push;

import android.content.Context;
import android.content.Intent;

/**
 * Told by NetworkConnectionIntentReceiver of every connectivity change.
 */
public interface NetworkChangeListener {
    /**
     * Called on every change, connected or not; the listener checks which state the network is in.
     */
    void onChange(Context context, Intent intent);
}

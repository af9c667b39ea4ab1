/*
 * Forwards connectivity change broadcasts to a NetworkChangeListener, holding a partial wake lock
 * while the listener runs.
 */
package com.lorredex.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.PowerManager;

public class NetworkConnectionIntentReceiver extends BroadcastReceiver {

     private NetworkChangeListener changeListener;
     private Context context;

    public NetworkConnectionIntentReceiver(Context context, NetworkChangeListener changeListener) {
         this.changeListener = changeListener;
         this.context = context;
         // Registers itself on construction, so each new instance is live at once and unregister
         // must later be called on the same object.
         context.registerReceiver(this, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

     @Override
     public void onReceive(Context context, Intent intent) {
         PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
         PowerManager.WakeLock wakeLock =
                 pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "BROKER");

         // The wake lock keeps the CPU running until the listener returns.
         wakeLock.acquire();
         changeListener.onChange(context, intent);
         wakeLock.release();
     }

    public void unregister() {
        context.unregisterReceiver(this);
    }
}

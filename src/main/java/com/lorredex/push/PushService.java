/*
 * Android service that hosts the shared PushManager. onCreate wires the manager once per service
 * instance, then onStartCommand maps each start intent's action text to a manager call: start,
 * keep-alive, reconnect, restart, disconnect or stop. performAction is the entry point that sends
 * these actions. Destroying the service, removing the task or running low on memory stops the
 * manager.
 */
package com.lorredex.push;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.IBinder;
import android.util.Log;

import java.util.Set;

/**
 * <p>
 * PushService is a android service which is used to provide push service in customer side.
 * <p>
 */
public class PushService extends Service {

    private static final String TAG = PushService.class.getName();

    /**
     * Starts the service or reuses the running one and delivers the action to onStartCommand.
     */
    public static void performAction(Context context, final String action) {
        Intent intent = new Intent(context, PushService.class);
        intent.setAction(action);
        context.startService(intent);
    }

    /**
     * Scans running services for this class name.
     */
    public static boolean isRunning(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (PushService.class.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Not bindable; callers drive it through performAction.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Order matters: init runs first, pending keep-alive and reconnect alarms are cancelled before
     * anything can reschedule them, and the receivers and connection client exist before setUp
     * runs last.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        PushManager pushManager = PushManager.getInstance(this);
        pushManager.init();
        pushManager.wifiManager = (WifiManager) pushManager.context.getSystemService(Context.WIFI_SERVICE);
        pushManager.alarmManager = (AlarmManager) pushManager.context.getSystemService(ALARM_SERVICE);
        pushManager.cancelKeepAlive();
        pushManager.cancelReconnect();

        // Message ids saved in preferences are restored into the static cache; null means none
        // were saved.
        Set<String> dataCache = pushManager.getPreferences().getStringSet("dataCache", null);
        if(dataCache != null)
            PushManager.dataCache.addAll(dataCache);

        pushManager.eventBus.register(pushManager);
        pushManager.managerCallback = pushManager.new ManagerCallback<String>(pushManager);
        // The receiver registers itself on construction, so it is only built while the manager has
        // none.
        if(pushManager.networkReceiver==null)
            pushManager.networkReceiver = new NetworkConnectionIntentReceiver(pushManager.context, new NetworkChangeHandler(pushManager));

        IntentFilter filter=new IntentFilter(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        // Unlike the network receiver, a new screen receiver is made and registered on every
        // onCreate.
        pushManager.screenReceiver = new ScreenStateReceiver(pushManager);
        pushManager.context.registerReceiver(pushManager.screenReceiver, filter);

        // Static, so the client and its connection survive a new service instance.
        if(PushManager.connectionClient == null)
            PushManager.connectionClient=pushManager.new ConnectionClient();

        pushManager.setUp();
    }

    /**
     * Per the Service signature, the parameter named startId receives the start flags and foo
     * receives the start id.
     */
    @Override
    public int onStartCommand(Intent intent,int startId,int foo) {
        Log.d(TAG, "@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@ onStartCommand " + startId + ", " + foo);
        // A null intent, as when the system restarts a sticky service, is treated as START.
        if (intent != null && intent.getAction() != null) {
            Log.d(TAG, "PushService action " + intent.getAction() + ", foreground:" + AdpPushClient.get().isForeground() + ", screenOn:" + PushManager.isScreenOn());
            switch (intent.getAction()) {
                case "START":
                    PushManager.getInstance(this).start();
                    break;
                case "KEEP_ALIVE":
                    PushManager pmx = PushManager.getInstance(this);
                    // Keep-alive only runs while connected, and on the shared thread pool rather
                    // than this main-thread callback.
                    if(PushManager.connectionClient.isConnected()) {
                        pmx.new KeepAliveTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,0);
                    }
                    break;
                case "RECONNECT":
                    PushManager.getInstance(this).reconnect();
                    break;
                case "RESTART":
                    PushManager pm = PushManager.getInstance(this);
                    // Without network, RESTART does nothing. A connecting or connected client is
                    // dropped first so the new ConnectTask does not run beside it.
                    if(NetworkUtil.isConnected(pm.context)) {
                        if(PushManager.connectionClient != null && (PushManager.connectionClient.isConnecting() || PushManager.connectionClient.isConnected())) {
                            PushManager.connectionClient.disconnectExistingClient();
                        }
                        pm.new ConnectTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, 0);
                    }
                    break;
                case "DISCONNECT":
                    // Scheduled reconnect and keep-alive are cancelled first so they cannot bring
                    // the connection back right after it drops.
                    PushManager.getInstance(this).cancelReconnect();
                    PushManager.getInstance(this).cancelKeepAlive();
                    if(PushManager.connectionClient != null)
                        PushManager.connectionClient.disconnectExistingClient();
                    break;
                case "BackgroundTimeExceeded":
                    PushManager.getInstance(this).stop();
                    break;
                default:
                    Log.d(TAG, "Unrecognized action " + intent.getAction());
                    break;
            }
        } else {
            PushManager.getInstance(this).start();
        }

        // Stickiness is decided on every start; START_STICKY makes the system recreate the service
        // with a null intent after it is killed.
        if (AdpPushClient.get().shouldBeSticky()) {
            return Service.START_STICKY;
        }
        return Service.START_NOT_STICKY;
    }

    /**
     * Removing the app's task stops the manager and dismisses the client; onLowMemory does the
     * same.
     */
    @Override
    public void onTaskRemoved(Intent rootIntent) {
        Log.d(TAG, "PushService removed: " + rootIntent.getAction() + rootIntent);
        PushManager.getInstance(this).stop();
        AdpPushClient.get().dismiss();
        super.onTaskRemoved(rootIntent);
    }

    @Override
    public void onLowMemory() {
        PushManager.getInstance(this).stop();
        AdpPushClient.get().dismiss();
        super.onLowMemory();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
    }

    /**
     * Stops the manager but, unlike task removal and low memory, does not dismiss the client.
     */
    @Override
    public void onDestroy() {
        PushManager.getInstance(this).stop();
        super.onDestroy();
    }
}

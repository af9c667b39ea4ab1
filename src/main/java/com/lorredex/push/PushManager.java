/*
 * Holds one app-wide push connection: ConnectTask opens a TLS socket off the main thread, sends a
 * JSON hello line and takes the server's first line as its answer, and then a Receiver thread
 * reads one JSON message per line. Each connect or keep-alive result goes to ManagerCallback,
 * which sets either a KEEP_ALIVE or a RECONNECT alarm aimed at PushService. The static
 * connectionClient, dataCache and screenOn are shared by the main thread, the task threads and the
 * receiver thread. connectionClient, managerCallback and alarmManager must be set before start,
 * setUp or stop run, because those calls use them directly.
 */
package com.lorredex.push;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.PowerManager;
import android.os.SystemClock;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps the push connection of PushService: a TLS socket to the push server (host and port in
 * the push preferences) that sends one JSON message a line; alarms wake the service to keep it alive
 * and to reconnect.
 */
public class PushManager {
    private static final String TAG = PushManager.class.getName();
    /**
     * 30 s in milliseconds, used for every RECONNECT alarm: after a failed attempt and after the
     * receiver loses a live connection.
     */
    private static final long RECONNECT_DELAY = 30 * 1000;
    private static PushManager instance;
    /**
     * Ids of messages already shown. It is synchronized because the Receiver thread adds to it
     * while stop copies it on another thread.
     */
    static final Set<String> dataCache = Collections.synchronizedSet(new HashSet<String>());
    static ConnectionClient connectionClient;
    /**
     * Starts true until init reads the real state, and chooses the keep-alive period in
     * ManagerCallback.
     */
    static boolean screenOn = true;

    public Context context;
    public WifiManager wifiManager;
    public AlarmManager alarmManager;
    public Events.Bus eventBus = Events.Bus.getDefault();
    public ManagerCallback<String> managerCallback;
    public NetworkConnectionIntentReceiver networkReceiver;
    public ScreenStateReceiver screenReceiver;
    private WifiManager.WifiLock wifiLock;

    /**
     * Stores the application context, not the caller's, because the instance lives on in a static
     * field.
     */
    private PushManager(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Synchronized so two first calls can't build two instances; after the first call the context
     * argument is ignored.
     */
    public static synchronized PushManager getInstance(Context context) {
        if (instance == null)
            instance = new PushManager(context);
        return instance;
    }

    public void init() {
        screenOn = ((PowerManager) context.getSystemService(Context.POWER_SERVICE)).isInteractive();
    }

    public static boolean isScreenOn() {
        return screenOn;
    }

    public static boolean isCachedMessage(String messageId) {
        return dataCache.contains(messageId);
    }

    public SharedPreferences getPreferences() {
        return context.getSharedPreferences(Constants.Preferences.SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Keeps the wifi radio up while the service runs, then connects.
     */
    public void setUp() {
        // The lock is made only once and only if wifiManager is already set. Without reference
        // counting, each setUp may acquire it again and the one release in stop still frees it.
        if (wifiManager != null && wifiLock == null) {
            wifiLock = wifiManager.createWifiLock(WifiManager.WIFI_MODE_FULL, TAG);
            wifiLock.setReferenceCounted(false);
        }
        if (wifiLock != null)
            wifiLock.acquire();
        start();
    }

    public void start() {
        // Returns without setting any alarm when offline, connected or already connecting.
        if (!NetworkUtil.isConnected(context) || connectionClient.isConnected() || connectionClient.isConnecting())
            return;
        // Marked here, on the main thread, so a second start before the task runs does nothing.
        connectionClient.status = ConnectionStatus.CONNECTING;
        // Runs on the thread pool rather than the serial executor, since connect can block for up
        // to 15 s to connect plus 15 s for the answer; the 0 argument is not read.
        new ConnectTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, 0);
    }

    public void reconnect() {
        // Drops a pending RECONNECT alarm so it doesn't fire again after this direct start.
        cancelReconnect();
        start();
    }

    public void stop() {
        cancelKeepAlive();
        cancelReconnect();
        if (connectionClient != null)
            connectionClient.disconnectExistingClient();
        // Saves a copy of the seen ids as a string set under "dataCache".
        getPreferences().edit().putStringSet("dataCache", new HashSet<>(dataCache)).apply();
        if (wifiLock != null && wifiLock.isHeld())
            wifiLock.release();
        if (networkReceiver != null) {
            networkReceiver.unregister();
            networkReceiver = null;
        }
        if (screenReceiver != null) {
            context.unregisterReceiver(screenReceiver);
            screenReceiver = null;
        }
        eventBus.unregister(this);
    }

    /**
     * Keeps the token of the last registration for the push server's hello.
     */
    public void onEvent(RegistrationEvent event) {
        // connect reads this token for the hello. With no registration yet it is null, and
        // org.json's put with a null value leaves "token" out.
        getPreferences().edit().putString("token", event.getToken()).apply();
    }

    private PendingIntent alarmIntent(String action) {
        Intent intent = new Intent(context, PushService.class).setAction(action);
        // Both actions use request code 0 but differ by action, so cancelling one alarm leaves the
        // other. Setting the same action again replaces its earlier alarm.
        return PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    private void setAlarm(String action, long delay) {
        // Elapsed-realtime time keeps counting during sleep, and the WAKEUP type wakes the device
        // to deliver the intent.
        alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + delay, alarmIntent(action));
    }

    public void cancelKeepAlive() {
        alarmManager.cancel(alarmIntent("KEEP_ALIVE"));
    }

    public void cancelReconnect() {
        alarmManager.cancel(alarmIntent("RECONNECT"));
    }

    /**
     * Told of each connection attempt: on success the keep-alive is set, else a reconnect.
     */
    public class ManagerCallback<T> {
        private final PushManager manager;

        public ManagerCallback(PushManager manager) {
            this.manager = manager;
        }

        public void onResult(T serverHello, IOException error) {
            if (error == null) {
                Log.d(TAG, "Push connection up: " + serverHello);
                // A successful keep-alive also comes here, so each one schedules the next: every
                // 60000 ms with the screen on, every 300000 ms with it off.
                manager.setAlarm("KEEP_ALIVE", isScreenOn() ? 60 * 1000 : 5 * 60 * 1000);
            } else {
                Log.w(TAG, "Connection failed: " + error.getMessage());
                manager.setAlarm("RECONNECT", RECONNECT_DELAY);
            }
        }
    }

    public class ConnectionClient {
        private Socket socket;
        /**
         * Volatile because start, the connect task thread and the receiver thread all write or
         * read it.
         */
        private volatile ConnectionStatus status = ConnectionStatus.NOT_INITIALIZED;

        public boolean isConnected() {
            return status == ConnectionStatus.CONNECTED;
        }

        public boolean isConnecting() {
            return status == ConnectionStatus.CONNECTING;
        }

        /**
         * Connects and sends the hello line; the server's first line is its answer.
         */
        String connect() throws IOException {
            status = ConnectionStatus.CONNECTING;
            try {
                SharedPreferences prefs = getPreferences();
                // With no saved settings the host is "" and the port 0, so the connect fails and a
                // RECONNECT alarm follows.
                String host = prefs.getString("host", "");
                // Created unconnected so the 15 s connect timeout can be applied.
                socket = SSLSocketFactory.getDefault().createSocket();
                socket.connect(new InetSocketAddress(host, prefs.getInt("port", 0)), 15000);
                ((SSLSocket) socket).startHandshake();
                // The SSL socket factory does not check the host name. The default HTTPS verifier
                // matches the session's certificate to the host before any data is sent.
                if (!HttpsURLConnection.getDefaultHostnameVerifier().verify(host, ((SSLSocket) socket).getSession()))
                    throw new SSLPeerUnverifiedException("The push server's certificate is not for " + host);
                JSONObject hello = new JSONObject();
                hello.put("installationId", AdpPushClient.get().getInstallationId());
                hello.put("userId", AdpPushClient.get().getUserId());
                hello.put("token", prefs.getString("token", null));
                send(hello.toString());
                // The reader is made once and handed to the Receiver, so any bytes buffered after
                // the answer line stay readable.
                BufferedReader reader = new BufferedReader(new InputStreamReader(socket.getInputStream(), "UTF-8"));
                // The 15 s limit covers only the answer. Setting it back to 0 lets the receiver
                // wait for messages without a time limit.
                socket.setSoTimeout(15000);
                String answer = reader.readLine();
                socket.setSoTimeout(0);
                if (answer == null)
                    throw new IOException("Closed by the push server");
                // Set before the receiver starts, because the receiver's exit checks isConnected
                // to decide whether to schedule a reconnect.
                status = ConnectionStatus.CONNECTED;
                new Thread(new Receiver(reader)).start();
                return answer;
            } catch (IOException | JSONException | IllegalArgumentException e) {
                // Any failure closes the socket and sets DISCONNECTED, so a later start can try
                // again. IllegalArgumentException, e.g. from a port outside 0–65535, is wrapped
                // like the JSON error.
                disconnectExistingClient();
                throw e instanceof IOException ? (IOException) e : new IOException(e);
            }
        }

        /**
         * Synchronized so the hello and ping lines can't interleave their bytes on the stream.
         */
        synchronized void send(String line) throws IOException {
            OutputStream out = socket.getOutputStream();
            out.write((line + "\n").getBytes("UTF-8"));
            out.flush();
        }

        public void disconnectExistingClient() {
            // The status falls first, so a Receiver that ends because of this close sees it is no
            // longer connected and schedules no reconnect of its own.
            status = ConnectionStatus.DISCONNECTED;
            try {
                if (socket != null)
                    socket.close();
            } catch (IOException e) {
                Log.w(TAG, "Closing the push socket", e);
            }
        }
    }

    /**
     * Reads the server's messages until the connection ends, showing each new one once.
     */
    private class Receiver implements Runnable {
        private final BufferedReader reader;

        Receiver(BufferedReader reader) {
            this.reader = reader;
        }

        @Override
        public void run() {
            try {
                String line;
                while ((line = reader.readLine()) != null) {
                    PushMessage message = new PushMessage(new JSONObject(line));
                    // A message with no id is always shown. For one with an id, add returns false
                    // on a repeat, so it is shown once.
                    if (message.getId() == null || dataCache.add(message.getId()))
                        GcmMessageHandler.sendNotification(context, AdpPushClient.get().getActivityClass(), new ChabokNotification(message));
                }
            } catch (IOException | JSONException e) {
                Log.w(TAG, "Push connection ended", e);
            }
            // Only a connection still marked connected is torn down here, including one ended by a
            // malformed line. After a stop or a failed ping, the code that closed it handles what
            // follows.
            if (connectionClient.isConnected()) {
                connectionClient.disconnectExistingClient();
                setAlarm("RECONNECT", RECONNECT_DELAY);
            }
        }
    }

    public class KeepAliveTask extends AsyncTask<Integer, Void, IOException> {
        @Override
        protected IOException doInBackground(Integer... params) {
            try {
                connectionClient.send("{\"ping\":true}");
                return null;
            } catch (IOException e) {
                // Closing here sets DISCONNECTED, and onPostExecute then passes the error so a
                // RECONNECT alarm is set.
                connectionClient.disconnectExistingClient();
                return e;
            }
        }

        @Override
        protected void onPostExecute(IOException error) {
            managerCallback.onResult("keep-alive sent", error);
        }
    }

    public class ConnectTask extends AsyncTask<Integer, Void, IOException> {
        /**
         * Written in doInBackground and read in onPostExecute on the main thread. It stays null
         * when connect failed.
         */
        private String answer;

        @Override
        protected IOException doInBackground(Integer... params) {
            try {
                answer = connectionClient.connect();
                return null;
            } catch (IOException e) {
                return e;
            }
        }

        @Override
        protected void onPostExecute(IOException error) {
            managerCallback.onResult(answer, error);
        }
    }
}

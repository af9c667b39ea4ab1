/*
 * Keeps one push client per process, built lazily from the application context, with its ids,
 * user, sender, subscriptions and badge count stored in the push SharedPreferences. get() creates
 * the instance on first use and dismiss() drops it. Notification code asks the client which
 * activity to open, which icons to use and whether the app is in the background. It also builds
 * each notification through its NotificationHandler. Ids of messages already shown sit in a static
 * set shared by all instances.
 */
package com.lorredex.push;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import me.leolin.shortcutbadger.ShortcutBadger;

import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.application.App;

/**
 * The push client of this installation: its ids, topics, badge and notification hooks, kept in
 * the push preferences.
 */
public class AdpPushClient {
    private static AdpPushClient instance;
    /**
     * Static, so it outlives dismiss(). No code shown here removes an id, so the set grows for the
     * life of the process.
     */
    private static final Set<String> notifiedMessages = Collections.synchronizedSet(new HashSet<String>());
    private final Context context;
    private final SharedPreferences prefs;
    private final NotificationHandler notificationHandler = new NotificationHandler();
    private final HashMap<String, HashMap<String, Object>> notificationSettings = new HashMap<>();

    private AdpPushClient(Context context) {
        this.context = context;
        prefs = context.getSharedPreferences(Constants.Preferences.SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Needs App.onCreate to have run first, because the client is built from App.context.
     */
    public static synchronized AdpPushClient get() {
        if (instance == null)
            instance = new AdpPushClient(App.context);
        return instance;
    }

    /**
     * Drops the client held in memory; the next get() reads the preferences again.
     */
    public void dismiss() {
        // Takes the class monitor, the same one the static synchronized get() holds, so a reset
        // cannot interleave with a creation.
        synchronized (AdpPushClient.class) {
            instance = null;
        }
    }

    public boolean isForeground() {
        // getMyMemoryState fills the given info for this process. Only IMPORTANCE_FOREGROUND
        // counts, so any lower importance reads as background.
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(info);
        return info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
    }

    public boolean isBackground() {
        return !isForeground();
    }

    /**
     * The service is restarted by the system only while a user is registered.
     */
    public boolean shouldBeSticky() {
        return getUserId() != null;
    }

    /**
     * Synchronized so that two first calls cannot each make and store a different UUID. Once
     * stored, the same id is returned on every later call.
     */
    public synchronized String getInstallationId() {
        String id = prefs.getString("installationId", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("installationId", id).apply();
        }
        return id;
    }

    public String getAppId() {
        return prefs.getString("appId", context.getPackageName());
    }

    public String getUserId() {
        return prefs.getString("userId", null);
    }

    public String getSenderId() {
        return prefs.getString("senderId", null);
    }

    public Set<String> getSubscriptions() {
        return prefs.getStringSet("subscriptions", new HashSet<String>());
    }

    public static boolean hasNotified(String messageId) {
        return notifiedMessages.contains(messageId);
    }

    public void addNotifiedMessage(String messageId) {
        notifiedMessages.add(messageId);
    }

    /**
     * The activity a notification opens: the one the message names, else the app's launcher.
     */
    public Class getNotifActivityClass(Bundle data) throws ClassNotFoundException {
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // A handler name in the message wins. Without one, the launcher activity's class is the
        // default, and with no launcher either the name stays null.
        String name = data.getString("CHABOK_NOTIFICATION_HANDLER", launcher == null ? null : launcher.getComponent().getClassName());
        if (name == null)
            throw new ClassNotFoundException("No notification activity");
        return Class.forName(name);
    }

    public Class getActivityClass() {
        try {
            // An empty bundle names no handler, so this yields the launcher activity, or null when
            // there is none.
            return getNotifActivityClass(new Bundle());
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    public int getNotificationIcon() {
        return context.getApplicationInfo().icon;
    }

    public int getNotificationIconSilhouette() {
        return R.drawable.ic_notifications;
    }

    public HashMap<String, HashMap<String, Object>> getNotificationSettings() {
        return notificationSettings;
    }

    public boolean prepareNotification(ChabokNotification notification, NotificationCompat.Builder builder) {
        return notificationHandler.buildNotification(notification, builder);
    }

    public boolean isBadgeEnabled() {
        return ShortcutBadger.isBadgeCounterSupported(context);
    }

    public int getBadge() {
        return prefs.getInt("badge", 0);
    }

    public void setBadge(int badge) {
        // The count is stored even where the launcher does not support badges, so getBadge still
        // reflects it.
        prefs.edit().putInt("badge", badge).apply();
        if (isBadgeEnabled())
            ShortcutBadger.applyCount(context, badge);
    }

    public void incBadge() {
        // From a stored 4, this stores and shows 5.
        setBadge(getBadge() + 1);
    }
}

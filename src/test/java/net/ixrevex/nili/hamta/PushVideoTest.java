/*
 * Exercises the push client and the video player inside Robolectric. Each test feeds in what the
 * platform would deliver, such as a GCM intent started on the message handler, a connectivity
 * broadcast or a registration service start. It then reads the results through Robolectric
 * shadows: posted notifications, sent badge broadcasts, started services and shared preferences.
 * Before each test, setup dismisses the push client and registers a launcher receiver for
 * badge-count broadcasts.
 */
package net.ixrevex.nili.hamta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.widget.VideoView;

import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.google.android.gms.iid.InstanceID;
import com.lorredex.push.AdpPushClient;
import com.lorredex.push.Constants;
import com.lorredex.push.GcmMessageHandler;
import com.lorredex.push.PushService;
import com.lorredex.push.service.RegistrationIntentService;

import net.ixrevex.nili.hamta.page.learn_video.VideoPlayerActivity;
import net.ixrevex.nili.hamta.welcome.WelcomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowVideoView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

/** The push and video jobs: push messages (GCM stand-in in stubs/android), registration, connectivity, and the video player. */
public class PushVideoTest extends HostTest {
    private Application app;

    @Before
    public void device() {
        app = RuntimeEnvironment.getApplication();
        // The client is reached through a static get() that every test shares, so it is dismissed
        // before each one.
        AdpPushClient.get().dismiss();
        // the home screen of the device takes badge counts, as launchers that ShortcutBadger serves do
        ComponentName launcher = new ComponentName("com.android.launcher3", "com.android.launcher3.BadgeReceiver");
        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        pm.addReceiverIfNotPresent(launcher);
        pm.addIntentFilterForReceiver(launcher, new IntentFilter("android.intent.action.BADGE_COUNT_UPDATE"));
    }

    /** GCM hands a message to the app's listener service as a started intent. */
    private void deliver(String... extras) {
        // The from extra names sender-1, the same sender id the registration test stores. The
        // remaining extras come as name and value pairs, so deliver("a", "1", "b", "2") sets a=1
        // and b=2, and an odd count would index past the array.
        Intent gcm = new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("from", "sender-1");
        for (int i = 0; i < extras.length; i += 2) {
            gcm.putExtra(extras[i], extras[i + 1]);
        }
        // create followed by startCommand runs the handler's start path once with this intent, as
        // the platform would on a message.
        Robolectric.buildService(GcmMessageHandler.class, gcm).create().startCommand(0, 1);
    }

    private ShadowNotificationManager notifications() {
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
    }

    private int lastBadge() {
        // Every broadcast sent is scanned, so the last badge intent wins. With none sent, -1 comes
        // back, and a badge intent that lacks badge_count also gives -1.
        int badge = -1;
        for (Intent sent : shadowOf(app).getBroadcastIntents()) {
            if ("android.intent.action.BADGE_COUNT_UPDATE".equals(sent.getAction())) {
                badge = sent.getIntExtra("badge_count", -1);
            }
        }
        return badge;
    }

    @Test
    public void gcmMessageShowsItsNotificationAndBadge() {
        // All extras are strings, androidBadge included; lastBadge then reads 3 back as an int
        // from the badge broadcast.
        deliver("messageId", "m-1", "title", "Hamta", "message", "Your device is registered", "androidBadge", "3");
        assertTrue(host.waitUntil(() -> notifications().size() == 1, 10));
        Notification shown = notifications().getAllNotifications().get(0);
        assertEquals("Hamta", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Your device is registered", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(WelcomeActivity.class.getName(), shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());
        assertEquals(3, lastBadge());
    }

    @Test
    public void gcmShowsNothingForAnotherDeviceForDataOnlyOrTwice() {
        // Five messages yield two notifications: m-2 names another device, m-3 carries only a push
        // payload with no title or text, and the second m-4 repeats an id already shown, so only B
        // and C appear.
        deliver("deviceId", "another-installation", "messageId", "m-2", "title", "A", "message", "not mine");
        deliver("messageId", "m-3", "push", "{}");
        // The device's own installation id is sent upper-cased, and B is still expected to show.
        String mine = AdpPushClient.get().getInstallationId().toUpperCase();
        deliver("deviceId", mine, "messageId", "m-4", "title", "B", "message", "once");
        deliver("deviceId", mine, "messageId", "m-4", "title", "B", "message", "once");
        deliver("messageId", "m-5", "title", "C", "message", "last");
        // The wait ends at two notifications or at its limit; the exact assert then fails if more
        // than two had been shown by that point.
        host.waitUntil(() -> notifications().size() >= 2, 10);
        assertEquals(2, notifications().size());
        List<String> titles = new ArrayList<>();
        for (Notification shown : notifications().getAllNotifications()) {
            titles.add(shown.extras.getString(Notification.EXTRA_TITLE));
        }
        assertTrue(titles.contains("B") && titles.contains("C"));
    }

    @Test
    public void registrationFetchesTheTokenAndSubscribesPublicTopics() throws IOException {
        // The sender id and two subscriptions are stored before the service runs, so it has
        // something to register and subscribe.
        app.getSharedPreferences(Constants.Preferences.SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE).edit()
                .putString("senderId", "sender-1")
                .putStringSet("subscriptions", new HashSet<>(Arrays.asList("wall", "private/alert"))).commit();
        Robolectric.buildService(RegistrationIntentService.class, new Intent(app, RegistrationIntentService.class))
                .create().startCommand(0, 1);
        SharedPreferences subscriptions = app.getSharedPreferences("gcm_pubsub", Context.MODE_PRIVATE);
        // The pubsub preferences only fill in once subscribing is done, so waiting for them to be
        // non-empty waits out the service's work.
        assertTrue(host.waitUntil(() -> !subscriptions.getAll().isEmpty(), 10));
        // Asking again with the same sender and scope gives the token that keys the stored
        // subscriptions.
        String token = InstanceID.getInstance(app).getToken("sender-1", GoogleCloudMessaging.INSTANCE_ID_SCOPE);
        // Only the public topic is subscribed, with the /topics/ prefix added; private/alert is
        // left out.
        assertEquals(Collections.singleton("/topics/wall"), subscriptions.getStringSet(token, null));
    }

    @Test
    public void connectivityChangeReachesTheReceiver() {
        // Creating PushService is what puts a receiver in place. With no active network, the
        // broadcast must then start PushService with the DISCONNECT action.
        Robolectric.buildService(PushService.class).create();
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // The short wait lets the broadcast be delivered before the started services are read.
        host.waitFor(0.1);
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(PushService.class.getName(), started.getComponent().getClassName());
        assertEquals("DISCONNECT", started.getAction());
    }

    @Test
    public void videoPlayerPlaysTheGivenUrl() {
        String url = "http://127.0.0.1/video/1";
        // The player takes its address from the uri extra and is expected to be playing right
        // after launch, with no tap.
        host.launch(new Intent(app, VideoPlayerActivity.class).putExtra("uri", url));
        ShadowVideoView video = shadowOf((VideoView) host.current().findViewById(R.id.videoView));
        assertEquals(url, video.getVideoURIString());
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
    }
}

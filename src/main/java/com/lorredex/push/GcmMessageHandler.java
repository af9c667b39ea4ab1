/*
 * Turns incoming GCM push bundles into Android status bar notifications. onMessageReceived drops
 * messages aimed at another installation, empty ones, and ids already cached or notified, then
 * schedules a NotificationTask on one static single-thread scheduler. onEvent takes
 * NotificationEvents from the default event bus, which the constructor joins and onDestroy leaves,
 * and calls sendNotification directly. sendNotification is the shared builder: it merges bundle
 * and message fields into the tap intent, picks a channel from the topic, applies icon, color,
 * light, action, image and sound options, and lets AdpPushClient veto, badge and number the
 * result.
 */
package com.lorredex.push;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import androidx.core.app.NotificationCompat;
import android.util.Log;
import android.webkit.MimeTypeMap;

import com.google.android.gms.gcm.GcmListenerService;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GcmMessageHandler extends GcmListenerService {
    public final static String TAG = GcmMessageHandler.class.getName();

    /**
     * A deviceId, when present, must equal the installation id ignoring case, and at least one of
     * message and title must be non-empty; anything else is dropped with no notification. The
     * badge passed on is androidBadge (default "0") plus the stored unseen count, e.g.
     * androidBadge "2" with 3 unseen gives 5.
     */
    @Override
    public void onMessageReceived(String from, Bundle data) {
        Log.d(TAG,"@@@@@@@@@@@@@@@@@ Received FCM Notification for " + from + ": " + data );
        String muid = data.getString("deviceId");
        // Without a deviceId the message is accepted on any installation.
        if(muid != null) {
            String installationId = AdpPushClient.get().getInstallationId();
            if(!muid.equalsIgnoreCase(installationId)) {
                Log.d(TAG,"Ignoring FCM, unmatched deviceId " + muid + " != " + installationId);
                return;
            }
        }
        String message = data.getString("message");
        String title = data.getString("title");
        // Only a non-empty message or title goes on; a data-only push ends here silently.
        if ((message != null && !message.equalsIgnoreCase(""))
                || (title != null && !title.equalsIgnoreCase(""))) {
            String messageId = data.getString("messageId");
            // avoid duplicate by Chabok
            if(messageId!= null && PushManager.isCachedMessage(messageId))
                 return;
            String push = data.getString("push");
            // Built from app id, user id and collapse key, e.g. app "a1", user "u7", key "news"
            // gives "app/a1/user/u7/news"; a missing key is concatenated as the text "null".
            String topic = "app/" + AdpPushClient.get().getAppId() + "/user/" + AdpPushClient.get().getUserId() + "/" + data.getString("collapse_key");
            // Falls back to the sender name when the bundle has no title.
            if(title == null)
                title = data.getString("messageFrom");

            ChabokNotification m = new ChabokNotification(messageId, title, message, Integer.valueOf(data.getString("androidBadge", "0")) + getUnseenBadgeCount(),data);
            // The collapse key doubles as topic name; sendNotification uses it for the channel
            // label and the per-topic notification settings.
            m.setTopicName(data.getString("collapse_key"));
            try {
                // Checked again right before scheduling, and also against ids already shown, so a
                // message that arrived through another path is not notified twice.
                if (messageId!= null && (PushManager.isCachedMessage(messageId) || AdpPushClient.hasNotified(messageId))) {
                    Log.w(TAG, "Don't notify, messageId already delivered!");
                    return;
                }
                Class activityClass = AdpPushClient.get().getNotifActivityClass(data);
                // Zero delay: the task runs as soon as the shared scheduler thread is free, one
                // task at a time in submission order, off this callback's thread.
                scheduler.schedule(new NotificationTask(this, push, topic, this, activityClass, m), 0, TimeUnit.SECONDS);
            }  catch(ClassNotFoundException cnfe) {
                Log.e(TAG,"cannot send notification when no subscriber for Intents",cnfe);
            } catch (Exception e) {
                Log.e(TAG,"Error handling GCM ",e);
                // Any other failure still shows the notification, directly on this thread and with
                // no activity class, so the tap intent has no target component.
                sendNotification(this,null,m);
            }
        }
    }

    /**
     * Receives NotificationEvents from the default bus. Canceled events are dropped; canNotify is
     * only logged, not checked. The model is rebuilt from the event intent's extras with the same
     * title fallback and badge sum as onMessageReceived, and shown with the event client's
     * activity class. Unlike onMessageReceived, no deviceId or duplicate check runs before
     * sendNotification.
     */
    public void onEvent(NotificationEvent event) {
        Log.w(TAG, "Should? Notify GCM message (canNotify,isCanceled): " + event.isCanNofity() + "," + event.isCanceled());
        if(!event.isCanceled()) {
            String title = event.getIntent().getExtras().getString("title");
            if (title == null)
                title = event.getIntent().getExtras().getString("messageFrom");
            String messageId = event.getIntent().getExtras().getString("messageId");
            String msgText = event.getIntent().getExtras().getString("message");
            int msgBadge = Integer.valueOf(event.getIntent().getExtras().getString("androidBadge", "0"));
            int unseenbage = msgBadge + getUnseenBadgeCount();
            Bundle notificationBundle = event.getIntent().getExtras();
            ChabokNotification notification = new ChabokNotification(messageId, title, msgText, unseenbage, notificationBundle);
            sendNotification(this, event.getClient().getActivityClass(), notification);
        }
    }

    /**
     * Shared across all handlers; each notify uses the next value, so notifications never replace
     * one another. It starts from the clock so ids differ after the process restarts.
     */
    private static int notificationCount = (int) System.currentTimeMillis();

    /**
     * Subscribes this instance to the bus so onEvent is called. The eventBus field initializer
     * below has already run here, since instance initializers execute right after super() returns.
     * onDestroy undoes the registration.
     */
    public GcmMessageHandler() {
        super();
        this.eventBus.register(this);
    }

    private Events.Bus eventBus = Events.Bus.getDefault();

    /**
     * Static, so every handler instance shares one worker thread and tasks on it never run
     * concurrently with each other.
     */
    private static final ScheduledExecutorService scheduler =
            Executors.newSingleThreadScheduledExecutor();

    /**
     * Builds and posts one notification. Title and text are layered: the app label first, then
     * bundle extras, then an attached message, each later source winning. Every step sits in one
     * try, so any exception is logged and nothing is posted, though the id may already be recorded
     * as notified.
     */
    @TargetApi(16)
    public static void sendNotification(Context context
            , Class classHandler , ChabokNotification model) {
        try{
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(pi.packageName, 0);
            // nonLocalizedLabel is null when the label comes from a string resource, so the title
            // may start out null until extras or the message supply one.
            CharSequence title = applicationInfo.nonLocalizedLabel;
            Intent intent;
            // With no handler class the intent has no component; the extras below are still
            // attached.
            if(classHandler!=null)
                intent = new Intent(context, classHandler);
            else
                intent = new Intent();
            // If the target activity is already in the task, activities above it are closed rather
            // than a new copy stacked on top.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            // Marker extras let the opened activity recognise a notification tap and the handler
            // class it was built for.
            intent.putExtra("CHABOK_NOTIFICATION", true);
            String notificationDelegate = null;

            if(classHandler!=null) {
                notificationDelegate = classHandler.getName();
                intent.putExtra("CHABOK_NOTIFICATION_HANDLER", notificationDelegate);
            }
            // Starts from the model id; extras and an attached message may replace it before it is
            // recorded.
            String msgId=model.getId();
            CharSequence msgText=null;

            // Bundle extras override the model id and the app-label title; "body" only fills
            // msgText, which later replaces the content text.
            if(model.getExtras() != null) {
                Log.i(TAG,"Notification Extras " + model.getExtras());
                intent.putExtras(model.getExtras());
                if(model.getExtras().getString("messageId") != null)
                    msgId = model.getExtras().getString("messageId");
                if(model.getExtras().getString("title") != null)
                    title = model.getExtras().getString("title");
                if(model.getExtras().getString("body") != null)
                    msgText = model.getExtras().getString("body");
            }

            String groupName = "CHABOK_CHANNEL";
            // The channel name comes from the topic label, e.g. topic "public/news" gives channel
            // "news"; with no topic it stays CHABOK_CHANNEL.
            if(model != null && model.getTopicName() != null) {
                groupName = getTopicLabel(model.getTopicName());
            }

            // An attached message overrides everything above: its channel becomes topic and
            // channel name, its fields are copied into the intent, and its alert title replaces
            // the title even when that is null. Alert text is only taken for PushMessage
            // instances.
            if(model.getMessage() != null) {
                groupName = getTopicLabel(model.getMessage().getChannel());
                model.setTopicName(model.getMessage().getChannel());
                intent.putExtra("collapse_key",model.getMessage().getChannel());

                intent.putExtra("messageId",model.getMessage().getId());

                if(model.getMessage().getData() != null) {
                    intent.putExtra("data", model.getMessage().getData().toString());
                }
                intent.putExtra("live",model.getMessage().isLive());
                intent.putExtra("stateful",model.getMessage().isStateful());
                intent.putExtra("inapp",model.getMessage().isInApp());
                intent.putExtra("topicName",model.getMessage().getChannel());
                intent.putExtra("expireAt",model.getMessage().getExpireAt());
                intent.putExtra("receivedAt",model.getMessage().getReceivedAt());
                if(model.getMessage() instanceof PushMessage) {
                    intent.putExtra("title", model.getMessage().getAlertTitle());
                    intent.putExtra("body", model.getMessage().getAlertText());
                    msgText = model.getMessage().getAlertText();
                }
                title = model.getMessage().getAlertTitle();
            }

            // Recorded before the notification is built, so the id counts as notified even if a
            // later step throws or prepareNotification vetoes it; onMessageReceived then skips
            // repeats.
            if(msgId != null)
                AdpPushClient.get().addNotifiedMessage(msgId);

            NotificationManager notificationManager = (NotificationManager) context
                    .getSystemService(Context.NOTIFICATION_SERVICE);

            // Channels exist from Android 8; the id and visible name are both the topic label.
            // Re-creating an existing channel does not change its importance.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel notificationChannel =new NotificationChannel(groupName.toString(), groupName, NotificationManager.IMPORTANCE_HIGH);
                notificationManager.createNotificationChannel(notificationChannel);
            }


            // use System.currentTimeMillis() to have a unique ID for the pending intent
            PendingIntent pIntent = PendingIntent.getActivity(context,
                    (int) (System.currentTimeMillis() & 0xfffffff),
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            //noinspection deprecation
            NotificationCompat.Builder n  = new NotificationCompat.Builder(context, groupName.toString())
                    .setAutoCancel(true)
                    .setPriority(Notification.PRIORITY_HIGH)
                    .setTicker(model.getText()) // When they appear in the status bar
                    .setContentTitle(title)
                    .setContentText(model.getText())
                    .setContentIntent(pIntent);

            // Only a non-blank body or alert text replaces the model text; the ticker keeps the
            // model text.
            if(msgText != null && !msgText.toString().trim().isEmpty())
                n.setContentText(msgText);

            // From Lollipop the small icon is drawn as a silhouette, so the silhouette resource is
            // used there.
            int smallIcon = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? AdpPushClient.get().getNotificationIconSilhouette() : AdpPushClient.get().getNotificationIcon();
            n.setSmallIcon(smallIcon);
            n.setLargeIcon(BitmapFactory.decodeResource(context.getResources(),applicationInfo.icon));
            // -1 marks that no explicit badge came with the payload; see the badge branch after
            // prepareNotification.
            int androidBadge = -1;
            JSONObject notificationExtras = null;

            // True only when extras come from the bundle rather than a message object. It gates
            // actions, images, color and large icon below, while badge, small icon and LED apply
            // to both sources.
            Boolean hasCustomExtras = false;
            if(model.getMessage() != null) {
                notificationExtras = model.getMessage().getNotification();
            } else {
                if(model.getExtras() != null) {
                    hasCustomExtras = true;
                    String json = bundleToJson(model.getExtras());
                    // Bundle values are usually strings, so nested values such as actions may
                    // arrive as JSON text; keys JSONObject refuses are dropped by bundleToJson.
                    notificationExtras = new JSONObject(json);
                }
            }
            if(notificationExtras != null) {
                if (notificationExtras.has("androidBadge")) {
                    // getInt also parses numeric strings, so a bundle value "4" yields badge 4.
                    androidBadge = notificationExtras.getInt("androidBadge");
                }
                if (notificationExtras.has("smallIcon")) {
                    String smallIconDrawable = notificationExtras.getString("smallIcon");
                    if (smallIconDrawable != null && smallIconDrawable.trim() != "") {
                        // A name that resolves to no drawable gives 0, keeping the default icon.
                        smallIcon = resolveIconResource(smallIconDrawable, context);
                        if (smallIcon != 0)
                            n.setSmallIcon(smallIcon);
                    }
                }
                if (notificationExtras.has("ledColor")) {
                    String ledColor = notificationExtras.getString("ledColor");
                    if (ledColor != null && ledColor.trim() != "") {
                        // A missing # is added, e.g. "ff0000" becomes "#ff0000"; invalid colors
                        // are ignored. The LED is on 300 ms and off 3000 ms.
                        ledColor = (ledColor.startsWith("#") ? "" : "#") + ledColor;
                        if (isValidHexColor(ledColor))
                            n.setLights(Color.parseColor(ledColor), 300, 3000);
                    }
                }
            }
            if (notificationExtras != null && hasCustomExtras == true) {
                        /*
                         * actions
                         * */
                if (notificationExtras.has("actions")) {
                    JSONArray actions = null;
                    // Actions may be a JSON string, as from a bundle, or an already parsed array;
                    // both end as a JSONArray.
                    if(notificationExtras.get("actions").getClass().equals(String.class)) {
                        String strJsonActions = notificationExtras.getString("actions");
                        actions = new JSONArray(strJsonActions);
                    } else
                        actions = notificationExtras.getJSONArray("actions");
                    if (actions != null) {
                        addActions(n, actions, context);
                    }
                }
                            /*
                             * mediaUrl
                             * */
                if (notificationExtras.has("mediaUrl")) {
                    String mediaUrl = notificationExtras.getString("mediaUrl");
                    if (mediaUrl != null && mediaUrl.trim() != "") {
                        // Downloads synchronously on the calling thread; a null result from a
                        // rejected URL, I/O error or undecodable data leaves the style unchanged.
                        Bitmap bitmap = downloadBitmap(mediaUrl);
                        if (bitmap != null) {
                            n.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(bitmap));
                            // The same bitmap becomes the large icon only when useAsLargeIcon is
                            // true; a later largeIcon entry overrides it.
                            if (notificationExtras.has("useAsLargeIcon"))
                                if (notificationExtras.getBoolean("useAsLargeIcon"))
                                    n.setLargeIcon(bitmap);
                        }
                    }
                }

                if (notificationExtras.has("color")) {
                    String color = notificationExtras.getString("color");
                    if (color != null && color.trim() != "") {
                        // Same # normalisation as ledColor, here setting the accent color, e.g.
                        // "0f0" becomes "#0f0".
                        color = (color.startsWith("#") ? "" : "#") + color;
                        if (isValidHexColor(color))
                            n.setColor(Color.parseColor(color));
                    }
                }

                if (notificationExtras.has("largeIcon")) {
                    // Holds a URL, unlike smallIcon which is a drawable name; it is downloaded
                    // like mediaUrl.
                    String largeIcon = notificationExtras.getString("largeIcon");
                    if (largeIcon != null && largeIcon.trim() != "") {
                        Bitmap bitmap = downloadBitmap(largeIcon);
                        if (bitmap != null)
                            n.setLargeIcon(bitmap);
                    }
                }

            }
            // Per-topic settings keyed by topic name, each holding an alert flag and an optional
            // sound; a topic without an entry keeps the model's own alert and sound.
            HashMap<String,HashMap<String,Object>> notificationSettings = AdpPushClient.get().getNotificationSettings();

            if(notificationSettings != null && notificationSettings.containsKey(model.getTopicName())) {
                // The alert value is read through toString, so Boolean true and the text "true"
                // both enable it; any other text disables it.
                model.setAlert(Boolean.parseBoolean(notificationSettings.get(model.getTopicName()).get("alert").toString()));
                if (notificationSettings.get(model.getTopicName()).get("sound") != null) {
                    model.setSound((String) notificationSettings.get(model.getTopicName()).get("sound"));
                }
            } else {
                if(notificationSettings != null)
                    Log.d(TAG,"No Notification settings? " + Arrays.toString(notificationSettings.keySet().toArray()) + ", " + model.getTopicName());
                else
                    Log.d(TAG,"No Notification settings = null "  + model.getTopicName());
            }

            if(model.isAlert()) {
                if(model.getSound() != null) {
                    String sound = model.getSound();
                    String ext = android.webkit.MimeTypeMap.getFileExtensionFromUrl(model.getSound());
                    if(ext != null && ext != "") {
                        sound = sound.replace("." + ext, "");
                    }
                    n.setSound(Uri.parse("android.resource://" + context.getPackageName() + "/raw/" + sound));
                } else {
                    // With no custom sound, the user's current default notification ringtone is
                    // used.
                    n.setSound(RingtoneManager.getActualDefaultRingtoneUri(context, RingtoneManager.TYPE_NOTIFICATION));
                }
            }

            // Shows the full content on the lock screen.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                n.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);

            // prepareNotification gets the model and builder last and can edit or veto them; false
            // skips the badge update and posting.
            if(AdpPushClient.get().prepareNotification(model, n)) {
                Notification notif = n.build();
                // An explicit badge sets the stored count and, when badges are enabled, the
                // launcher badge through ShortcutBadger; otherwise the count only grows while the
                // app is in the background.
                if(androidBadge >= 0) {
                    AdpPushClient.get().setBadge(androidBadge);
                    if(AdpPushClient.get().isBadgeEnabled())
                        ShortcutBadger.applyNotification(context, notif, AdpPushClient.get().getBadge());
                } else {
                    if (AdpPushClient.get().isBackground()) {
                        AdpPushClient.get().incBadge();
                    }
                }
                // Pre-increment gives each posted notification a fresh id from the shared counter.
                notificationManager.notify(++notificationCount
                        ,notif);
            }
        } catch (Exception e) {
            Log.e(TAG,"Error notifying user ",e);
        }
    }

    /**
     * Maps a topic path to a readable channel name, tested in order: "public/news" gives "news"; a
     * second segment equal to the installation id gives "This Device"; "private/abc" or
     * "<userId>/abc" gives "Personal abc (private)"; anything else, including one-segment topics
     * like "news", gives the first segment.
     */
    private static String getTopicLabel(String topic) {
        if(topic == null)
            return "UNKNOWN";
        String[] channelParts = topic.split("/");
        String installationId = AdpPushClient.get().getInstallationId();
        String userId = AdpPushClient.get().getUserId();
        if(channelParts.length > 1) {
            if (channelParts[0].contentEquals("public")) {
                return channelParts[1];
            } else if (installationId != null && channelParts[1].contentEquals(installationId)) {
                return "This Device";
            } else if (channelParts[0].contentEquals("private")
                    || (userId != null && channelParts[0].contentEquals(userId))) {
                return "Personal " + channelParts[1] + " (private)";
            }
        }
        return channelParts[0];
    }

    /**
     * Accepts only # followed by 3 or 6 hex digits, e.g. "#0f0" or "#00ff00"; 8-digit alpha forms
     * such as "#ff00ff00" fail.
     */
    private static boolean isValidHexColor(String color) {
        if(color == null) {
            return false;
        }
        Pattern p = Pattern.compile("^#([A-Fa-f0-9]{6}|[A-Fa-f0-9]{3})$");
        Matcher m = p.matcher(color);
        return m.matches();
    }

    /**
     * Copies each top-level key into a JSONObject and returns its text; values put refuses are
     * skipped instead of failing the whole bundle.
     */
    private static String bundleToJson(Bundle bundle) {
        JSONObject json = new JSONObject();
        Set<String> keys = bundle.keySet();
        for (String key : keys) {
            try {
                json.put(key, bundle.get(key));
            } catch(JSONException e) {
                // values that cannot be stored as JSON are skipped
            }
        }
        return json.toString();
    }

    /**
     * The regex is a case-sensitive pre-filter: lowercase host, optional http, https or ftp
     * scheme. It also passes "image.png", which then fails in new URL with a
     * MalformedURLException, an IOException, so null is returned. Any other I/O error or an
     * undecodable stream also gives null.
     */
    private static Bitmap downloadBitmap(String url) {
        String URL_REGEX = "^((https?|ftp)://|(www|ftp)\\.)?[a-z0-9-]+(\\.[a-z0-9-]+)+([/?].*)?$";
        Pattern p = Pattern.compile(URL_REGEX);
        Matcher m = p.matcher(url);
        if(m.find()) {
            try {
                URL urlx = new URL(url);
            HttpURLConnection conn = (HttpURLConnection)urlx.openConnection();

            conn.setDoInput(true);
            conn.connect();
            InputStream is = conn.getInputStream();

            return BitmapFactory.decodeStream(is);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Adds one button per action with a non-blank id and title; other actions are skipped. Tapping
     * sends a broadcast whose action is the id. All share request code 12345, but PendingIntents
     * differing in action are distinct, so each id gets its own, and FLAG_UPDATE_CURRENT refreshes
     * an existing one for the same id.
     */
    private static void addActions(NotificationCompat.Builder builder, JSONArray actions, Context context) throws JSONException {
        if(actions != null) {
            for(int i = 0; i < actions.length() ; i++){
                JSONObject action = actions.getJSONObject(i);
                String id = "", title = "", icon = "";
                if(action.has("id"))
                    id = action.getString("id");
                if(action.has("title"))
                    title = action.getString("title");
                if(action.has("icon"))
                    icon = action.getString("icon");
                if(title != null && !title.trim().isEmpty() && id != null && !id.trim().isEmpty()) {
                    // Gives 0 when the name resolves to no drawable, which makes a button without
                    // an icon.
                    int iconDrawable = resolveIconResource(icon, context);
                    Intent aIntent = new Intent();
                    aIntent.setAction(id);

                    PendingIntent aPIntent = PendingIntent.getBroadcast(context,
                            12345, aIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                    builder.addAction(iconDrawable, title, aPIntent);
                }
            }
        }
    }

    /**
     * Looks up a drawable by name in the app package and returns its id, or 0 for null or unknown
     * names. matches needs the whole string to fit, so only a single digit such as "5" is rejected
     * early; "12" still goes to the lookup.
     */
    private static int resolveIconResource(String iconDrawable, Context context) {
        int icon = 0;
            if(iconDrawable == null) {
                return icon;
            }
            iconDrawable = iconDrawable.trim();
            if(iconDrawable == null || iconDrawable.matches("^[0-9]")) {
                return icon;
            }
            Resources res = context.getResources();
            if(res != null) {
                String pkgName = context.getPackageName();
                if(pkgName != null) {
                    icon = res.getIdentifier(iconDrawable, "drawable", pkgName);
                }
            }
            if(icon != 0)
                return icon;

        return 0;
    }

    /**
     * Reads the stored unseen count from the library's private preferences, 0 when never written;
     * both message paths add it to the payload badge.
     */
    private int getUnseenBadgeCount() {
        SharedPreferences prefs = this.getApplicationContext().getSharedPreferences(Constants.Preferences.SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
        return prefs.getInt("androidUnseenBadge", 0);
    }

    /**
     * Leaves the event bus so the destroyed service stops receiving NotificationEvents.
     */
    @Override
    public void onDestroy() {
        this.eventBus.unregister(this);
        super.onDestroy();
    }

}

/*
 * Stand-in for JPush's entry point (JPush is not served and no push service exists here). init
 * gives the install one registration id, kept in the app's preferences, and reports it to the
 * JPushMessageReceiver subclass declared in the app's manifest. A run delivers push messages with
 * deliverCustomMessage / deliverNotificationMessage, as the push service would.
 */
package cn.jpush.android.api;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;
import java.util.UUID;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.service.JPushMessageReceiver;

public class JPushInterface {
    private static final String PREFS = "jpush_stand_in";
    private static final String KEY_REGISTRATION_ID = "registration_id";
    private static final String CHANNEL_ID = "jpush_stand_in";

    /** Registers this install (only after JCollectionAuth.setAuth(context, true)). */
    public static void init(Context context) {
        Context app = context.getApplicationContext();
        if (!JCollectionAuth.getAuth(app)) {
            return;
        }
        SharedPreferences prefs = app.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString(KEY_REGISTRATION_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "").substring(0, 19);
            prefs.edit().putString(KEY_REGISTRATION_ID, id).apply();
        }
        deliver(app, new Intent(JPushMessageReceiver.ACTION_REGISTRATION).putExtra("registration_id", id));
        deliver(app, new Intent(JPushMessageReceiver.ACTION_CONNECTION).putExtra("connected", true));
    }

    /** The install's registration id, or "" before init has registered it. */
    public static String getRegistrationID(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE)
                .getString(KEY_REGISTRATION_ID, "");
    }

    /** Test hook: the push service delivers a custom message to the app's receiver. */
    public static void deliverCustomMessage(Context context, CustomMessage message) {
        deliver(context.getApplicationContext(), messageIntent(JPushMessageReceiver.ACTION_MESSAGE,
                message.messageId, message.title, message.message, message.extra));
    }

    /**
     * Test hook: the push service shows a notification (tapping it opens the app's launcher
     * activity with the notification's extras) and tells the app's receiver it arrived.
     */
    public static void deliverNotificationMessage(Context context, NotificationMessage message) {
        Context app = context.getApplicationContext();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (launch != null) {
            putJsonExtras(launch, message.extra);
            NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                nm.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "推送通知",
                        NotificationManager.IMPORTANCE_DEFAULT));
            }
            int icon = app.getApplicationInfo().icon != 0 ? app.getApplicationInfo().icon
                    : android.R.drawable.stat_notify_chat;
            PendingIntent tap = PendingIntent.getActivity(app, message.hashCode(), launch,
                    PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            android.app.Notification.Builder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                    ? new android.app.Notification.Builder(app, CHANNEL_ID) : new android.app.Notification.Builder(app);
            nm.notify(message.hashCode(), builder.setSmallIcon(icon).setContentTitle(message.title)
                    .setContentText(message.content).setContentIntent(tap).setAutoCancel(true).build());
        }
        deliver(app, messageIntent(JPushMessageReceiver.ACTION_NOTIFICATION,
                message.messageId, message.title, message.content, message.extra));
    }

    private static Intent messageIntent(String action, String id, String title, String content, String extra) {
        return new Intent(action).putExtra("id", id).putExtra("title", title)
                .putExtra("content", content).putExtra("extra", extra);
    }

    /** JSON whole numbers become int extras, everything else string extras. */
    private static void putJsonExtras(Intent intent, String json) {
        if (json == null) {
            return;
        }
        try {
            JSONObject object = new JSONObject(json);
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                Object value = object.get(key);
                if (value instanceof Integer) {
                    intent.putExtra(key, (int) (Integer) value);
                } else {
                    intent.putExtra(key, String.valueOf(value));
                }
            }
        } catch (JSONException ignored) {
            // Extras that are not a JSON object open the app without extras.
        }
    }

    /** Hands the intent, on the main thread, to each JPushMessageReceiver the manifest declares. */
    private static void deliver(Context app, Intent intent) {
        PackageInfo info;
        try {
            info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_RECEIVERS);
        } catch (PackageManager.NameNotFoundException e) {
            return;
        }
        if (info.receivers == null) {
            return;
        }
        Handler main = new Handler(Looper.getMainLooper());
        for (ActivityInfo receiver : info.receivers) {
            try {
                Class<?> type = Class.forName(receiver.name);
                if (JPushMessageReceiver.class.isAssignableFrom(type)) {
                    JPushMessageReceiver instance = (JPushMessageReceiver) type.getDeclaredConstructor().newInstance();
                    Intent explicit = new Intent(intent).setClassName(app, receiver.name);
                    main.post(() -> instance.onReceive(app, explicit));
                }
            } catch (ReflectiveOperationException ignored) {
                // A receiver class that cannot be made gets nothing, as with a broken manifest entry.
            }
        }
    }
}

/*
 * Stand-in for JPush's message receiver base class (JPush is not served here). The app subclasses
 * it and declares the subclass in its manifest; JPushInterface hands it the registration, connection
 * and message events a push service would, each as an intent to onReceive.
 */
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.NotificationMessage;

public abstract class JPushMessageReceiver extends BroadcastReceiver {
    public static final String ACTION_REGISTRATION = "cn.jpush.android.intent.REGISTRATION";
    public static final String ACTION_CONNECTION = "cn.jpush.android.intent.CONNECTION";
    public static final String ACTION_MESSAGE = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String ACTION_NOTIFICATION = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (ACTION_REGISTRATION.equals(action)) {
            onRegister(context, intent.getStringExtra("registration_id"));
        } else if (ACTION_CONNECTION.equals(action)) {
            onConnected(context, intent.getBooleanExtra("connected", false));
        } else if (ACTION_MESSAGE.equals(action)) {
            onMessage(context, new CustomMessage(intent.getStringExtra("id"), intent.getStringExtra("title"),
                    intent.getStringExtra("content"), intent.getStringExtra("extra")));
        } else if (ACTION_NOTIFICATION.equals(action)) {
            onNotifyMessageArrived(context, new NotificationMessage(intent.getStringExtra("id"),
                    intent.getStringExtra("title"), intent.getStringExtra("content"), intent.getStringExtra("extra")));
        }
    }

    public void onRegister(Context context, String registrationId) {
    }

    public void onConnected(Context context, boolean isConnected) {
    }

    public void onMessage(Context context, CustomMessage customMessage) {
    }

    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
    }
}

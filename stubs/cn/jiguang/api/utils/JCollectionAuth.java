/*
 * Stand-in for JCore's privacy switch (JPush is not served here). It keeps the user's consent in the
 * app's preferences; JPushInterface.init registers only once consent has been given, and consent
 * given after init starts the SDK that init set up.
 */
package cn.jiguang.api.utils;

import android.content.Context;
import android.content.SharedPreferences;

import cn.jpush.android.api.JPushInterface;

public class JCollectionAuth {
    static final String PREFS = "jpush_stand_in";
    static final String KEY_AUTH = "auth";
    static final String KEY_INIT = "init";

    public static void setAuth(Context context, boolean auth) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        boolean given = auth && !prefs.getBoolean(KEY_AUTH, false);
        prefs.edit().putBoolean(KEY_AUTH, auth).apply();
        if (given && prefs.getBoolean(KEY_INIT, false)) {
            JPushInterface.init(context);
        }
    }

    public static boolean getAuth(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY_AUTH, false);
    }
}

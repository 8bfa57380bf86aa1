/*
 * Stand-in for Tencent TIMPush's manager (TIMPush is not served and no push service exists here).
 * The app registers on every start after consent; with no service to register with, the call has
 * nothing to do.
 */
package com.tencent.qcloud.tim.push;

import android.content.Context;

public class TIMPushManager {
    private static final TIMPushManager INSTANCE = new TIMPushManager();

    public static TIMPushManager getInstance() {
        return INSTANCE;
    }

    /** Registers for push with the settings of the app's timpush-configs.json. */
    public void registerPush(Context context, TIMPushCallback callback) {
    }
}

/*
 * Stand-in for JPush's keep-alive service, which the app subclasses and declares in its manifest.
 * No push connection exists here, so it binds to nothing.
 */
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

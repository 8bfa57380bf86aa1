/*
 * Stand-in for the Baidu Map SDK's initializer (the SDK is not served here). There is no map
 * service to start: MapView draws its markers itself, so these calls have nothing to set up.
 */
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    public static void setAgreePrivacy(Context context, boolean agree) {
    }

    public static void initialize(Context context) {
    }

    public static void setCoordType(CoordType coordType) {
    }
}

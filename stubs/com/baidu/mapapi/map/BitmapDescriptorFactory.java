/*
 * Stand-in for the Baidu Map SDK's marker image factory (the SDK is not served here).
 */
package com.baidu.mapapi.map;

public class BitmapDescriptorFactory {
    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }
}

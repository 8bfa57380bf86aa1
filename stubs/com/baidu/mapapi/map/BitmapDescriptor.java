/*
 * Stand-in for the Baidu Map SDK's marker image (the SDK is not served here): the image resource
 * that MapView draws for a marker.
 */
package com.baidu.mapapi.map;

public class BitmapDescriptor {
    final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}

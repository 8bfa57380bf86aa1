/*
 * Stand-in for the Baidu map's camera changes (the SDK is not served here). The stand-in map draws
 * at one street scale, so the zoom level is not kept.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class MapStatusUpdateFactory {
    public static MapStatusUpdate newLatLngZoom(LatLng target, float zoom) {
        return new MapStatusUpdate(target);
    }
}

/*
 * Stand-in for a marker on the Baidu map (the SDK is not served here); remove() takes it off the
 * MapView that shows it.
 */
package com.baidu.mapapi.map;

public class Marker {
    final MarkerOptions options;
    private final BaiduMap map;

    Marker(BaiduMap map, MarkerOptions options) {
        this.map = map;
        this.options = options;
    }

    public void remove() {
        map.remove(this);
    }
}

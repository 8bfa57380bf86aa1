/*
 * Stand-in for the Baidu map controller (the SDK is not served here). It keeps the markers added to
 * its MapView and has the view redraw them.
 */
package com.baidu.mapapi.map;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
    private final MapView view;
    final List<Marker> markers = new ArrayList<>();

    BaiduMap(MapView view) {
        this.view = view;
    }

    public Marker addOverlay(MarkerOptions options) {
        Marker marker = new Marker(this, options);
        markers.add(marker);
        view.invalidate();
        return marker;
    }

    void remove(Marker marker) {
        markers.remove(marker);
        view.invalidate();
    }
}

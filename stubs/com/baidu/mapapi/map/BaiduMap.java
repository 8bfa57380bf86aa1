/*
 * Stand-in for the Baidu map controller (the SDK is not served here). It keeps the markers added to
 * its MapView and the place set to centre on, and has the view redraw them.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
    private final MapView view;
    final List<Marker> markers = new ArrayList<>();
    LatLng center;

    BaiduMap(MapView view) {
        this.view = view;
    }

    public Marker addOverlay(MarkerOptions options) {
        Marker marker = new Marker(this, options);
        markers.add(marker);
        view.invalidate();
        return marker;
    }

    public void setMapStatus(MapStatusUpdate update) {
        center = update.target;
        view.invalidate();
    }

    void remove(Marker marker) {
        markers.remove(marker);
        view.invalidate();
    }
}

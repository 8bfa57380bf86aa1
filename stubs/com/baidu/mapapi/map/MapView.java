/*
 * Stand-in for the Baidu map view (the SDK and its map tiles are not served here). It draws a plain
 * backdrop and the markers added through getMap(), placed at street scale around the place the map
 * was set to centre on, or else around the first marker.
 */
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

import com.baidu.mapapi.model.LatLng;

public class MapView extends View {
    /** About 1.2 m a pixel, as at street-level zoom. */
    private static final double DEGREES_PER_PIXEL = 1.2 / 111_000;
    private final BaiduMap map = new BaiduMap(this);

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFFE8E4D8);
    }

    public BaiduMap getMap() {
        return map;
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        map.markers.clear();
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (map.markers.isEmpty()) {
            return;
        }
        LatLng center = map.center != null ? map.center : map.markers.get(0).options.position;
        for (Marker marker : map.markers) {
            LatLng p = marker.options.position;
            if (p == null || center == null || marker.options.icon == null) {
                continue;
            }
            Bitmap icon = BitmapFactory.decodeResource(getResources(), marker.options.icon.resourceId);
            if (icon == null) {
                continue;
            }
            float x = getWidth() / 2f + (float) ((p.longitude - center.longitude) / DEGREES_PER_PIXEL);
            float y = getHeight() / 2f - (float) ((p.latitude - center.latitude) / DEGREES_PER_PIXEL);
            // The icon's bottom centre marks the spot, like a map pin.
            canvas.drawBitmap(icon, x - icon.getWidth() / 2f, y - icon.getHeight(), null);
        }
    }
}

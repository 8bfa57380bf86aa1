/*
 * Handles two map apps. It checks whether either one is installed, converts coordinates between
 * the BD09 and GCJ02 systems, and starts driving directions in either app with a VIEW intent
 * pinned to that app's package. Both installation checks go through isInstallPackage, which
 * queries the PackageManager. openBaiDuNavi converts its GCJ02 inputs with GCJ02ToBD09 before
 * building the URI, while openGaoDeNavi passes coordinates through unchanged. Neither open method
 * guards startActivity, so an absent app raises ActivityNotFoundException; callers should run the
 * matching install check first.
 */
package com.elsabex.driver.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.amap.api.maps.model.LatLng;

public class MapNaviUtil {

    public static final String PN_GAODE_MAP = "com.autonavi.minimap";
    public static final String PN_BAIDU_MAP = "com.baidu.BaiduMap";

    /**
     * 判断高德地图是否安装
     *
     * @param context
     * @return
     */
    public static boolean isGdMapInstalled(Context context) {
        return isInstallPackage(context, PN_GAODE_MAP);
    }

    /**
     * 判断百度地图是否安装
     *
     * @param context
     * @return
     */
    public static boolean isBaiduMapInstalled(Context context) {
        return isInstallPackage(context, PN_BAIDU_MAP);
    }

    /**
     * 判断是否安装了对应包名的软件
     * @param context
     * @param packageName
     * @return
     */
    private static boolean isInstallPackage(Context context, String packageName) {

        // A null or empty name is rejected up front, so the PackageManager is never queried with
        // it.
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }

        try {
            // getPackageInfo throws NameNotFoundException for a package that is not installed;
            // that and any other exception map to false.
            return context.getPackageManager().getPackageInfo(packageName, 0) != null;
        } catch (Exception e) {
            return false;
        }
    }

    // 百度转高德
    public static LatLng BD09ToGCJ02(LatLng bdLatLng) {
        // Removes the fixed offsets first, then adjusts the radius z and angle theta by the same
        // sine and cosine terms that GCJ02ToBD09 uses, with opposite signs, and rebuilds longitude
        // and latitude from them.
        double x = bdLatLng.longitude - 0.0065, y = bdLatLng.latitude - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * (Math.PI * 3000.0 / 180.0));
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * (Math.PI * 3000.0 / 180.0));
        double gg_lng = z * Math.cos(theta);
        double gg_lat = z * Math.sin(theta);
        return new LatLng(gg_lat, gg_lng);
    }

    // 高德转百度
    public static LatLng GCJ02ToBD09(LatLng ggLatLng) {
        // Treats the point as polar: the radius z and angle theta come from (lon, lat), each is
        // nudged by a sine or cosine term, and the result is converted back and shifted. Example:
        // lat 0, lon 0 gives z = 0 and theta = 0.000003, so the result is lat 0.006, lon 0.0065.
        double x = ggLatLng.longitude, y = ggLatLng.latitude;
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * (Math.PI * 3000.0 / 180.0));
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * (Math.PI * 3000.0 / 180.0));
        double bd_lng = z * Math.cos(theta) + 0.0065;
        double bd_lat = z * Math.sin(theta) + 0.006;
        return new LatLng(bd_lat, bd_lng);
    }


    /**
     * 打开高德地图APP导航
     *
     * @param context
     * @param slat        起点纬度
     * @param slon        起点经度
     * @param sname       起点名称
     * @param dlat        目的地纬度
     * @param dlon        目的地经度
     * @param dname       目的地名称
     */
    public static void openGaoDeNavi(Context context, double slat, double slon, String sname, double dlat, double dlon, String dname) {

        String url = "amapuri://route/plan?sourceApplication=maxuslife";
        StringBuilder stringBuilder = new StringBuilder(url);
        // A start latitude of exactly 0 means the start name and coordinates are left out of the
        // URI; slon is not checked.
        if (0 != slat) {
            stringBuilder.append("&sname=").append(Uri.encode(sname));
            stringBuilder.append("&slat=").append(slat);
            stringBuilder.append("&slon=").append(slon);
        }

        stringBuilder.append("&dlat=").append(dlat);
        stringBuilder.append("&dlon=").append(dlon);
        // Names are URL encoded before being appended.
        stringBuilder.append("&dname=").append(Uri.encode(dname));
        stringBuilder.append("&dev=0");
        stringBuilder.append("&t=0");

        // Pinning the package means only the app named by PN_GAODE_MAP's value can handle this
        // URI.
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setPackage("com.autonavi.minimap");
        intent.setData(Uri.parse(stringBuilder.toString()));
        context.startActivity(intent);
    }

    /**
     * 打开百度地图APP导航
     *
     * @param context
     * @param slat        起点纬度
     * @param slon        起点经度
     * @param sname       起点名称
     * @param dlat        目的地纬度
     * @param dlon        目的地经度
     * @param dname       目的地名称
     */
    public static void openBaiDuNavi(Context context, double slat, double slon, String sname, double dlat, double dlon, String dname) {
        // The destination arrives in GCJ02 and is converted to BD09, overwriting dlat and dlon
        // before they go into the URI.
        LatLng baiduLatlng = MapNaviUtil.GCJ02ToBD09(new LatLng(dlat, dlon));
        dlat = baiduLatlng.latitude;
        dlon = baiduLatlng.longitude;

        String url = "baidumap://map/direction?mode=driving&";
        StringBuilder stringBuilder = new StringBuilder(url);
        // As in openGaoDeNavi, a start latitude of exactly 0 skips the origin. The URI then runs
        // from the base's trailing & straight into the &destination segment.
        if (slat != 0.0) {
            baiduLatlng = MapNaviUtil.GCJ02ToBD09(new LatLng(slat, slon));
            slat = baiduLatlng.latitude;
            slon = baiduLatlng.longitude;
            stringBuilder.append("origin=latlng:").append(slat).append(",").append(slon).append("|name:").append(Uri.encode(sname));
        }
        // Each point is written as latlng:lat,lon|name:name, with the name passed through
        // Uri.encode so spaces or a | inside it stay part of the value.
        stringBuilder.append("&destination=latlng:").append(dlat).append(",").append(dlon).append("|name:").append(Uri.encode(dname));

        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setPackage("com.baidu.BaiduMap");
        intent.setData(Uri.parse(stringBuilder.toString()));
        context.startActivity(intent);
    }

}

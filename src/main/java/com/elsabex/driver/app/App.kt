/*
 * Starts the process in order: key-value storage first, then Hilt injection, then activity
 * tracking and notification channels, then the third-party SDKs the user has consented to. initSDK
 * runs here only when the stored privacy version matches. The lifecycle callbacks keep the shared
 * counters in BasicDataProxy current for as long as the process lives.
 */
package com.elsabex.driver.app

import android.app.Activity
import android.app.Application
import android.os.Bundle
import cn.jiguang.api.utils.JCollectionAuth
import cn.jpush.android.api.JPushInterface
import com.amap.api.location.AMapLocationClient
import com.amap.api.maps.MapsInitializer
import com.amap.api.navi.NaviSetting
import com.baidu.location.LocationClient
import com.baidu.mapapi.CoordType
import com.baidu.mapapi.SDKInitializer
import com.elsabex.driver.component.AppNotificationManager
import com.elsabex.driver.component.MMKVManager
import com.elsabex.driver.thirdsdk.tencent.MyTIMPushCallback
import com.elsabex.driver.thirdsdk.weixin.WechatAPI
import com.tencent.mmkv.MMKV
import com.tencent.qcloud.tim.push.TIMPushManager
import dagger.hilt.android.HiltAndroidApp

/**
 * 应用入口
 */
@HiltAndroidApp
class App : Hilt_App() {

    override fun onCreate() {
        // BasicDataProxy 首次使用时即从 MMKV 读取数据，MMKV 须最先初始化
        MMKV.initialize(this)
        // Hilt_App.onCreate runs the component's injectApp here before Application.onCreate, so
        // injection happens after MMKV is ready.
        super.onCreate()
        registerActivityLifecycleCallbacks(mActivityLifecycleCallbacks)
        // 轨迹与听单前台服务使用的通知渠道
        AppNotificationManager.init(this)
        // 已同意隐私政策时每次启动都初始化（首次同意时由 SplashActivity 初始化）
        if (MMKVManager.query("MMKV_KEY_APP_PRIVACY_AUTH_V") == "v1") {
            // query returns null for a key that was never written, and null never equals "v1", so
            // a first launch skips this call.
            initSDK()
        }
    }

    /**
     * 需用户同意隐私政策后才能初始化的第三方SDK
     */
    private fun initSDK() {
        // 极光推送
        JCollectionAuth.setAuth(this, true)
        JPushInterface.init(this)
        // 微信
        WechatAPI.init(this)
        // 百度地图与定位，使用国测局坐标（GCJ02）
        SDKInitializer.setAgreePrivacy(this, true)
        SDKInitializer.initialize(this)
        SDKInitializer.setCoordType(CoordType.GCJ02)
        LocationClient.setAgreePrivacy(true)
        // 高德地图、定位与导航
        MapsInitializer.updatePrivacyShow(this, true, true)
        MapsInitializer.updatePrivacyAgree(this, true)
        AMapLocationClient.updatePrivacyShow(this, true, true)
        AMapLocationClient.updatePrivacyAgree(this, true)
        NaviSetting.updatePrivacyShow(this, true, true)
        NaviSetting.updatePrivacyAgree(this, true)
        // 腾讯推送
        TIMPushManager.getInstance().registerPush(this, MyTIMPushCallback())
    }

    /**
     * 记录前台运行的页面数及当前页面，轨迹与听单服务据此决定打开首页的方式
     */
    private val mActivityLifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityStarted(activity: Activity) {
            // Started minus stopped gives the number of visible activities. When A starts the
            // count is 1; when A opens B it becomes 2 once B starts and drops back to 1 once A
            // stops. A count of 0 means no activity is in the foreground.
            BasicDataProxy.currentActivityIsRun++
        }

        override fun onActivityResumed(activity: Activity) {
            // Set on every resume and never cleared on pause, so it keeps the name of the last
            // resumed activity while the app is in the background.
            BasicDataProxy.currentActivityComponentName = activity.componentName.className
        }

        override fun onActivityStopped(activity: Activity) {
            BasicDataProxy.currentActivityIsRun--
        }

        // The interface requires the remaining callbacks; they do nothing.
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }
}

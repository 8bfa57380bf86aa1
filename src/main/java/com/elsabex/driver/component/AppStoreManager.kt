package com.elsabex.driver.component

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * 应用市场与应用版本
 */
object AppStoreManager {

    /**
     * 打开应用市场中本应用的详情页，没有应用市场时不做处理
     */
    fun goToMarket(context: Context) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.packageName))
        // NEW_TASK lets a context that is not an activity, such as the application, start the
        // store.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
        }
    }

    /**
     * 当前安装的版本号
     */
    fun getAppVersionCode(context: Context): Int {
        // Newer platforms deprecate versionCode in favour of a long version, hence the
        // suppression.
        @Suppress("DEPRECATION")
        return context.packageManager.getPackageInfo(context.packageName, 0).versionCode
    }
}

/*
 * Helpers for the system whitelist: one opens the general Settings screen, the other returns the
 * string resource chosen by device brand.
 */
package com.elsabex.driver.util

import android.content.Context
import android.content.Intent
import android.os.Build
import com.elsabex.driver.R
import java.util.Locale

object WhiteListUtil {
    /**
     * 跳转系统手机设置界面
     * @param context
     */
    fun openSetting(context: Context) {
        val intent = Intent()
        // NEW_TASK lets this start from a non-Activity Context such as an application context,
        // which would otherwise throw.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.action = android.provider.Settings.ACTION_SETTINGS
        context.startActivity(intent)
    }

    /**
     * 获取打开白名单的方式
     * @param context [Context]
     * @return 打开白名单的方式
     */
    fun getWhiteListOpenWay(context: Context): String {
        // Build.BRAND is lowercased before matching so mixed-case values still hit the lowercase
        // labels; brands listed together in one branch share a resource, and any unmatched or
        // empty brand gets the other_ resource.
        var openWay: String = when (Build.BRAND.lowercase(Locale.getDefault())) {
            "huawei", "honor" -> {
                context.getString(R.string.huawei_open_white_list_failed)
            }
            "xiaomi", "redmi" -> {
                context.getString(R.string.miui_open_white_list_failed)
            }
            "oppo", "realme" -> {
                context.getString(R.string.oppo_open_white_list_failed)
            }
            "vivo", "iqoo" -> {
                context.getString(R.string.vivo_open_white_list_failed)
            }
            "samsung" -> {
                context.getString(R.string.samsung_open_white_list_failed)
            }
            "meizu" -> {
                context.getString(R.string.flyme_open_white_list_failed)
            }
            "oneplus" -> {
                context.getString(R.string.oneplus_open_white_list_failed)
            }
            else -> {
                context.getString(R.string.other_open_white_list_failed)
            }
        }
        return openWay
    }
}

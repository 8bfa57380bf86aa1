/*
 * Wraps Settings.canDrawOverlays so callers check overlay permission in one place.
 */
package com.elsabex.driver.util

import android.content.Context
import android.provider.Settings

object SysWindowUtil {
    /**
     * 是否已获得悬浮窗（显示在其他应用上层）权限
     */
    fun isHasSystemWindowPermission(context: Context): Boolean = Settings.canDrawOverlays(context)
}

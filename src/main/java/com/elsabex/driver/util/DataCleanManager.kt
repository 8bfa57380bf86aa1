/*
 * Measures and empties the internal and external cache directories. The size comes from walking
 * every file in both trees, and clearing deletes the contents of each tree but keeps the
 * directories themselves.
 */
package com.elsabex.driver.util

import android.content.Context
import java.io.File
import java.util.Locale

/**
 * 应用缓存（内部与外部缓存目录）的大小与清理
 */
object DataCleanManager {

    /**
     * 缓存总大小，以 M 为单位，如 "0M"、"1.25M"
     */
    fun getTotalCacheSize(context: Context): String {
        val size = sizeOf(context.cacheDir) + sizeOf(context.externalCacheDir)
        // The byte count is divided by 1024 twice; for example 1310720 bytes becomes 1.25M.
        return if (size == 0L) "0M" else String.format(Locale.US, "%.2fM", size / 1024.0 / 1024.0)
    }

    fun clearAllCache(context: Context) {
        context.cacheDir.listFiles()?.forEach { it.deleteRecursively() }
        context.externalCacheDir?.listFiles()?.forEach { it.deleteRecursively() }
    }

    private fun sizeOf(dir: File?): Long = dir?.walkTopDown()?.filter { it.isFile }?.sumOf { it.length() } ?: 0L
}

package com.elsabex.driver.util

import android.content.Context
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

/**
 * 图片压缩。The listener gets onStart, then onSuccess with the compressed file (or the original
 * when it is already small) or onError, all on the main thread.
 */
object LubanUtil {

    fun compressIMG(context: Context, path: String, listener: OnCompressListener) {
        Luban.with(context)
            .load(path)
            .setCompressListener(listener)
            .launch()
    }
}

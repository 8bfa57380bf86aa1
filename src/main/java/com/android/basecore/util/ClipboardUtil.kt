package com.android.basecore.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

/**
 * Copies [text] to the clipboard; false where the system has no clipboard service.
 */
fun clipboardText(context: Context, text: String): Boolean {
    val manager = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return false
    manager.setPrimaryClip(ClipData.newPlainText(null, text))
    return true
}

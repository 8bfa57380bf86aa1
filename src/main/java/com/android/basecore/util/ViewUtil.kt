package com.android.basecore.util

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import android.widget.Toast
import com.android.basecore.R

/**
 * 点击事件
 */
fun View.onClick(l: (View) -> Unit) {
    setOnClickListener { l(it) }
}

/**
 * 点击事件, the same as [View.onClick] for callers that pass the view first.
 */
@JvmName("onClickOf")
fun onClick(view: View, l: (View) -> Unit) {
    view.onClick(l)
}

/**
 * 双击事件: two clicks within 300 ms call [l]; the third click starts a new pair.
 */
fun View.onDoubleClick(l: () -> Unit) {
    var lastClickTime = 0L
    setOnClickListener {
        val now = System.currentTimeMillis()
        if (now - lastClickTime < 300) {
            lastClickTime = 0L
            l()
        } else {
            lastClickTime = now
        }
    }
}

/**
 * dp to px, with the screen's density.
 */
val Int.dp: Float
    get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, toFloat(), Resources.getSystem().displayMetrics)

/**
 * dp to px, the same as [Int.dp].
 */
fun dp(value: Int): Float = value.dp

/**
 * Sets the view's height in px.
 */
fun View.resetHeight(height: Int) {
    val params = layoutParams ?: return
    params.height = height
    layoutParams = params
}

/**
 * The system status bar's height in px; [R.dimen.stv_status_height] where the system has none.
 */
internal fun Context.statusBarHeight(): Int {
    val id = resources.getIdentifier("status_bar_height", "dimen", "android")
    return if (id > 0) resources.getDimensionPixelSize(id) else resources.getDimensionPixelSize(R.dimen.stv_status_height)
}

/**
 * Shows [msg] as a toast; nothing for an empty one.
 */
internal fun Context.toast(msg: String?, duration: Int) {
    if (!msg.isNullOrEmpty()) Toast.makeText(this, msg, duration).show()
}

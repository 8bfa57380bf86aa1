/*
 * Lets a view placed through WindowManager be dragged: each move shifts the window's LayoutParams
 * by the finger's travel and reapplies them.
 */
package com.elsabex.driver.util

import android.view.MotionEvent
import android.view.View
import android.view.WindowManager

class ViewTouchListener(private val wl: WindowManager.LayoutParams, private val windowManager: WindowManager) :
        View.OnTouchListener {
    private var x = 0
    private var y = 0

    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        when (motionEvent.action) {
            MotionEvent.ACTION_DOWN -> {
                x = motionEvent.rawX.toInt()
                y = motionEvent.rawY.toInt()
            }
            MotionEvent.ACTION_MOVE -> {
                val nowX = motionEvent.rawX.toInt()
                val nowY = motionEvent.rawY.toInt()
                // Raw screen coordinates are used because the view moves with the finger; deltas
                // are per event, e.g. down at 100 then a move to 130 adds 30 to wl.x.
                val movedX = nowX - x
                val movedY = nowY - y
                x = nowX
                y = nowY
                wl.x = wl.x + movedX
                wl.y = wl.y + movedY
                windowManager?.updateViewLayout(view, wl)
            }
            else -> {
            }
        }
        // Returning false lets the event continue to the view's own touch handling.
        return false
    }
}

/*
 * A slider drawn wholly in onDraw: the thumb is a square as wide as the view is tall, and its left
 * edge sits at mProgress times the track length left beside it. onTouchEvent starts a drag only on
 * a touch inside the thumb. It turns each move into a progress clamped to 0..1 and reports it, and
 * on lift reports the final progress with the hold time in seconds and locks the bar until reset()
 * clears it.
 */
package com.elsabex.driver.widget.puzzle

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.os.SystemClock
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * 滑动条：按住左侧滑块向右拖动。拖动中回调 (进度, null, false)，松手时回调 (进度, 用时秒数, true)；
 * 松手后不能再拖，直到 reset()。
 */
class SlideBar(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    constructor(context: Context) : this(context, null)

    private val mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var mProgress = 0F
    private var mDragging = false
    private var mLocked = false
    /**
     * Distance from the thumb's left edge to the finger at ACTION_DOWN, kept so the thumb does not
     * jump under the finger when the first move arrives.
     */
    private var mDownOffset = 0F
    private var mDownTime = 0L
    private var mOnDragListener: ((progress: Float, second: Float?, complete: Boolean) -> Unit)? = null

    fun setOnDragListener(l: (progress: Float, second: Float?, complete: Boolean) -> Unit) {
        mOnDragListener = l
    }

    /**
     * 滑块回到起点，拼块随之回去，可以重新拖动
     */
    fun reset() {
        mDragging = false
        mLocked = false
        mProgress = 0F
        invalidate()
        mOnDragListener?.invoke(0F, null, false)
    }

    private fun thumbWidth() = height.toFloat()

    /**
     * Progress 0.5 on a view 300 px wide and 60 px tall puts the thumb's left edge at 0.5 × (300 −
     * 60) = 120.
     */
    private fun thumbLeft() = mProgress * (width - thumbWidth())

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val range = width - thumbWidth()
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                val left = thumbLeft()
                // A touch outside the thumb, or a view no wider than its thumb (range ≤ 0, which
                // later moves would divide by), returns false so the rest of that gesture is not
                // delivered here.
                if (mLocked || range <= 0 || event.x < left || event.x > left + thumbWidth()) {
                    return false
                }
                mDragging = true
                mDownOffset = event.x - left
                mDownTime = SystemClock.uptimeMillis()
                invalidate()
            }

            MotionEvent.ACTION_MOVE -> if (mDragging) {
                // For example, with a down offset of 20, x at 140 and range 240, progress is (140
                // − 20) / 240 = 0.5.
                mProgress = ((event.x - mDownOffset) / range).coerceIn(0F, 1F)
                invalidate()
                mOnDragListener?.invoke(mProgress, null, false)
            }

            // ACTION_CANCEL is handled like a lift, so a cancelled drag also locks the bar and
            // reports complete.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (mDragging) {
                mDragging = false
                mLocked = true
                invalidate()
                // Uptime in milliseconds becomes seconds, so a 1500 ms hold reports 1.5.
                val second = (SystemClock.uptimeMillis() - mDownTime) / 1000F
                mOnDragListener?.invoke(mProgress, second, true)
            }
        }
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val h = height.toFloat()
        val r = h / 2
        val thumbLeft = thumbLeft()
        // 轨道：灰色，已拖过的部分浅蓝
        mPaint.color = 0xFFE5E5E5.toInt()
        canvas.drawRoundRect(0F, 0F, width.toFloat(), h, r, r, mPaint)
        mPaint.color = 0xFFB8DCFF.toInt()
        // The lighter fill runs to the thumb's right edge, so it sits under the rounded thumb with
        // no gap.
        canvas.drawRoundRect(0F, 0F, thumbLeft + thumbWidth(), h, r, r, mPaint)
        // 滑块：拖动中颜色更深
        mPaint.color = if (mDragging) 0xFF0A66C2.toInt() else 0xFF1188FF.toInt()
        canvas.drawRoundRect(thumbLeft, 0F, thumbLeft + thumbWidth(), h, r, r, mPaint)
        mPaint.color = 0xFFFFFFFF.toInt()
        mPaint.textSize = h / 2
        mPaint.textAlign = Paint.Align.CENTER
        // Subtracting half of ascent plus descent centres the glyph vertically on h / 2.
        canvas.drawText(">", thumbLeft + thumbWidth() / 2, h / 2 - (mPaint.ascent() + mPaint.descent()) / 2, mPaint)
    }
}

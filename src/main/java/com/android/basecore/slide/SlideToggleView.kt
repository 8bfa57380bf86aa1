package com.android.basecore.slide

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import com.android.basecore.R

/**
 * 滑动开关: a block the user drags from the left end to the right one over the [text]. Let go
 * within stv_remain of the right end, it stays there and [SlideToggleListener.onSlideOpen] is
 * called; let go earlier, it goes back. [closeToggle] brings it back to the left.
 */
class SlideToggleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    interface SlideToggleListener {
        /**
         * [newTrackingValue] is the block's distance from the left end, up to [max], in px;
         * [slideMode] is 0 while the finger moves it.
         */
        fun onBlockPositionChanged(view: SlideToggleView?, newTrackingValue: Int, max: Int, slideMode: Int)

        fun onSlideOpen(view: SlideToggleView?)
    }

    var text: String = ""
        set(value) {
            field = value
            invalidate()
        }

    private val mTextPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    private val mBlock: Drawable
    private val mBlockLeftMargin: Int
    private val mBlockTopMargin: Int
    private val mBlockRightMargin: Int
    private val mBlockBottomMargin: Int
    private val mRemain: Int

    private var mBlockOffset = 0
    private var mIsOpen = false
    private var mIsDragging = false
    private var mDownX = 0f
    private var mListener: SlideToggleListener? = null

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.SlideToggleView)
        text = a.getString(R.styleable.SlideToggleView_stv_text) ?: ""
        mTextPaint.color = a.getColor(R.styleable.SlideToggleView_stv_textColor, Color.WHITE)
        mTextPaint.textSize = a.getDimension(
            R.styleable.SlideToggleView_stv_textSize,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16f, resources.displayMetrics)
        )
        mBlock = a.getDrawable(R.styleable.SlideToggleView_stv_slideBlock) ?: ColorDrawable(Color.WHITE)
        mBlockLeftMargin = a.getDimensionPixelSize(R.styleable.SlideToggleView_stv_blockLeftMargin, 0)
        mBlockTopMargin = a.getDimensionPixelSize(R.styleable.SlideToggleView_stv_blockTopMargin, 0)
        mBlockRightMargin = a.getDimensionPixelSize(R.styleable.SlideToggleView_stv_blockRightMargin, 0)
        mBlockBottomMargin = a.getDimensionPixelSize(R.styleable.SlideToggleView_stv_blockBottomMargin, 0)
        mRemain = a.getDimensionPixelSize(R.styleable.SlideToggleView_stv_remain, 0)
        a.recycle()
    }

    fun setSlideToggleListener(listener: SlideToggleListener) {
        mListener = listener
    }

    fun closeToggle() {
        mIsOpen = false
        mBlockOffset = 0
        invalidate()
    }

    private fun blockHeight(): Int = height - mBlockTopMargin - mBlockBottomMargin

    /**
     * The drawable's own width, else a square block.
     */
    private fun blockWidth(): Int = if (mBlock.intrinsicWidth > 0) mBlock.intrinsicWidth else blockHeight()

    private fun maxOffset(): Int = maxOf(0, width - mBlockLeftMargin - mBlockRightMargin - blockWidth())

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val baseline = height / 2f - (mTextPaint.descent() + mTextPaint.ascent()) / 2
        canvas.drawText(text, width / 2f, baseline, mTextPaint)
        val left = mBlockLeftMargin + mBlockOffset
        mBlock.setBounds(left, mBlockTopMargin, left + blockWidth(), mBlockTopMargin + blockHeight())
        mBlock.draw(canvas)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                val left = mBlockLeftMargin + mBlockOffset
                mIsDragging = !mIsOpen && event.x >= left && event.x <= left + blockWidth()
                mDownX = event.x
                return mIsDragging
            }
            MotionEvent.ACTION_MOVE -> if (mIsDragging) {
                mBlockOffset = (event.x - mDownX).toInt().coerceIn(0, maxOffset())
                mListener?.onBlockPositionChanged(this, mBlockOffset, maxOffset(), 0)
                invalidate()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (mIsDragging) {
                mIsDragging = false
                if (event.action == MotionEvent.ACTION_UP && mBlockOffset >= maxOffset() - mRemain) {
                    mBlockOffset = maxOffset()
                    mIsOpen = true
                    invalidate()
                    mListener?.onSlideOpen(this)
                } else {
                    closeToggle()
                }
            }
        }
        return mIsDragging || super.onTouchEvent(event)
    }
}

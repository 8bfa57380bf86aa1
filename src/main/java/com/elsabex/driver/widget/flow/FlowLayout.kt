package com.elsabex.driver.widget.flow

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.elsabex.driver.R

/**
 * 流式布局：子 View 从左到右排列，放不下时换行；每行按 tag_gravity 靠左、居中或靠右
 */
open class FlowLayout(context: Context, attrs: AttributeSet?) : ViewGroup(context, attrs) {

    constructor(context: Context) : this(context, null)

    // -1 靠左，0 居中，1 靠右
    private val mGravity: Int

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.TagFlowLayout)
        mGravity = array.getInt(R.styleable.TagFlowLayout_tag_gravity, -1)
        array.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val maxLine = if (widthMode == MeasureSpec.UNSPECIFIED) Int.MAX_VALUE else widthSize - paddingLeft - paddingRight
        var lineWidth = 0
        var lineHeight = 0
        var width = 0
        var height = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) continue
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0)
            val lp = child.layoutParams as MarginLayoutParams
            val cw = child.measuredWidth + lp.leftMargin + lp.rightMargin
            val ch = child.measuredHeight + lp.topMargin + lp.bottomMargin
            if (lineWidth > 0 && lineWidth + cw > maxLine) {
                width = maxOf(width, lineWidth)
                height += lineHeight
                lineWidth = 0
                lineHeight = 0
            }
            lineWidth += cw
            lineHeight = maxOf(lineHeight, ch)
        }
        width = maxOf(width, lineWidth) + paddingLeft + paddingRight
        height += lineHeight + paddingTop + paddingBottom
        setMeasuredDimension(
            if (widthMode == MeasureSpec.EXACTLY) widthSize else resolveSize(width, widthMeasureSpec),
            resolveSize(height, heightMeasureSpec)
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val maxLine = width - paddingLeft - paddingRight
        val lines = mutableListOf<MutableList<View>>()
        var line = mutableListOf<View>()
        var lineWidth = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) continue
            val lp = child.layoutParams as MarginLayoutParams
            val cw = child.measuredWidth + lp.leftMargin + lp.rightMargin
            if (line.isNotEmpty() && lineWidth + cw > maxLine) {
                lines.add(line)
                line = mutableListOf()
                lineWidth = 0
            }
            line.add(child)
            lineWidth += cw
        }
        if (line.isNotEmpty()) lines.add(line)

        var top = paddingTop
        lines.forEach { views ->
            val used = views.sumOf {
                val lp = it.layoutParams as MarginLayoutParams
                it.measuredWidth + lp.leftMargin + lp.rightMargin
            }
            var left = paddingLeft + when (mGravity) {
                0 -> (maxLine - used) / 2
                1 -> maxLine - used
                else -> 0
            }
            var lineHeight = 0
            views.forEach {
                val lp = it.layoutParams as MarginLayoutParams
                val cl = left + lp.leftMargin
                val ct = top + lp.topMargin
                it.layout(cl, ct, cl + it.measuredWidth, ct + it.measuredHeight)
                left += it.measuredWidth + lp.leftMargin + lp.rightMargin
                lineHeight = maxOf(lineHeight, it.measuredHeight + lp.topMargin + lp.bottomMargin)
            }
            top += lineHeight
        }
    }

    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams = MarginLayoutParams(context, attrs)

    override fun generateDefaultLayoutParams(): LayoutParams =
        MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)

    override fun generateLayoutParams(p: LayoutParams?): LayoutParams = MarginLayoutParams(p)

    override fun checkLayoutParams(p: LayoutParams?): Boolean = p is MarginLayoutParams
}

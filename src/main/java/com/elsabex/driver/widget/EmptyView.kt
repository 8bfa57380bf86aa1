/*
 * Inflates layout_content_null into this LinearLayout and keeps its hint TextView. The hint comes
 * from the first EmptyView styleable attribute in XML or from setHintText, and setVisible toggles
 * the whole view between VISIBLE and GONE.
 */
package com.elsabex.driver.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.elsabex.driver.R

/**
 * 空布局的一些信息
 */
class EmptyView : LinearLayout {
    private lateinit var mTvHint: TextView

    constructor(context: Context) : super(context) {
        initView(null)
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        initView(attributeSet)
    }

    private fun initView(attr: AttributeSet?) {
        LayoutInflater.from(context).inflate(R.layout.layout_content_null, this)
        mTvHint = findViewById(R.id.tv_hint)
        attr?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.EmptyView)
            val hint = typedArray.getString(0)
            // A missing attribute leaves the layout's own hint text in place.
            hint?.let {
                setHintText(hint)
            }
            typedArray.recycle()
        }
    }

    /**
     * 设置提示信息
     */
    fun setHintText(hint: String) {
        mTvHint.text = hint
    }

    fun setVisible(visible: Boolean) {
        // GONE rather than INVISIBLE, so a hidden empty view takes no space in its parent.
        visibility = if (visible) View.VISIBLE else View.GONE
    }

}

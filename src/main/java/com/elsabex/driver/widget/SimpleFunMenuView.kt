/*
 * Builds a menu row holding an icon, title, divider line and right arrow, configurable from XML
 * attributes or from code. Both constructors run initView, which assigns the lateinit view fields,
 * so the setters work only after construction. XML values go through the same setters used at
 * runtime, and clicks on the row reach a separately stored listener.
 */
package com.elsabex.driver.widget

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.android.basecore.util.onClick
import com.elsabex.driver.R
import com.elsabex.driver.util.isNotEmptyy

/**
 * Des : 简单的菜单功能项
 */
class SimpleFunMenuView : ConstraintLayout {

    private lateinit var mFunIcon: ImageView
    private lateinit var mFunTitle: TextView
    private lateinit var mFunSplitLine: View
    private lateinit var mFunRightArrow: View

    private var mOnClickListener: (()->Unit)? = null

    constructor(context: Context) : super(context) {
        initView(null)
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        initView(attributeSet)
    }

    private fun initView(attr: AttributeSet?) {
        LayoutInflater.from(context).inflate(R.layout.layout_simple_fun_menu, this)
        mFunIcon = findViewById(R.id.sfm_iv_icon)
        mFunTitle = findViewById(R.id.sfm_tv_title)
        mFunSplitLine = findViewById(R.id.sfm_v_split_line)
        mFunRightArrow = findViewById(R.id.sfm_iv_arrow)

        if (attr != null) {
            val array: TypedArray = context.obtainStyledAttributes(attr, R.styleable.SimpleFunMenuView)
            // indices into the SimpleFunMenuView styleable
            val title = array.getString(3)
            // A missing icon attribute yields 0, which setFunIcon ignores, leaving the layout's
            // own image in place.
            val icon = array.getResourceId(0, 0)
            // The divider and arrow default to true, so both stay visible unless the XML turns
            // them off.
            val isVisibleLine = array.getBoolean(2, true)
            val isVisibleArrow = array.getBoolean(1, true)
            setFunIcon(icon)
            setFunTitle(title)
            setSplitLineVisible(isVisibleLine)
            setRightArrowVisible(isVisibleArrow)
            array.recycle()
        }
        // The handler reads mOnClickListener only when the row is clicked, so a listener set later
        // still fires; with none set, a click does nothing.
        this.onClick {
            mOnClickListener?.invoke()
        }
    }

    fun setFunIcon(icon: Int) {
        if (icon > 0) {
            mFunIcon.setImageResource(icon)
        }
    }

    fun setFunTitle(title: String?) {
        // An absent or empty title leaves the current text unchanged rather than clearing it.
        if (title.isNotEmptyy()) {
            mFunTitle.text = title
        }
    }

    fun setSplitLineVisible(visible: Boolean) {
        if (visible) {
            mFunSplitLine.visibility = View.VISIBLE
        } else {
            // GONE also frees the line's layout space, unlike INVISIBLE.
            mFunSplitLine.visibility = View.GONE
        }
    }

    fun setRightArrowVisible(visible: Boolean) {
        if (visible) {
            mFunRightArrow.visibility = View.VISIBLE
        } else {
            mFunRightArrow.visibility = View.GONE
        }
    }

    fun setOnFromClickListener(l: () -> Unit) {
        mOnClickListener = l
    }
}

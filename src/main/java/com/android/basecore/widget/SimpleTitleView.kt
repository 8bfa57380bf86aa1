/*
 * Inflates the title bar layout into this vertical LinearLayout and configures it once from XML
 * attributes; code can later change the title, the action icon and what is visible. Back taps and
 * action taps go through listener fields that start as null, so taps made before a listener is set
 * are ignored.
 */
package com.android.basecore.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.android.basecore.R
import com.android.basecore.util.resetHeight
import com.android.basecore.util.statusBarHeight

/**
 * 标题栏: a status bar spacer, then back button, title and an action (text or icon), then a split
 * line. The back button does nothing until [setOnBackClickListener] (or the screen's
 * setupSimpleTitleView) gives it an action.
 */
class SimpleTitleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val mVStatus: View
    private val mIvBack: ImageView
    private val mTvTitle: TextView
    private val mTvAction: TextView
    private val mIvAction: ImageView
    private val mVSplit: View

    private var mOnBackClickListener: (() -> Unit)? = null
    private var mOnActionClickListener: (() -> Unit)? = null

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.layout_simple_title, this, true)
        mVStatus = findViewById(R.id.stv_v_status)
        mIvBack = findViewById(R.id.stv_iv_back)
        mTvTitle = findViewById(R.id.stv_tv_title)
        mTvAction = findViewById(R.id.stv_tv_action)
        mIvAction = findViewById(R.id.stv_iv_action)
        mVSplit = findViewById(R.id.stv_v_split)

        // attrs is null when the view is built from code. Every read below then falls back to its
        // default: white background, with the back button, split line and status spacer shown, and
        // no action.
        val a = context.obtainStyledAttributes(attrs, R.styleable.SimpleTitleView)
        setBackgroundColor(a.getColor(R.styleable.SimpleTitleView_stv_background_color, Color.WHITE))
        mTvTitle.text = a.getString(R.styleable.SimpleTitleView_stv_title)
        val action = a.getString(R.styleable.SimpleTitleView_stv_action)
        // The text action is made visible here only when a non-empty stv_action is given.
        if (!action.isNullOrEmpty()) {
            mTvAction.text = action
            mTvAction.visibility = View.VISIBLE
        }
        val actionIcon = a.getResourceId(R.styleable.SimpleTitleView_stv_action_icon, 0)
        // 0 is the fallback getResourceId returns for an unset attribute, so only a real drawable
        // shows the icon.
        if (actionIcon != 0) {
            setActionIcon(actionIcon).setActionIconVisible(true)
        }
        val finishIcon = a.getResourceId(R.styleable.SimpleTitleView_stv_finish_icon, 0)
        if (finishIcon != 0) mIvBack.setImageResource(finishIcon)
        // Only the start padding is replaced, and only when the attribute is present; top, end and
        // bottom keep the values from the layout.
        if (a.hasValue(R.styleable.SimpleTitleView_stv_finish_icon_left_padding)) {
            mIvBack.setPaddingRelative(
                a.getDimensionPixelSize(R.styleable.SimpleTitleView_stv_finish_icon_left_padding, 0),
                mIvBack.paddingTop, mIvBack.paddingEnd, mIvBack.paddingBottom
            )
        }
        mIvBack.visibility = if (a.getBoolean(R.styleable.SimpleTitleView_stv_show_finish, true)) View.VISIBLE else View.GONE
        setSplitLineVisible(a.getBoolean(R.styleable.SimpleTitleView_stv_show_split_line, true))
        setStatusBarVisible(a.getBoolean(R.styleable.SimpleTitleView_stv_show_status_bar, true))
        // The TypedArray is recycled once every attribute has been read; nothing uses it after
        // this point.
        a.recycle()

        // The spacer is sized from context.statusBarHeight() here whatever stv_show_status_bar
        // says, so a later setStatusBarVisible(true) shows it already sized.
        mVStatus.resetHeight(context.statusBarHeight())
        mIvBack.setOnClickListener { mOnBackClickListener?.invoke() }
        // The text action and the icon action call the same listener, so one
        // setOnActionClickListener call serves whichever of them is shown.
        mTvAction.setOnClickListener { mOnActionClickListener?.invoke() }
        mIvAction.setOnClickListener { mOnActionClickListener?.invoke() }
    }

    fun setTitleText(title: CharSequence?) {
        mTvTitle.text = title
    }

    fun setOnBackClickListener(l: () -> Unit) {
        mOnBackClickListener = l
    }

    fun setOnActionClickListener(l: () -> Unit): SimpleTitleView {
        mOnActionClickListener = l
        return this
    }

    fun setActionIcon(@DrawableRes resId: Int): SimpleTitleView {
        mIvAction.setImageResource(resId)
        return this
    }

    fun setActionIconVisible(visible: Boolean): SimpleTitleView {
        // GONE rather than INVISIBLE, so a hidden icon takes no space in the bar; the split line
        // and the status spacer setters work the same way.
        mIvAction.visibility = if (visible) View.VISIBLE else View.GONE
        return this
    }

    fun setSplitLineVisible(visible: Boolean) {
        mVSplit.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setStatusBarVisible(visible: Boolean) {
        mVStatus.visibility = if (visible) View.VISIBLE else View.GONE
    }
}

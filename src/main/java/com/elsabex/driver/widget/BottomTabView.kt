/*
 * Builds a five-tab bottom bar from an inflated layout, giving each tab a fixed icon and label and
 * wiring its container's click to onClickTab with indices 0 to 4. onClickTab is the single place
 * that restyles the tabs: it switches every icon and text colour to its selected or unselected
 * form, records the index, then notifies the one listener registered through
 * setOnTabChangeListener. A separate dot view, toggled by setDotViewVisible, works independently
 * of tab selection.
 */
package com.elsabex.driver.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.android.basecore.util.onClick
import com.elsabex.driver.R

/**
 * Both constructors run the init block, so inflation and tab wiring happen whether the view is
 * created in code or from XML attributes.
 */
class BottomTabView : LinearLayout {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * Each view is looked up lazily on first use, which only works after init has inflated the
     * layout into this view; the declared types must match the layout, for example the fifth
     * container is a FrameLayout.
     */
    private val mLlTb1: LinearLayout by lazy { findViewById<LinearLayout>(R.id.ll_tb1) }
    private val mIvTb1Img: ImageView by lazy { findViewById<ImageView>(R.id.iv_tb1_img) }
    private val mTvTb1Txt: TextView by lazy { findViewById<TextView>(R.id.tv_tb1_txt) }
    private val mLlTb2: LinearLayout by lazy { findViewById<LinearLayout>(R.id.ll_tb2) }
    private val mIvTb2Img: ImageView by lazy { findViewById<ImageView>(R.id.iv_tb2_img) }
    private val mTvTb2Txt: TextView by lazy { findViewById<TextView>(R.id.tv_tb2_txt) }
    private val mLlTb3: LinearLayout by lazy { findViewById<LinearLayout>(R.id.ll_tb3) }
    private val mIvTb3Img: ImageView by lazy { findViewById<ImageView>(R.id.iv_tb3_img) }
    private val mTvTb3Txt: TextView by lazy { findViewById<TextView>(R.id.tv_tb3_txt) }
    private val mLlTb4: LinearLayout by lazy { findViewById<LinearLayout>(R.id.ll_tb4) }
    private val mIvTb4Img: ImageView by lazy { findViewById<ImageView>(R.id.iv_tb4_img) }
    private val mTvTb4Txt: TextView by lazy { findViewById<TextView>(R.id.tv_tb4_txt) }
    private val mLlTb5: FrameLayout by lazy { findViewById<FrameLayout>(R.id.ll_tb5) }
    private val mIvTb5Img: ImageView by lazy { findViewById<ImageView>(R.id.iv_tb5_img) }
    private val mTvTb5Txt: TextView by lazy { findViewById<TextView>(R.id.tv_tb5_txt) }
    private val mVMsgDot: View by lazy { findViewById<View>(R.id.v_dot) }

    private var mCurrentTabPosition = 0

    /**
     * Holds at most one callback; a later setOnTabChangeListener call replaces the earlier one.
     */
    private var mOnTabChangeListener: ((position: Int) -> Unit)? = null

    init {
        // Inflation must come first, because touching any lazy view before this would look up an
        // id that is not yet in the hierarchy.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_bottom_tabs, this)

        mIvTb1Img.setImageResource(R.mipmap.ic_tab_deliver)
        mTvTb1Txt.text = "货源大厅"
        mIvTb2Img.setImageResource(R.mipmap.ic_tab_company)
        mTvTb2Txt.text = "汇福专区"
        // The third tab starts with its selected icon, but this is set directly rather than
        // through onClickTab, so no listener call happens during construction.
        mIvTb3Img.setImageResource(R.mipmap.ic_tab_home_select)
        mTvTb3Txt.text = "首页"
        mIvTb4Img.setImageResource(R.mipmap.ic_tab_order)
        mTvTb4Txt.text = "订单"
        mIvTb5Img.setImageResource(R.mipmap.ic_tab_mine)
        mTvTb5Txt.text = "我的"

        mLlTb1.onClick {
            onClickTab(0)
        }

        mLlTb2.onClick {
            onClickTab(1)
        }

        mLlTb3.onClick {
            onClickTab(2)
        }

        mLlTb4.onClick {
            onClickTab(3)
        }

        mLlTb5.onClick {
            onClickTab(4)
        }
    }

    /**
     * Checks each tab against position in turn, so exactly one tab looks selected for values 0 to
     * 4; for example, 4 selects the fifth tab and reverts the other four. Any other value leaves
     * all five tabs unselected. The listener fires on every call, including repeat clicks on the
     * current tab and calls made from code.
     */
    fun onClickTab(position: Int) {
        mCurrentTabPosition = position
        if (position == 0) {
            mIvTb1Img.setImageResource(R.mipmap.ic_tab_deliver_select)
            mTvTb1Txt.setTextColor(context.resources.getColor(R.color.bottom_tab_text_select))
        } else {
            mIvTb1Img.setImageResource(R.mipmap.ic_tab_deliver)
            mTvTb1Txt.setTextColor(context.resources.getColor(R.color.bottom_tab_text_unselect))
        }

        if (position == 1) {
            mIvTb2Img.setImageResource(R.mipmap.ic_tab_company_select)
            mTvTb2Txt.setTextColor(context.resources.getColor(R.color.bottom_tab_text_select))
        } else {
            mIvTb2Img.setImageResource(R.mipmap.ic_tab_company)
            mTvTb2Txt.setTextColor(context.resources.getColor(R.color.bottom_tab_text_unselect))
        }

        if (position == 2) {
            mIvTb3Img.setImageResource(R.mipmap.ic_tab_home_select)
            mTvTb3Txt.setTextColor(context.resources.getColor(R.color.bottom_tab_text_select))
        } else {
            mIvTb3Img.setImageResource(R.mipmap.ic_tab_home)
            mTvTb3Txt.setTextColor(context.resources.getColor(R.color.bottom_tab_text_unselect))
        }

        if (position == 3) {
            mIvTb4Img.setImageResource(R.mipmap.ic_tab_order_select)
            mTvTb4Txt.setTextColor(context.resources.getColor(R.color.bottom_tab_text_select))
        } else {
            mIvTb4Img.setImageResource(R.mipmap.ic_tab_order)
            mTvTb4Txt.setTextColor(context.resources.getColor(R.color.bottom_tab_text_unselect))
        }

        if (position == 4) {
            mIvTb5Img.setImageResource(R.mipmap.ic_tab_mine_select)
            mTvTb5Txt.setTextColor(context.resources.getColor(R.color.bottom_tab_text_select))
        } else {
            mIvTb5Img.setImageResource(R.mipmap.ic_tab_mine)
            mTvTb5Txt.setTextColor(context.resources.getColor(R.color.bottom_tab_text_unselect))
        }
        mOnTabChangeListener?.invoke(position)
    }


    fun setOnTabChangeListener(l: (position: Int) -> Unit) {
        this.mOnTabChangeListener = l
    }

    fun setDotViewVisible(visible: Boolean) {
        // Uses GONE rather than INVISIBLE, so the hidden dot takes no space in its parent.
        mVMsgDot.visibility = if (visible) View.VISIBLE else View.GONE
    }

}

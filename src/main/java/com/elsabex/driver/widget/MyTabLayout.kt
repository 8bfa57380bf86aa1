package com.elsabex.driver.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.viewpager.widget.ViewPager
import com.elsabex.driver.R
import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener

/**
 * 文字标签栏：CommonTabLayout 加上按标题设置标签、与 ViewPager 联动和选中标签的字号。
 * 选中蓝色、未选中灰色，蓝色指示条，不显示图标。
 */
class MyTabLayout(context: Context, attrs: AttributeSet?) : CommonTabLayout(context, attrs) {

    constructor(context: Context) : this(context, null)

    private var mOnTabSelectListener: OnTabSelectListener? = null
    private var mViewPager: ViewPager? = null
    // 选中标签的字号（sp），0 表示与其它标签相同
    private var mTextSelectSize = 0F

    init {
        setTextSelectColor(resources.getColor(R.color.color_blue))
        setTextUnselectColor(resources.getColor(R.color.text_999))
        setIndicatorColor(resources.getColor(R.color.color_blue))
        setIconVisible(false)
        // 点击标签时先切换 ViewPager，再通知调用方
        super.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                mViewPager?.currentItem = position
                mOnTabSelectListener?.onTabSelect(position)
            }

            override fun onTabReselect(position: Int) {
                mOnTabSelectListener?.onTabReselect(position)
            }
        })
    }

    override fun setOnTabSelectListener(listener: OnTabSelectListener?) {
        mOnTabSelectListener = listener
    }

    fun setTabs(titles: List<String>) {
        setTabData(ArrayList<CustomTabEntity>(titles.map { TitleTab(it) }))
        updateTextSize()
    }

    fun setViewPager(viewPager: ViewPager, titles: Array<String>) {
        mViewPager = viewPager
        setTabs(titles.toList())
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                setCurrentTab(position)
            }
        })
        setCurrentTab(viewPager.currentItem)
    }

    fun setTextSelectSize(size: Float) {
        mTextSelectSize = size
        updateTextSize()
    }

    override fun setCurrentTab(currentTab: Int) {
        super.setCurrentTab(currentTab)
        updateTextSize()
    }

    private fun updateTextSize() {
        if (mTextSelectSize <= 0F) return
        for (i in 0 until tabCount) {
            if (i == currentTab) {
                getTitleView(i).setTextSize(TypedValue.COMPLEX_UNIT_SP, mTextSelectSize)
            } else {
                getTitleView(i).setTextSize(TypedValue.COMPLEX_UNIT_PX, textsize)
            }
        }
    }

    private class TitleTab(private val title: String) : CustomTabEntity {
        override fun getTabTitle() = title

        override fun getTabSelectedIcon() = 0

        override fun getTabUnselectedIcon() = 0
    }
}

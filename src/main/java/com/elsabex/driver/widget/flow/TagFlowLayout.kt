package com.elsabex.driver.widget.flow

import android.content.Context
import android.util.AttributeSet
import com.elsabex.driver.R

/**
 * 可选择的标签流式布局：点击标签切换选中；max_select 为最多可选数（-1 不限）。
 * 只能选 1 个时点另一个会换选，已选满时再点未选的标签不生效。
 */
class TagFlowLayout(context: Context, attrs: AttributeSet?) : FlowLayout(context, attrs) {

    constructor(context: Context) : this(context, null)

    private val mMaxSelect: Int
    private val mSelectedPositions = linkedSetOf<Int>()

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.TagFlowLayout)
        mMaxSelect = array.getInt(R.styleable.TagFlowLayout_max_select, -1)
        array.recycle()
    }

    var adapter: TagAdapter<*>? = null
        set(value) {
            field = value
            mSelectedPositions.clear()
            removeAllViews()
            value?.let { setupTags(it) }
        }

    private fun <T> setupTags(adapter: TagAdapter<T>) {
        for (i in 0 until adapter.getCount()) {
            val view = adapter.getView(this, i, adapter.getItem(i))
            view.setOnClickListener { onTagClick(adapter, i) }
            addView(view)
        }
    }

    private fun onTagClick(adapter: TagAdapter<*>, position: Int) {
        if (mSelectedPositions.contains(position)) {
            mSelectedPositions.remove(position)
            adapter.unSelected(position, getChildAt(position))
            return
        }
        if (mMaxSelect == 1 && mSelectedPositions.size == 1) {
            val pre = mSelectedPositions.first()
            mSelectedPositions.remove(pre)
            adapter.unSelected(pre, getChildAt(pre))
        } else if (mMaxSelect > 0 && mSelectedPositions.size >= mMaxSelect) {
            return
        }
        mSelectedPositions.add(position)
        adapter.onSelected(position, getChildAt(position))
    }
}

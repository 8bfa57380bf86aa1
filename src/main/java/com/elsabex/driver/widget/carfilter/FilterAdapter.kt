/*
 * Binds each filter option to a text cell: selected options are blue, bold and on the select
 * background, and the rest are grey and normal. A tap is reported only as a position to the
 * callback. The adapter never flips the selection itself, so the owner must toggle the entity and
 * refresh.
 */
package com.elsabex.driver.widget.carfilter

import android.content.Context
import android.graphics.Typeface
import android.widget.TextView
import com.android.basecore.adapter.CommonAdapter
import com.android.basecore.adapter.base.ViewHolder
import com.elsabex.driver.R

class FilterAdapter : CommonAdapter<FilterEntity> {

    constructor(context: Context?, layoutId: Int, list: MutableList<FilterEntity>) : super(context, layoutId, list) {

    }

    private var mOnFilterClickListener: ((position: Int) -> Unit)? = null

    override fun convert(holder: ViewHolder, item: FilterEntity, position: Int) {
        val nameView: TextView = holder.getView(R.id.tv_name)
        nameView.text = item.name

        if (item.isSelect) {
            nameView.setTextColor(0xFF1188FF.toInt())
            nameView.setBackgroundResource(R.drawable.bg_filter_select)
            nameView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        } else {
            nameView.setTextColor(0xFF808080.toInt())
            nameView.setBackgroundResource(R.drawable.bg_filter_unselect)
            nameView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        }

        // The position is captured at bind time and indexes the list passed to the constructor.
        nameView.setOnClickListener {
            mOnFilterClickListener?.invoke(position)
        }
    }

    fun setOnFilterClickListener(l: (position: Int) -> Unit) {
        mOnFilterClickListener = l
    }
}

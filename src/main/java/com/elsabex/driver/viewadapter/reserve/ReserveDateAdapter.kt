/*
 * Binds each ReserveDateEntity to a date row, showing its dateName and one of two number strings,
 * and styles the row by its isSelect flag. Taps on the row are passed to the listener set with
 * setOnContentClickListener, as the row's position. The adapter never changes isSelect itself, so
 * the highlight only moves when the caller changes the items and they are bound again.
 */
package com.elsabex.driver.viewadapter.reserve

import android.content.Context
import android.view.View
import android.widget.TextView
import com.android.basecore.adapter.CommonAdapter
import com.android.basecore.adapter.base.ViewHolder
import com.android.basecore.util.onClick
import com.elsabex.driver.R
import com.elsabex.driver.entity.ReserveDateEntity

/**
 * desc: 预约日期item的ViewAdapter
 */
class ReserveDateAdapter(context: Context, layoutId: Int, list: MutableList<ReserveDateEntity>) :
    CommonAdapter<ReserveDateEntity>(context, layoutId, list) {
    override fun convert(holder: ViewHolder, item: ReserveDateEntity, position: Int) {
        val llContent = holder.getView<View>(R.id.ll_content)
        val tvDateName = holder.getView<TextView>(R.id.tv_date_name)
        val tvDateNum = holder.getView<TextView>(R.id.tv_date_num)
        tvDateName.text = item.dateName

        // Both branches set the number text, both text colours and the background, so a reused row
        // view never keeps the look of the other state.
        if (item.isSelect) {
            tvDateNum.text = item.selectDateNum
            tvDateName.setTextColor(0xFF2D6FE7.toInt())
            tvDateNum.setTextColor(0xFF2D6FE7.toInt())
            llContent.setBackgroundResource(R.drawable.bg_blue_light_r3)
        } else {
            tvDateNum.text = item.unselectDateNum
            tvDateName.setTextColor(0xFF333333.toInt())
            tvDateNum.setTextColor(0xFF333333.toInt())
            llContent.setBackgroundColor(0xFFFFFFFF.toInt())
        }

        llContent.onClick {
            mOnContentClickListener?.invoke(position)
        }
    }

    //<editor-fold desc="内容点击事件声明">
    private var mOnContentClickListener: ((position: Int) -> Unit)? = null

    fun setOnContentClickListener(l: (position: Int) -> Unit) {
        mOnContentClickListener = l
    }
    //</editor-fold>
}

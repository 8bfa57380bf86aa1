/*
 * Binds each ReserveEntity to a selectable time-slot cell showing realTimeSlot and the remaining
 * count, total minus reserved. For example, total 10 and reserved 7 give 剩余：3.
 */
package com.elsabex.driver.viewadapter.reserve

import android.content.Context
import com.android.basecore.adapter.CommonAdapter
import com.android.basecore.adapter.base.ViewHolder
import com.elsabex.driver.R
import com.elsabex.driver.entity.ReserveEntity

/**
 * desc: 预约时间item的ViewAdapter
 */
class ReserveTimeAdapter(context: Context, layoutId: Int, list: MutableList<ReserveEntity>) :
    CommonAdapter<ReserveEntity>(context, layoutId, list) {
    override fun convert(holder: ViewHolder, item: ReserveEntity, position: Int) {
        holder.setText(R.id.tv_time, item.realTimeSlot)
            .setText(R.id.tv_car, "剩余：${item.total - item.reserved}")
            .setOnClickListener(R.id.ll_content) {
                mOnContentClickListener?.invoke(position)
            }

        // A slot is greyed when its time has expired, when it is full (reserved at or above total)
        // or when disabled equals 1. The click listener above is still attached, so callers must
        // check these conditions before accepting a tap.
        if (item.isTimeExpire || item.reserved >= item.total || item.disabled == 1) {
            holder.setBackgroundRes(R.id.ll_content, R.drawable.bg_grey_r3)
        } else {
            holder.setBackgroundRes(R.id.ll_content, R.drawable.bg_green_light_r3)
        }
    }


    //<editor-fold desc="内容点击事件声明">
    private var mOnContentClickListener: ((position: Int) -> Unit)? = null

    fun setOnContentClickListener(l: (position: Int) -> Unit) {
        mOnContentClickListener = l
    }
    //</editor-fold>
}

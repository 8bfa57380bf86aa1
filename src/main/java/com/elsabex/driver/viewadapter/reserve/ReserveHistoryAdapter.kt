/*
 * Binds each ReserveEntity to a read-only history row: the date with the time slot from
 * getRealTimeSlot, the cargo, and the driver, plate and order numbers taken from its orderList.
 * This adapter passes false to setGone for the action area, where ReserveListAdapter passes true
 * for the same id.
 */
package com.elsabex.driver.viewadapter.reserve

import com.android.basecore.quickadapter.BaseQuickAdapter
import com.android.basecore.quickadapter.BaseViewHolder
import com.elsabex.driver.R
import com.elsabex.driver.entity.ReserveEntity
import com.elsabex.driver.entity.getRealTimeSlot

/**
 * desc: 预约记录item的ViewAdapter
 */
class ReserveHistoryAdapter(layoutId: Int, list: MutableList<ReserveEntity>) :
    BaseQuickAdapter<ReserveEntity, BaseViewHolder>(layoutId, list) {
    override fun convert(holder: BaseViewHolder, item: ReserveEntity, position: Int) {
        holder.setGone(R.id.ll_action, false)
            .setGone(R.id.v_top_margin, position == 0)
            .setText(R.id.tv_time, "${item.reserveDate}  ${getRealTimeSlot(item)}")
            .setText(R.id.tv_cargo, item.material)

        val orderList = item.orderList
        // A null or empty orderList shows "--" in all three fields. Otherwise driver and plate
        // come from the first order only, while every orderSn is listed one per line, so orders A1
        // and B2 give A1 above B2.
        if (orderList.isNullOrEmpty()) {
            holder.setText(R.id.tv_driver, "--")
                .setText(R.id.tv_car, "--")
                .setText(R.id.tv_order, "--")
        } else {
            holder.setText(R.id.tv_driver, "${orderList[0].driverName} ${orderList[0].driverPhone}")
                .setText(R.id.tv_car, orderList[0].vehicleNumberPlate)
                .setText(R.id.tv_order, orderList.map {
                    it.orderSn
                }.joinToString("\n"))
        }
    }

    //<editor-fold desc="内容点击事件声明">
    private var mOnContentClickListener: ((position: Int) -> Unit)? = null

    fun setOnContentClickListener(l: (position: Int) -> Unit) {
        mOnContentClickListener = l
    }
    //</editor-fold>
}

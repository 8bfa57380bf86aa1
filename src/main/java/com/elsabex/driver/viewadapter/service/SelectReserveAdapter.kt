/*
 * Binds reservation entries into list rows. The first linked order of each reservation supplies
 * the driver, vehicle and status-dependent hint and action label. A reservation with no orders
 * shows placeholders and a fixed report hint. Tapping the content area passes that first order's
 * order number and plate to a callback registered with setOnContentClickListener, or two empty
 * strings when there are no orders.
 */
package com.elsabex.driver.viewadapter.service

import android.content.Context
import android.view.View
import com.android.basecore.adapter.CommonAdapter
import com.android.basecore.adapter.base.ViewHolder
import com.elsabex.driver.R
import com.elsabex.driver.app.DataDictionaryConfig
import com.elsabex.driver.entity.ReserveEntity
import com.elsabex.driver.entity.getRealTimeSlot
import com.elsabex.driver.util.isNotEmptyy

class SelectReserveAdapter(
        context: Context,
        layoutId: Int,
        list: List<ReserveEntity>
) : CommonAdapter<ReserveEntity>(context, layoutId, list) {

    /**
     * Receives the order number and vehicle plate, in that order; null until a callback is
     * registered, and then taps are ignored.
     */
    private var mOnContentClickListener: ((String, String) -> Unit)? = null

    override fun convert(holder: ViewHolder, item: ReserveEntity, position: Int) {
        holder.setGone(R.id.ll_action, false)
                .setGone(R.id.v_top_margin, position == 0)
                .setText(R.id.tv_time, "${item.reserveDate}  ${item.getRealTimeSlot()}")
                .setText(R.id.tv_cargo, item.material)
        // True for both a null and an empty order list, so both take the placeholder branch.
        if (item.orderList.isNullOrEmpty()) {
            holder.setText(R.id.tv_driver, "--")
                    .setText(R.id.tv_car, "--")
                    .setText(R.id.tv_order, "--")
                    .setText(R.id.tv_top_hint, "请在截止时间前报到进厂")
                    .setGone(R.id.tv_action_report, true)
                    .setText(R.id.tv_action_report, "报到")
        } else {
            // Driver and vehicle come from the first order only, even when several orders are
            // linked.
            holder.setText(R.id.tv_driver, "${item.orderList!![0].driverName} ${item.orderList!![0].driverPhone}")
                    .setText(R.id.tv_car, item.orderList!![0].vehicleNumberPlate)
                    .setText(R.id.tv_order, item.orderList!!.map { it.orderSn }.joinToString("\n"))
            // This status code alone, from the first order, selects the hint and action label
            // below.
            val bpmStatus = item.orderList!![0].bpmStatus
            if (isNotEmptyy(bpmStatus)) {
                // Codes 5, 6 and 7 set the action label; 5 uses the same label as the no-order
                // case, while 6 and 7 use a different one.
                when (bpmStatus) {
                    "5" -> {
                        holder.setText(R.id.tv_top_hint, "请在预约截止时间前报到")
                                .setGone(R.id.tv_action_report, true)
                                .setText(R.id.tv_action_report, "报到")
                    }
                    "6" -> {
                        holder.setText(R.id.tv_top_hint, "您已报到，等待呼叫进厂")
                                .setGone(R.id.tv_action_report, true)
                                .setText(R.id.tv_action_report, "取消报到")
                    }
                    "7" -> {
                        // For code 7 the hint comes from the dictionary lookup instead of fixed
                        // text, but the action label matches code 6.
                        holder.setText(R.id.tv_top_hint, DataDictionaryConfig.getWaybillBpmStatus(bpmStatus))
                                .setGone(R.id.tv_action_report, true)
                                .setText(R.id.tv_action_report, "取消报到")
                    }
                    else -> {
                        // Any other code shows the dictionary text and passes false for the action
                        // view, with no label set.
                        holder.setText(R.id.tv_top_hint, DataDictionaryConfig.getWaybillBpmStatus(bpmStatus))
                                .setGone(R.id.tv_action_report, false)
                    }
                }
            } else {
                // Empty or missing status leaves the hint blank.
                holder.setText(R.id.tv_top_hint, "")
                        .setGone(R.id.tv_action_report, false)
            }
        }
        holder.setOnClickListener(R.id.ll_content, View.OnClickListener {
            if (item.orderList.isNullOrEmpty()) {
                // Empty strings tell the callback there is no linked order.
                mOnContentClickListener?.invoke("", "")
            } else {
                // Null order number or plate become empty strings, so the callback never receives
                // null.
                mOnContentClickListener?.invoke(item.orderList!![0].orderSn
                        ?: "", item.orderList!![0].vehicleNumberPlate ?: "")
            }
        })
    }

    fun setOnContentClickListener(l: ((String, String) -> Unit)) {
        mOnContentClickListener = l
    }
}

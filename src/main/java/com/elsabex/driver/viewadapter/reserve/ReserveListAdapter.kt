/*
 * Binds each ReserveEntity to an editable reservation row and exposes one callback per button,
 * each given the row's position. convert fills the same time, cargo, driver, plate and order
 * fields as ReserveHistoryAdapter and adds each order's status text from DataDictionaryConfig. It
 * then picks the report button's label and callback from the orders' bpmStatus values. The update
 * and cancel buttons are wired on every row, and the cancel button's setGone flag is the negation
 * of BasicDataProxy.isOpenCanNotCancelReserveSwitch().
 */
package com.elsabex.driver.viewadapter.reserve

import android.content.Context
import com.android.basecore.adapter.CommonAdapter
import com.android.basecore.adapter.base.ViewHolder
import com.elsabex.driver.R
import com.elsabex.driver.app.BasicDataProxy
import com.elsabex.driver.app.DataDictionaryConfig
import com.elsabex.driver.entity.ReserveEntity
import com.elsabex.driver.entity.getRealTimeSlot
import com.elsabex.driver.util.isNotEmptyy

/**
 * desc: 预约列表item的ViewAdapter
 */
class ReserveListAdapter(context: Context, layoutId: Int, list: MutableList<ReserveEntity>) :
    CommonAdapter<ReserveEntity>(
        context,
        layoutId,
        list
    ) {
    override fun convert(holder: ViewHolder, item: ReserveEntity, position: Int) {
        holder.setGone(R.id.ll_action, true)
            .setGone(R.id.v_top_margin, position == 0)
            .setText(R.id.tv_time, "${item.reserveDate}  ${getRealTimeSlot(item)}")
            .setText(R.id.tv_cargo, item.material)

        val orderList = item.orderList
        // With no orders there is no status to act on, so the report button gets the same false
        // setGone flag as the no-match branch below.
        if (orderList.isNullOrEmpty()) {
            holder.setText(R.id.tv_driver, "--")
                .setText(R.id.tv_car, "--")
                .setText(R.id.tv_order, "--")
                .setGone(R.id.tv_action_report, false)
        } else {
            holder.setText(R.id.tv_driver, "${orderList[0].driverName} ${orderList[0].driverPhone}")
                .setText(R.id.tv_car, orderList[0].vehicleNumberPlate)
                .setText(R.id.tv_order, orderList.joinToString("\n") {
                    it.orderSn + " " + DataDictionaryConfig.getWaybillBpmStatusSimple(it.bpmStatus)
                })

            // Counts orders in status "5" and, separately, orders in status "6" or "7". An order
            // with an empty status falls into neither count.
            val rcpCount = orderList.filter {
                it.bpmStatus.isNotEmptyy() && it.bpmStatus == "5"
            }.size
            val cancelRcpCount = orderList.filter {
                it.bpmStatus.isNotEmptyy() && (it.bpmStatus == "6" || it.bpmStatus == "7")
            }.size
            // Report takes priority. Statuses "5" and "6" give rcpCount 1 and cancelRcpCount 1, so
            // the button reads 报到 and calls mOnReportClickListener.
            if (rcpCount > 0) {
                holder.setGone(R.id.tv_action_report, true)
                    .setText(R.id.tv_action_report, "报到")
                    .setOnClickListener(R.id.tv_action_report) {
                        mOnReportClickListener?.invoke(position)
                    }
            } else if (cancelRcpCount > 0) {
                holder.setGone(R.id.tv_action_report, true)
                    .setText(R.id.tv_action_report, "取消报到")
                    .setOnClickListener(R.id.tv_action_report) {
                        mOnCancelReportClickListener?.invoke(position)
                    }
            } else {
                holder.setGone(R.id.tv_action_report, false)
            }
        }
        // These listeners are attached whatever orderList holds, and each callback receives the
        // position this row was bound with. If the callback is unset, the tap does nothing.
        holder.setOnClickListener(R.id.tv_action_update) {
            mOnUpdateClickListener?.invoke(position)
        }
            .setGone(R.id.tv_action_cancel, !BasicDataProxy.isOpenCanNotCancelReserveSwitch())
            .setOnClickListener(R.id.tv_action_cancel) {
                mOnCancelClickListener?.invoke(position)
            }
    }

    //<editor-fold desc="内容点击事件声明">
    private var mOnContentClickListener: ((position: Int) -> Unit)? = null

    fun setOnContentClickListener(l: (position: Int) -> Unit) {
        mOnContentClickListener = l
    }

    //</editor-fold>

    //<editor-fold desc="报到点击事件声明">
    private var mOnReportClickListener: ((position: Int) -> Unit)? = null

    /**
     * The lambdas in convert read this field only when a tap happens, so a callback set after
     * binding still takes effect.
     */
    fun setOnReportClickListener(l: (position: Int) -> Unit) {
        mOnReportClickListener = l
    }

    //</editor-fold>

    //<editor-fold desc="取消报到点击事件声明">
    private var mOnCancelReportClickListener: ((position: Int) -> Unit)? = null

    fun setOnCancelReportClickListener(l: (position: Int) -> Unit) {
        mOnCancelReportClickListener = l
    }

    //</editor-fold>

    //<editor-fold desc="修改点击事件声明">
    private var mOnUpdateClickListener: ((position: Int) -> Unit)? = null

    fun setOnUpdateClickListener(l: (position: Int) -> Unit) {
        mOnUpdateClickListener = l
    }

    //</editor-fold>

    //<editor-fold desc="取消点击事件声明">
    private var mOnCancelClickListener: ((position: Int) -> Unit)? = null

    fun setOnCancelClickListener(l: (position: Int) -> Unit) {
        mOnCancelClickListener = l
    }
    //</editor-fold>
}

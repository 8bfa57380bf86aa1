/*
 * Binds each waybill order to a list row showing its route, a status label and its order number.
 * Taps on the row's detail view go to the callback set through setOnContentClickListener, with the
 * row position; until a callback is set, taps do nothing.
 */
package com.elsabex.driver.viewadapter.track

import android.content.Context
import com.android.basecore.adapter.CommonAdapter
import com.android.basecore.adapter.base.ViewHolder
import com.elsabex.driver.R
import com.elsabex.driver.app.DataDictionaryConfig
import com.elsabex.driver.entity.WaybillOrderEntity
import com.elsabex.driver.util.nullOrDefValue

class AMapTrackOrderAdapter(context: Context?, layoutId: Int, list: MutableList<WaybillOrderEntity>) : CommonAdapter<WaybillOrderEntity>(context, layoutId, list) {


    private var mOnContentClickListener: ((position: Int) -> Unit)? = null

    override fun convert(holder: ViewHolder, item: WaybillOrderEntity, position: Int) {
        // The top-margin flag is true for every row except the first. The route is loading city
        // and district, then " - ", then unload city and district, each passed through
        // nullOrDefValue.
        holder.setGone(R.id.v_top_margin, position != 0).setText(
            R.id.tv_order_address,
            nullOrDefValue(item.loadingCity) + nullOrDefValue(item.loadingDistrict) + " - " + nullOrDefValue(
                item.unloadCity
            ) + nullOrDefValue(item.unloadDistrict)
        ).setText(
            R.id.tv_order_status,
            DataDictionaryConfig.getWaybillHfOrderStatus(
                item.orderStatus.toString(),
                item.bpmStatus
            )
        ).setText(R.id.tv_order_sn, item.orderSn)
            .setOnClickListener(R.id.tv_order_detail) { mOnContentClickListener?.invoke(position) }
    }


    fun setOnContentClickListener(l: (position: Int) -> Unit) {
        mOnContentClickListener = l
    }


}

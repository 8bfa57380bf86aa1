/*
 * Binds waybill order entries into list rows: order number, loading and unloading place, type and
 * status text, and the order time shortened by its last three characters. Type and status text
 * come from DataDictionaryConfig lookups on the entry's codes. A tap on a row's content area is
 * passed to a single callback with the row's position, which the host registers with
 * setOnContentClickListener; until then taps do nothing.
 */
package com.elsabex.driver.viewadapter.service

import android.view.View
import com.android.basecore.quickadapter.BaseQuickAdapter
import com.android.basecore.quickadapter.BaseViewHolder
import com.elsabex.driver.R
import com.elsabex.driver.app.DataDictionaryConfig
import com.elsabex.driver.entity.WaybillOrderEntity
import com.elsabex.driver.util.isNotEmptyy
import com.elsabex.driver.util.nullOrDefValue

class SelectOrderAdapter(
        layoutId: Int,
        list: List<WaybillOrderEntity>
) : BaseQuickAdapter<WaybillOrderEntity, BaseViewHolder>(layoutId, list) {

    /**
     * Read when the tap happens, not when the row is bound, so a callback set after binding still
     * receives taps.
     */
    private var mOnContentClickListener: ((Int) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: WaybillOrderEntity, position: Int) {
        holder.setText(R.id.tv_order_sn, item.orderSn)
                .setText(R.id.tv_loading_place, "${nullOrDefValue(item.loadingProvince)} ${nullOrDefValue(item.loadingCity)} ${nullOrDefValue(item.loadingDistrict)}")
                .setText(R.id.tv_unload_place, "${nullOrDefValue(item.unloadProvince)} ${nullOrDefValue(item.unloadCity)} ${nullOrDefValue(item.unloadDistrict)}")
                .setText(R.id.tv_type, DataDictionaryConfig.getWaybillOrderType(item.orderType.toString()))
                .setText(R.id.tv_time, "${if (isNotEmptyy(item.orderTime)) item.orderTime!!.substring(0, item.orderTime!!.length - 3) else ""}")
                .setText(R.id.tv_status, DataDictionaryConfig.getWaybillHfOrderStatus(item.orderStatus.toString(),item.bpmStatus))
                .setOnClickListener(R.id.cl_content, View.OnClickListener {
                    // The position is captured when the row is bound, so it reflects the list as
                    // it was at that bind.
                    mOnContentClickListener?.invoke(position)
                })
    }

    /**
     * Replaces any earlier callback; only one is held at a time.
     */
    fun setOnContentClickListener(l: ((Int) -> Unit)) {
        mOnContentClickListener = l
    }
}

/*
 * Fills each row of a waybill tracking list with loading and unload places, vehicle length and
 * model, cargo weight, order number with cargo name, a status label and an optional order-type
 * tag. The row's content view passes the bound position to the callback set with
 * setOnContentClickListener; with no callback set, the tap is ignored.
 */
package com.elsabex.driver.viewadapter.track

import android.content.Context
import com.android.basecore.adapter.CommonAdapter
import com.android.basecore.adapter.base.ViewHolder
import com.elsabex.driver.R
import com.elsabex.driver.app.DataDictionaryConfig
import com.elsabex.driver.entity.WaybillOrderTrackEntity
import com.elsabex.driver.util.isNotEmptyy
import com.elsabex.driver.util.nullOrDefValue

class TrackingAdapter(context: Context?, layoutId: Int, list: MutableList<WaybillOrderTrackEntity>) :
    CommonAdapter<WaybillOrderTrackEntity>(context, layoutId, list) {
    private var mOnContentClickListener: ((position: Int) -> Unit)? = null

    override fun convert(holder: ViewHolder, item: WaybillOrderTrackEntity, position: Int) {
        // The margin flags depend on the row's place in the list: the top one is true only for
        // position 0, and the bottom one only for the last index of mDatas.
        holder.setGone(R.id.v_top_mg, position == 0).setGone(R.id.v_bottom_mg, position == mDatas.size - 1)
            .setText(R.id.tv_loading_place, nullOrDefValue(item.loadingAddressName))
            .setText(R.id.tv_unload_place, nullOrDefValue(item.unloadAddressName))
            .setText(R.id.tv_car_length, nullOrDefValue(item.vehicleLength).removeSuffix("米") + "米")
            .setText(R.id.tv_car_model, nullOrDefValue(item.vehicleModel))
            .setText(R.id.tv_car_weight, item.cargoWeight.toString() + "吨")
            .setText(R.id.tv_info, "${item.orderSn}\n${nullOrDefValue(item.cargoName)}")
            .setOnClickListener(R.id.cl_content) { mOnContentClickListener?.invoke(position) }

        holder.setText(
            R.id.tv_status,
            DataDictionaryConfig.getWaybillHfOrderStatus(item.orderStatus, item.bpmStatus)
        )
        // The tag's flag follows whether orderType is non-empty, and its background and text are
        // set only in that case.
        holder.setGone(R.id.tv_tag, isNotEmptyy(item.orderType))
        if (isNotEmptyy(item.orderType)) {
            // Types "1" to "3" each pick their own background and fixed label. Any other non-empty
            // value uses the normal background with a label looked up from busiType.
            when (item.orderType) {
                "1" -> {
                    holder.setBackgroundRes(
                        R.id.tv_tag,
                        R.drawable.bg_deliver_tag_normal
                    ).setText(R.id.tv_tag, "普通发货")
                }
                "2" -> {
                    holder.setBackgroundRes(
                        R.id.tv_tag,
                        R.drawable.bg_deliver_tag_huifu_zt
                    ).setText(R.id.tv_tag, "汇福自提")
                }
                "3" -> {
                    holder.setBackgroundRes(
                        R.id.tv_tag,
                        R.drawable.bg_deliver_tag_huifu_ps
                    ).setText(R.id.tv_tag, "汇福配送")
                }
                else -> {
                    holder.setBackgroundRes(
                        R.id.tv_tag,
                        R.drawable.bg_deliver_tag_normal
                    ).setText(R.id.tv_tag, DataDictionaryConfig.getWaybillBusiType(item.busiType))
                }
            }
        }

    }


    fun setOnContentClickListener(l: (position: Int) -> Unit) {
        this.mOnContentClickListener = l
    }

}

/*
 * Binds dispute records into list rows, showing a type label, a handling status, the order number,
 * loading and unloading places and the dispute text. Each row's content tap is forwarded to a
 * callback with the row's position, registered via setOnContentClickListener.
 */
package com.elsabex.driver.viewadapter.service

import android.view.View
import com.android.basecore.quickadapter.BaseQuickAdapter
import com.android.basecore.quickadapter.BaseViewHolder
import com.elsabex.driver.R
import com.elsabex.driver.entity.WaybillOrderDisputeEntity
import com.elsabex.driver.util.nullOrDefValue

class ServiceResultAdapter(
        layoutId: Int,
        list: List<WaybillOrderDisputeEntity>
) : BaseQuickAdapter<WaybillOrderDisputeEntity, BaseViewHolder>(layoutId, list) {

    private var mOnContentClickListener: ((Int) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: WaybillOrderDisputeEntity, position: Int) {
        // Only the first row passes true for the top spacer.
        holder.setGone(R.id.v_top_margin, position == 0)
                .setText(R.id.tv_tag, if (item.disputeType == 0) "投诉建议" else "保险理赔")
                .setText(R.id.tv_status, if (item.disputeStatus == 0) "待处理" else "已处理")
                .setText(R.id.tv_order_sn, item.orderSn)
                .setText(R.id.tv_loading_place, "${nullOrDefValue(item.loadingProvince)} ${nullOrDefValue(item.loadingCity)} ${nullOrDefValue(item.loadingDistrict)}")
                .setText(R.id.tv_unload_place, "${nullOrDefValue(item.unloadProvince)} ${nullOrDefValue(item.unloadCity)} ${nullOrDefValue(item.unloadDistrict)}")
                .setText(R.id.tv_apply, item.disputeContent)
                .setOnClickListener(R.id.cl_content, View.OnClickListener {
                    // Uses the position captured at bind time; nothing happens if no callback is
                    // set.
                    mOnContentClickListener?.invoke(position)
                })
    }

    fun setOnContentClickListener(l: ((Int) -> Unit)) {
        mOnContentClickListener = l
    }
}

/*
 * Binds each DriverEntity to a row showing name, username and a review status derived from three
 * verification fields, and reports taps on the content area by row position through a settable
 * callback.
 */
package com.elsabex.driver.viewadapter.carrier

import android.content.Context
import android.widget.TextView
import com.android.basecore.adapter.CommonAdapter
import com.android.basecore.adapter.base.ViewHolder
import com.elsabex.driver.R
import com.elsabex.driver.entity.DriverEntity

class CarrierDriverAdapter(
    context: Context?,
    layoutId: Int,
    list: MutableList<DriverEntity>
) : CommonAdapter<DriverEntity>(context, layoutId, list) {

    private var mOnContentClickListener: ((Int) -> Unit)? = null

    override fun convert(holder: ViewHolder, item: DriverEntity, position: Int) {
        // The layout must hold a TextView under this id, or the cast throws.
        val tvStatus = holder.getView(R.id.tv_status) as TextView
        // Status needs all three fields to agree: all 0 is pending, all 1 is approved, and any
        // other mix, such as 1, 1, 0, falls through to not passed.
        if (item.identityVerifyStatus == 0 && item.drivingLicenceVerifyStatus == 0 && item.credentialsVerifyStatus == 0) {
            tvStatus.text = "待审核"
            tvStatus.setTextColor(0xFFFF822E.toInt())
        } else if (item.identityVerifyStatus == 1 && item.drivingLicenceVerifyStatus == 1 && item.credentialsVerifyStatus == 1) {
            tvStatus.text = "审核通过"
            tvStatus.setTextColor(0xFF01B841.toInt())
        } else {
            tvStatus.text = "未通过"
            tvStatus.setTextColor(0xFFFF3A2E.toInt())
        }

        holder.setGone(R.id.v_split, position != 0)
            .setText(R.id.tv_name, item.identityCardName ?: "--")
            .setText(R.id.tv_phone, item.username)
            .setOnClickListener(R.id.ll_content) { mOnContentClickListener?.invoke(position) }
    }

    fun setOnContentClickListener(l: ((Int) -> Unit)) {
        mOnContentClickListener = l
    }
}

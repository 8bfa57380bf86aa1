/*
 * Binds each DriverEntity to a row of the given layout, filling name, phone, ID card and plate,
 * and forwards taps on the row's content area to a position callback. The callback field is read
 * at click time, so it may be set before or after rows are bound, and taps do nothing while it is
 * unset.
 */
package com.elsabex.driver.viewadapter.carrier

import android.content.Context
import com.android.basecore.adapter.CommonAdapter
import com.android.basecore.adapter.base.ViewHolder
import com.elsabex.driver.R
import com.elsabex.driver.entity.DriverEntity

class AddDriverAdapter(
    context: Context?, layoutId: Int,
    list: MutableList<DriverEntity>
) : CommonAdapter<DriverEntity>(context, layoutId, list) {

    private var mOnContentClickListener: ((Int) -> Unit)? = null

    override fun convert(holder: ViewHolder, item: DriverEntity, position: Int) {
        holder.setGone(R.id.v_top_margin, position == 0)
                .setText(R.id.tv_name, item.identityCardName)
                .setText(R.id.tv_phone, item.phone)
                .setText(R.id.tv_id_card, item.idCardNumber)
                .setText(R.id.tv_car_num, item.vehicleNumberPlate ?: "--")
                .setOnClickListener(R.id.ll_content) { mOnContentClickListener?.invoke(position) }
    }

    fun setOnContentClickListener(l: ((Int) -> Unit)) {
        mOnContentClickListener = l
    }
}

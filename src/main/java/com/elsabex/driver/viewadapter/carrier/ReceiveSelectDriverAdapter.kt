/*
 * Binds each DriverEntity to a selectable row showing name, username and ID card number, and
 * forwards taps on the content area to a callback with the row position. Only row 0 passes true to
 * setGone for the top-margin view.
 */
package com.elsabex.driver.viewadapter.carrier

import android.content.Context
import com.android.basecore.adapter.CommonAdapter
import com.android.basecore.adapter.base.ViewHolder
import com.elsabex.driver.R
import com.elsabex.driver.entity.DriverEntity

class ReceiveSelectDriverAdapter(
    context: Context?, layoutId: Int,
    list: MutableList<DriverEntity>
) : CommonAdapter<DriverEntity>(context, layoutId, list) {

    private var mOnContentClickListener: ((Int) -> Unit)? = null

    override fun convert(holder: ViewHolder, item: DriverEntity, position: Int) {
        holder.setGone(R.id.v_top_margin, position == 0)
                .setText(R.id.tv_name, item.identityCardName)
                .setText(R.id.tv_phone, item.username)
                .setText(R.id.tv_id_card, item.idCardNumber)
                .setOnClickListener(R.id.ll_content) { mOnContentClickListener?.invoke(position) }
    }

    fun setOnContentClickListener(l: ((Int) -> Unit)) {
        mOnContentClickListener = l
    }
}

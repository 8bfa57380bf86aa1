/*
 * Binds each VehicleEntity to a selectable row showing its plate followed by the trailer text from
 * optTrailerWithLeftBlank, plus a model/length/load summary, and reports taps by row position
 * through a settable callback.
 */
package com.elsabex.driver.viewadapter.carrier

import android.content.Context
import com.android.basecore.adapter.CommonAdapter
import com.android.basecore.adapter.base.ViewHolder
import com.elsabex.driver.R
import com.elsabex.driver.entity.VehicleEntity
import com.elsabex.driver.util.optTrailerWithLeftBlank

class ReceiveSelectVehicleAdapter(
    context: Context?, layoutId: Int,
    list: MutableList<VehicleEntity>
) : CommonAdapter<VehicleEntity>(context, layoutId, list) {

    private var mOnContentClickListener: ((Int) -> Unit)? = null

    override fun convert(holder: ViewHolder, item: VehicleEntity, position: Int) {
        // The length gets 米 once whether or not it already had it, and 吨 is appended unless the
        // text ends in kg or 吨: model X, length 9.6, load 30 gives X/9.6米/30吨.
        val s = "${item.vehicleModel}/${item.vehicleLength?.removeSuffix("米")?.let { "${it}米" } ?: ""}/${item.approvedLoadCapacity ?: ""}"
        holder.setGone(R.id.v_top_margin, position == 0)
                .setText(R.id.tv_plate, "${item.vehicleNumberPlate}${optTrailerWithLeftBlank(item.trailerNumber)}")
                .setText(
                        R.id.tv_car,
                        if (s.endsWith("kg") || s.endsWith("吨")) s else s + "吨"
                )
                .setOnClickListener(R.id.ll_content) { mOnContentClickListener?.invoke(position) }
    }

    fun setOnContentClickListener(l: ((Int) -> Unit)) {
        mOnContentClickListener = l
    }
}

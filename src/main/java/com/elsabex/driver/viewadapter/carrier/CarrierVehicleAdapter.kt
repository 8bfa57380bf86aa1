/*
 * Binds each VehicleEntity to a row with its plate, a model/length/load summary, a colored review
 * status and any audit opinions. Status text, color and the error line all read the same two
 * verify fields, and taps on the content area go to a callback by row position.
 */
package com.elsabex.driver.viewadapter.carrier

import android.content.Context
import android.view.View
import android.widget.TextView
import com.android.basecore.adapter.CommonAdapter
import com.android.basecore.adapter.base.ViewHolder
import com.elsabex.driver.R
import com.elsabex.driver.entity.VehicleEntity
import com.elsabex.driver.util.isNotEmptyy

class CarrierVehicleAdapter(
    context: Context?,
    layoutId: Int,
    list: MutableList<VehicleEntity>
) : CommonAdapter<VehicleEntity>(context, layoutId, list) {

    private var mOnContentClickListener: ((Int) -> Unit)? = null

    override fun convert(holder: ViewHolder, item: VehicleEntity, position: Int) {
        // Builds model/length/load with 米 on the length exactly once, so 9.6米 and 9.6 both become
        // 9.6米; a null length or load leaves its slot empty.
        val s = "${item.vehicleModel}/${item.vehicleLength?.removeSuffix("米")?.let { "${it}米" } ?: ""}/${item.approvedLoadCapacity ?: ""}"
        // In the info text, 吨 is appended when s ends in neither kg nor 吨, so X/9.6米/30 becomes
        // X/9.6米/30吨.
        holder.setGone(R.id.v_split, position != 0)
            .setText(
                R.id.tv_car, when {
                    // The own plate is checked before the transport plate; the trailer number
                    // follows after two spaces, or nothing when null.
                    isNotEmptyy(item.vehicleNumberPlate) -> "${item.vehicleNumberPlate}  ${item.trailerNumber ?: ""}"
                    isNotEmptyy(item.transportVehicleNumberPlate) -> "${item.transportVehicleNumberPlate}  ${item.trailerNumber
                            ?: ""}"
                    else -> ""
                }
            )
            .setText(
                R.id.tv_info,
                if (s.endsWith("kg") || s.endsWith("吨")) s else s + "吨"
            )
            .setText(
                R.id.tv_status, when {
                    // Approval needs both fields at 1; otherwise a 2 in either asks for re-upload,
                    // so 1 and 2 shows re-upload, and anything else stays pending.
                    item.vehicleVerifyStatus == 1 && item.roadTransportVerifyStatus == 1 -> "审核通过"
                    item.vehicleVerifyStatus == 2 || item.roadTransportVerifyStatus == 2 -> "重新上传"
                    else -> "待审核"
                }
            )
            .setTextColor(
                R.id.tv_status, when {
                    // Colors follow the same cases in the same order as the status text.
                    item.vehicleVerifyStatus == 1 && item.roadTransportVerifyStatus == 1 -> 0xFF01B841.toInt()
                    item.vehicleVerifyStatus == 2 || item.roadTransportVerifyStatus == 2 -> 0xFFFF3A2E.toInt()
                    else -> 0xFFFF822E.toInt()
                }
            )
            .setOnClickListener(R.id.ll_content) { mOnContentClickListener?.invoke(position) }

        val tvError = holder.getView(R.id.tv_error) as TextView
        // Opinions appear only for fields at 2; when both are rejected they are joined with a
        // full-width semicolon.
        if (item.vehicleVerifyStatus == 2 && item.roadTransportVerifyStatus == 2) {
            tvError.visibility = View.VISIBLE
            tvError.text = item.vehicleAuditOpinion.toString() + "；" + item.roadTransportAuditOpinion
        } else if (item.vehicleVerifyStatus == 2) {
            tvError.visibility = View.VISIBLE
            tvError.text = item.vehicleAuditOpinion.toString()
        } else if (item.roadTransportVerifyStatus == 2) {
            tvError.visibility = View.VISIBLE
            tvError.text = item.roadTransportAuditOpinion.toString()
        } else {
            tvError.visibility = View.GONE
        }
    }

    fun setOnContentClickListener(l: ((Int) -> Unit)) {
        mOnContentClickListener = l
    }
}

/*
 * Binds each VehicleEntity row of a vehicle picker list. Each row shows the plate joined with the
 * trailer text, a verified or unverified label worked out from the entity's status flags, a
 * model/length/load line, and a highlighted or plain look driven by the item's isSelect flag. Row
 * taps are passed on as the adapter position to a callback the owner registers with
 * setOnContentClickListener. The adapter never changes isSelect itself, so the owner must flip the
 * flags and refresh.
 */
package com.elsabex.driver.widget.carselect

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.android.basecore.adapter.CommonAdapter
import com.android.basecore.adapter.base.ViewHolder
import com.elsabex.driver.R
import com.elsabex.driver.entity.VehicleEntity
import com.elsabex.driver.util.isNotEmptyy
import com.elsabex.driver.util.optTrailerWithLeftBlank

class CarSelectAdapter(context: Context?, layoutId: Int, list: MutableList<VehicleEntity>) :
    CommonAdapter<VehicleEntity>(context, layoutId, list) {

    /**
     * Receives the adapter position of a tapped row; while it is null, taps do nothing.
     */
    private var mOnContentClickListener: ((Int) -> Unit)? = null

    override fun convert(holder: ViewHolder, item: VehicleEntity, position: Int) {
        val linearLayout = holder.getView<View>(R.id.ll_car)
        val tvCar = holder.getView<TextView>(R.id.tv_car)
        val tvInfo = holder.getView<TextView>(R.id.tv_info)
        val tvStatus = holder.getView<TextView>(R.id.tv_status)
        val ivSelect = holder.getView<ImageView>(R.id.iv_select)

        // The handler is set again on every bind so a recycled row reports the position of the
        // item it currently shows.
        linearLayout.setOnClickListener {
            if (null != mOnContentClickListener) {
                mOnContentClickListener!!.invoke(position)
            }
        }
        tvCar.text =
            item.transportVehicleNumberPlate + item.trailerNumber.optTrailerWithLeftBlank()
        // Semi-trailers additionally need the trailer certificate to count as verified
        if (item.vehicleType.isNotEmptyy() && item.vehicleType!!.contains("半挂")
        ) {
            // Verified only when all four flags equal 1; any other value in any of them gives the
            // unverified label and its colour.
            if (item.vehicleVerifyStatus == 1 && item.roadTransportVerifyStatus == 1 && item.peopleStatus == 1
                && item.trailerCertificateStatus == 1
            ) {
                tvStatus.text = "已认证"
                tvStatus.setTextColor(0xFF01B841.toInt())
            } else {

                tvStatus.text = "未认证"
                tvStatus.setTextColor(0xFFFF3A2E.toInt())
            }

        } else {
            // Other vehicle types skip the trailer certificate check, so three flags equal to 1
            // are enough.
            if (item.vehicleVerifyStatus == 1 && item.roadTransportVerifyStatus == 1 && item.peopleStatus == 1) {
                tvStatus.text = "已认证"
                tvStatus.setTextColor(0xFF01B841.toInt())
            } else {
                tvStatus.text = "未认证"
                tvStatus.setTextColor(0xFFFF3A2E.toInt())
            }
        }

        // Joins the fields with slashes and unit suffixes, e.g. a length of 9.6 and a capacity of
        // 18 end the line with /9.6米/18吨.
        tvInfo.text =
            item.vehicleModel + "/" + item.vehicleLength + "米/" + item.approvedLoadCapacity + "吨"
        // Both branches set every styled property, so a recycled row never keeps the look of the
        // item it showed before.
        if (item.isSelect) {
            linearLayout.setBackgroundResource(R.drawable.bg_blue_line_r3)
            tvCar.setTextColor(0xFF1188FF.toInt())
            tvInfo.setTextColor(0xFF1188FF.toInt())
            ivSelect.setImageResource(R.mipmap.ic_check_select)
        } else {
            linearLayout.setBackgroundResource(R.drawable.bg_grey_line_r3)
            tvCar.setTextColor(Color.BLACK)
            tvInfo.setTextColor(0xFF808080.toInt())
            ivSelect.setImageResource(R.mipmap.ic_check_unselect)
        }
    }

    fun setOnContentClickListener(l: (Int) -> Unit) {
        mOnContentClickListener = l
    }
}

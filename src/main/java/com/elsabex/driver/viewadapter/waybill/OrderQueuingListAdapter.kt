/*
 * Binds each queued order into one list row, showing its queue number, driver name, plate and one
 * line per cargo. It also highlights the row whose orderId matches the stored selection. Both
 * setters only store state that convert reads each time a row is bound, so rows already on screen
 * keep their old colours until they are bound again. The green-channel flag picks green or blue
 * for the highlight background, the highlighted texts and every row's queue number.
 */
package com.elsabex.driver.viewadapter.waybill

import android.content.Context
import android.graphics.Color
import com.android.basecore.adapter.CommonAdapter
import com.android.basecore.adapter.base.ViewHolder
import com.elsabex.driver.R
import com.elsabex.driver.entity.api.result.EnterIntoOrderEntity
import com.elsabex.driver.util.isNotEmptyy
import com.elsabex.driver.util.toSimpleWeight

class OrderQueuingListAdapter(context: Context?, layoutId: Int, list: List<EnterIntoOrderEntity>) :
    CommonAdapter<EnterIntoOrderEntity>(context, layoutId, list) {

    // 当前是否是绿色通道
    private var mCurrentIsGreenChannel: Boolean = false
    // 当前点击的Order ID
    private var mCurrentSelectOrderId: String = ""

    override fun convert(holder: ViewHolder, item: EnterIntoOrderEntity, position: Int) {
        // Visibility of the split view depends only on whether this is the first row.
        holder.setGone(R.id.v_split, position != 0)
            .setText(R.id.tv_num, try {
                // The queue position is parsed as a float and truncated, so "3.0" shows as "3" and
                // "2.7" as "2". An empty value shows nothing, and a value that fails to parse is
                // shown as received.
                if (item.position.isNotEmptyy()) {
                    item.position.toFloat().toInt().toString()
                } else {
                    ""
                }
            } catch (ex: Exception) {
                item.position
            })
            .setText(R.id.tv_name, item.driverName)
            .setText(R.id.tv_car, item.vehicleNumberPlate)
            .setText(R.id.tv_cargo, if (item.intoVos.isNotEmpty()) {
                // Each cargo is written as name, space, simplified weight and "吨", with a newline
                // between entries, so two cargos give two lines in tv_cargo.
                val tempInfoBuffer = StringBuffer()
                item.intoVos.forEachIndexed { index, enterIntoCargoEntity ->
                    if (index > 0) {
                        tempInfoBuffer.append("\n")
                    }
                    tempInfoBuffer.append(enterIntoCargoEntity.name)
                    tempInfoBuffer.append(" ")
                    tempInfoBuffer.append(enterIntoCargoEntity.cargoWeight.toSimpleWeight())
                    tempInfoBuffer.append("吨")
                }
                String(tempInfoBuffer)
            } else {
                ""
            })
            .setBackgroundColor(R.id.ll_content, if (mCurrentSelectOrderId.isNotEmptyy() && mCurrentSelectOrderId == item.orderId) {
                if (mCurrentIsGreenChannel) 0xFFE5F7EC.toInt() else 0xFFE7F3FF.toInt()
            } else {
                Color.WHITE
            })
            .setTextColor(R.id.tv_num, if (mCurrentIsGreenChannel) 0xFF01B841.toInt() else 0xFF1188FF.toInt())
            .setTextColor(R.id.tv_name, if (mCurrentSelectOrderId.isNotEmptyy() && mCurrentSelectOrderId == item.orderId) {
                if (mCurrentIsGreenChannel) 0xFF01B841.toInt() else 0xFF1188FF.toInt()
            } else {
                Color.BLACK
            })
            .setTextColor(R.id.tv_car, if (mCurrentSelectOrderId.isNotEmptyy() && mCurrentSelectOrderId == item.orderId) {
                if (mCurrentIsGreenChannel) 0xFF01B841.toInt() else 0xFF1188FF.toInt()
            } else {
                // Unselected rows show the car and cargo text in grey, while the name stays black.
                0xFF808080.toInt()
            })
            .setTextColor(R.id.tv_cargo, if (mCurrentSelectOrderId.isNotEmptyy() && mCurrentSelectOrderId == item.orderId) {
                if (mCurrentIsGreenChannel) 0xFF01B841.toInt() else 0xFF1188FF.toInt()
            } else {
                0xFF808080.toInt()
            })
    }

    /**
     * An empty id clears the highlight on the next bind.
     */
    fun setSelectOrder(orderId: String) {
        this.mCurrentSelectOrderId = orderId
    }

    /**
     * Changes the highlight colour and every row's number colour from the next bind onwards.
     */
    fun setIsGreenChannel(isGreenChannel: Boolean) {
        this.mCurrentIsGreenChannel = isGreenChannel
    }

}

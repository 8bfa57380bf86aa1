/*
 * Binds each waybill into a row of the receive-order list, showing the route, price, vehicle,
 * cargo, where the order came from with its dates, a status action and a type tag. The screen
 * supplies the auth code and two position callbacks through the setters. convert reads these on
 * every bind, so a change only appears on rows bound afterwards. The action label and the price
 * views are both driven by one test: auth code 4, or commonCarrier other than 1.
 */
package com.elsabex.driver.viewadapter.home

import android.content.Context
import com.android.basecore.adapter.CommonAdapter
import com.android.basecore.adapter.base.ViewHolder
import com.elsabex.driver.R
import com.elsabex.driver.app.DataDictionaryConfig
import com.elsabex.driver.entity.WaybillEntity
import com.elsabex.driver.util.isEmptyy
import com.elsabex.driver.util.isNotEmptyy
import com.elsabex.driver.util.nullOrDefValue
import com.elsabex.driver.util.parseToMdDateString
import com.elsabex.driver.util.toSimpleAmount

class HomeReceiveOrderAdapter(
        context: Context?,
        layoutId: Int,
        list: List<WaybillEntity>,
) : CommonAdapter<WaybillEntity>(context, layoutId, list) {
    /**
     * Receives the row position when the content area is tapped; while null, taps do nothing.
     */
    private var onContentClickListener: ((Int) -> Unit)? = null
    /**
     * Receives the row position when tv_action is tapped; while null, taps do nothing.
     */
    private var onActionClickListener: ((Int) -> Unit)? = null
    /**
     * Stays 0 until setCurrentAuthCode is called. The value 4 selects the shipper wording in
     * tv_info and, together with commonCarrier, decides the status label and the price views.
     */
    private var currentAuthCode = 0

    /**
     * Every view is first filled by the chained calls. The steps after the chain then override the
     * place text and the visibility, so the later steps win.
     */
    override fun convert(holder: ViewHolder, item: WaybillEntity, position: Int) {
        holder.setText(R.id.tv_loading_place,
                "${item.loadingProvince.nullOrDefValue()} ${item.loadingCity.nullOrDefValue()} ${item.loadingDistrict.nullOrDefValue()}")
                .setText(R.id.tv_unload_place,
                        "${item.unloadProvince.nullOrDefValue()} ${item.unloadCity.nullOrDefValue()} ${item.unloadDistrict.nullOrDefValue()}")
                .setText(R.id.tv_money,
                        "${item.waybillPriceLower.toSimpleAmount()}元/" + DataDictionaryConfig.getPriceUnit(item.units.toString()))
                .setText(R.id.tv_car_length, item.vehicleLength?.let { "${it.removeSuffix("米")}米" } ?: "")
                .setText(R.id.tv_car_model, item.vehicleModel.toString())
                .setText(R.id.tv_car_weight,
                        if (item.waybillType == 8) item.deliveryShipNo else "${item.cargoWeight}吨")
                .setText(R.id.tv_cargo, item.cargoName.toString())
                .setText(R.id.tv_info,
                        if (currentAuthCode == 4) "来自${item.shipper.getBossName()}的运单 " +
                                "${item.loadingTime.parseToMdDateString()}装货" else if (item.commonCarrier == 1) "来自承运商指派的运单 " +
                                "${item.loadingTime.parseToMdDateString()}装货 " +
                                "${item.createTime.parseToMdDateString()}指派" else "来自${item.shipper.getBossName()}指定的运单 " +
                                "${item.loadingTime.parseToMdDateString()}装货 " +
                                "${item.createTime.parseToMdDateString()}指定")
                .setOnClickListener(R.id.cl_content) {
                    // The position is the one captured when this row was bound.
                    onContentClickListener?.invoke(position)
                }
                .setOnClickListener(R.id.tv_action) {
                    onActionClickListener?.invoke(position)
                }
        // When all three region parts are empty, the loading address name replaces the "province
        // city district" text set in the chain; the same applies to the unloading side below.
        if (item.loadingProvince.isEmptyy() && item.loadingCity.isEmptyy() && item.loadingDistrict.isEmptyy()) {
            holder.setText(R.id.tv_loading_place,
                    item.loadingAddressName.nullOrDefValue())
        }
        if (item.unloadProvince.isEmptyy() && item.unloadCity.isEmptyy() && item.unloadDistrict.isEmptyy()) {
            holder.setText(R.id.tv_unload_place,
                    item.unloadAddressName.nullOrDefValue())
        }
        // Stays empty for statuses other than "1", "2" and "3". It also stays empty when
        // commonCarrier is 1, unless the auth code is 4. For example, status "2" with
        // commonCarrier 0 gives 签署.
        var userIndentStatus = ""
        if (item.waybillStatus.isNotEmptyy() && (currentAuthCode == 4
                        || item.commonCarrier != 1)) {
            when (item.waybillStatus) {
                "1" -> userIndentStatus = "接单"
                "2" -> userIndentStatus = "签署"
                "3" -> userIndentStatus = "付款"
            }
        }
        // A non-empty label passes true to setGone for the action group and writes the label into
        // tv_action. An empty label passes false for ll_action and v_split only.
        if (userIndentStatus.isNotEmptyy()) {
            holder.setGone(R.id.ll_action, true)
                    .setGone(R.id.v_split, true)
                    .setGone(R.id.tv_action, true)
                    .setText(R.id.tv_action, userIndentStatus)
        } else {
            holder.setGone(R.id.ll_action, false)
                    .setGone(R.id.v_split, false)
        }
        // Uses the same condition as the status label, so tv_yf and tv_money switch together with
        // the action group.
        if (currentAuthCode == 4 || item.commonCarrier != 1) {
            holder.setGone(R.id.tv_yf, true)
                    .setGone(R.id.tv_money, true)
        } else {
            holder.setGone(R.id.tv_yf, false)
                    .setGone(R.id.tv_money, false)
        }
        // Types 1 and 6 share the normal tag. Any unlisted type uses the normal background, with
        // its label looked up from busiType in the data dictionary.
        when (item.waybillType) {
            1, 6 -> {
                holder.setBackgroundRes(R.id.tv_tag, R.drawable.bg_deliver_tag_normal)
                        .setText(R.id.tv_tag, "普通发货")
            }
            2, 3 -> {
                holder.setBackgroundRes(R.id.tv_tag, R.drawable.bg_deliver_tag_huifu_zt)
                        .setText(R.id.tv_tag, "恒通自提")
            }
            4, 5 -> {
                holder.setBackgroundRes(R.id.tv_tag, R.drawable.bg_deliver_tag_huifu_ps)
                        .setText(R.id.tv_tag, "恒通配送")
            }
            else -> {
                holder.setBackgroundRes(R.id.tv_tag, R.drawable.bg_deliver_tag_normal)
                        .setText(R.id.tv_tag, DataDictionaryConfig.getWaybillBusiType(item.busiType))
            }
        }
    }

    /**
     * Returns the first character of the shipper string followed by 老板, so "ABC" gives "A老板"; a
     * string that isNotEmptyy rejects gives 老板 alone.
     */
    private fun String?.getBossName(): String {
        val sss = if (this.isNotEmptyy()) {
            "${this!!.substring(0, 1)}老板"
        } else "老板"
        return sss
    }

    fun setOnContentClickListener(l: (Int) -> Unit) {
        onContentClickListener = l
    }

    fun setOnActionClickListener(l: (Int) -> Unit) {
        onActionClickListener = l
    }

    /**
     * Rows that are already bound keep their old text until they are bound again.
     */
    fun setCurrentAuthCode(authCode: Int) {
        this.currentAuthCode = authCode
    }
}

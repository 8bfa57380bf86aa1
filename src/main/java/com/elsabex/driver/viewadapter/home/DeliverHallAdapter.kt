/*
 * Binds each WaybillEntity to a list row showing route, vehicle, cargo, price, shipper and publish
 * time, and passes taps on three row regions to caller-supplied callbacks along with the row
 * position. The callbacks live in nullable fields filled by the setter methods, so a region whose
 * setter was never called ignores taps. convert first writes every text from the entity, then may
 * overwrite both place texts and the tag, so those later steps decide what shows.
 */
package com.elsabex.driver.viewadapter.home

import com.android.basecore.quickadapter.BaseQuickAdapter
import com.android.basecore.quickadapter.BaseViewHolder
import com.elsabex.driver.R
import com.elsabex.driver.app.DataDictionaryConfig
import com.elsabex.driver.entity.WaybillEntity
import com.elsabex.driver.util.isEmptyy
import com.elsabex.driver.util.isNotEmptyy
import com.elsabex.driver.util.nullOrDefValue
import com.elsabex.driver.util.parseToMdDateString
import com.elsabex.driver.util.toSimpleAmount

class DeliverHallAdapter(layoutId: Int, list: MutableList<WaybillEntity>) :
    BaseQuickAdapter<WaybillEntity, BaseViewHolder>(layoutId, list) {

    /**
     * Each callback is invoked through a null-conditional call and gets the position captured when
     * the row was bound, not one looked up at tap time.
     */
    private var mOnContentClickListener: ((Int) -> Unit)? = null
    private var mOnActionClickListener: ((Int) -> Unit)? = null
    private var mOnConnectClickListener: ((Int) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: WaybillEntity, position: Int) {
        // Hides the top spacer only on the first row and the bottom spacer only on the last,
        // measured against mData.size at bind time. The length suffix is stripped and re-added, so
        // "9.6" and "9.6米" both show as "9.6米", and a null length shows empty. A lower price of
        // "0" or "0.00" counts as unset for the phone-price check. The shipper label uses only the
        // first character of the name.
        holder.setGone(R.id.v_top_mg, position == 0)
            .setGone(R.id.v_bottom_mg, position == mData.size - 1)
            .setText(
                R.id.tv_loading_place,
                nullOrDefValue(item.loadingProvince).toString() + " " + nullOrDefValue(item.loadingCity).toString() + " " + nullOrDefValue(item.loadingDistrict)
            )
            .setText(
                R.id.tv_unload_place,
                nullOrDefValue(item.unloadProvince).toString() + " " + nullOrDefValue(item.unloadCity).toString() + " " + nullOrDefValue(item.unloadDistrict)
            )
            .setText(R.id.tv_car_length, item.vehicleLength?.let { it.removeSuffix("米") + "米" } ?: "")
            .setText(R.id.tv_car_model, item.vehicleModel.toString())
            .setText(R.id.tv_car_weight, "${item.cargoWeight}吨")
            .setText(
                R.id.tv_info,
                item.cargoName + " " + item.cargoPackaging + " " + parseToMdDateString(item.loadingTime) + "装货 一装一卸"
            )
            .setText(
                R.id.tv_money,
                // Price negotiated by phone when flagged and no lower price is set
                if (isNotEmptyy(item.isTelephoneDiscussion) && item.isTelephoneDiscussion!! == "1"
                    && (isEmptyy(item.waybillPriceLower) || item.waybillPriceLower!! == "0" || item.waybillPriceLower == "0.00")) "电议"
                else toSimpleAmount(item.waybillPriceLower) + "元/" + DataDictionaryConfig.getPriceUnit(item.units.toString())
            )
            .setText(
                R.id.tv_hz_name,
                if (isNotEmptyy(item.shipper)) item.shipper!!.substring(0, 1) + "老板" else "老板"
            )
            .setText(R.id.tv_hz_info, "交易- 好评率-")
            .setText(R.id.tv_time, "${parseToMdDateString(item.createTime)}发布")
            .setOnClickListener(R.id.cl_content) { mOnContentClickListener?.invoke(position) }
            .setOnClickListener(R.id.tv_action) { mOnActionClickListener?.invoke(position) }
            .setOnClickListener(R.id.tv_connect) { mOnConnectClickListener?.invoke(position) }

        // The place falls back to the address name only when all three region parts are empty; a
        // partly filled region keeps the joined text set above.
        if (isEmptyy(item.loadingProvince) && isEmptyy(item.loadingCity) && isEmptyy(item.loadingDistrict)) {
            holder.setText(R.id.tv_loading_place, nullOrDefValue(item.loadingAddressName))
        }
        if (isEmptyy(item.unloadProvince) && isEmptyy(item.unloadCity) && isEmptyy(item.unloadDistrict)) {
            holder.setText(R.id.tv_unload_place, nullOrDefValue(item.unloadAddressName))
        }

        // Types 1 and 6, 2 and 3, and 4 and 5 each share one tag; any other value matches no
        // branch and sets nothing here.
        when(item.waybillType) {
            1, 6 -> holder.setBackgroundRes(R.id.tv_tag, R.drawable.bg_deliver_tag_normal).setText(R.id.tv_tag, "普通发货")
            2, 3 -> holder.setBackgroundRes(R.id.tv_tag, R.drawable.bg_deliver_tag_huifu_zt).setText(R.id.tv_tag, "示例自提")
            4, 5 -> holder.setBackgroundRes(R.id.tv_tag, R.drawable.bg_deliver_tag_huifu_ps).setText(R.id.tv_tag, "示例配送")
        }
    }

    /**
     * Each setter replaces any earlier callback for its region; only one callback per region is
     * kept.
     */
    fun setOnContentClickListener(l: (Int) -> Unit) {
        mOnContentClickListener = l
    }

    fun setOnActionClickListener(l: (Int) -> Unit) {
        mOnActionClickListener = l
    }

    fun setOnConnectClickListener(l: (Int) -> Unit) {
        mOnConnectClickListener = l
    }
}

/*
 * Binds each waybill into a row of the snatch-order list, showing the route, vehicle, a cargo
 * summary, a price or phone-negotiation label, the shipper name, the publish date and a type tag.
 * Three optional callbacks receive the row position: one for taps on the content area, one for the
 * take-order action and one for the contact button. Unlike the receive list, this adapter keeps no
 * auth-code state. The tag is assigned only for waybill types 1 to 6.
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

class HomeSnatchOrderAdapter(layoutId: Int, list: List<WaybillEntity>) : BaseQuickAdapter<WaybillEntity, BaseViewHolder>(layoutId, list) {
    /**
     * 内容点击
     */
    private var onContentClickListener: ((Int) -> Unit)? = null

    /**
     * 立即接单
     */
    private var onActionClickListener: ((Int) -> Unit)? = null

    /**
     * 联系货主
     */
    private var onConnectClickListener: ((Int) -> Unit)? = null

    /**
     * Chained defaults are set first. After that, empty region parts are replaced by the address
     * names, and the tag is chosen by type.
     */
    override fun convert(helper: BaseViewHolder, item: WaybillEntity, position: Int) {
        // Passes whether the row is the first or the last one to setGone for the top and bottom
        // margin views. data is the adapter's current list, so the last-row check uses its size at
        // bind time.
        helper.setGone(R.id.v_top_mg, position == 0)
                .setGone(R.id.v_bottom_mg, position == data.size - 1)
                .setText(R.id.tv_loading_place,
                        "${item.loadingProvince.nullOrDefValue()} ${item.loadingCity.nullOrDefValue()} ${item.loadingDistrict.nullOrDefValue()}")
                .setText(R.id.tv_unload_place,
                        "${item.unloadProvince.nullOrDefValue()} ${item.unloadCity.nullOrDefValue()} ${item.unloadDistrict.nullOrDefValue()}")
                .setText(R.id.tv_car_length, item.vehicleLength?.let { "${it.removeSuffix("米")}米" } ?: "")
                .setText(R.id.tv_car_model, item.vehicleModel.toString())
                .setText(R.id.tv_car_weight, "${item.cargoWeight}吨")
                .setText(R.id.tv_info,
                        "${item.cargoName} ${item.cargoPackaging} " +
                                "${item.loadingTime.parseToMdDateString()}装货 一装一卸")
                .setText(R.id.tv_money, if (item.isTelephoneDiscussion.isNotEmptyy())
                {
                    // Every branch shows "amount元/unit" except one. When isTelephoneDiscussion is
                    // "1" and the lower price is empty, "0" or "0.00", the label is 电议. For
                    // example, flag "1" with price "0.00" gives 电议, while flag "1" with price
                    // "1200" gives the amount.
                    if (item.isTelephoneDiscussion == "1")
                    {
                        if (item.waybillPriceLower.isEmptyy() || item.waybillPriceLower == "0" ||
                                item.waybillPriceLower == "0.00") "电议" else
                            "${item.waybillPriceLower.toSimpleAmount()}元/" + DataDictionaryConfig.getPriceUnit(item.units.toString())

                    }else{
                        "${item.waybillPriceLower.toSimpleAmount()}元/" + DataDictionaryConfig.getPriceUnit(item.units.toString())
                    }
                }else{
                    "${item.waybillPriceLower.toSimpleAmount()}元/" + DataDictionaryConfig.getPriceUnit(item.units.toString())
                })
                .setText(R.id.tv_hz_name,
                        if (item.shipper.isNotEmptyy()) "${item.shipper!!.substring(0, 1)}老板" else "老板")
                .setText(R.id.tv_hz_info, "交易-" + " 好评率-")
                .setText(R.id.tv_time, "${item.createTime.parseToMdDateString()}发布")
                .setOnClickListener(R.id.cl_content) {
                    onContentClickListener?.invoke(position)
                }
                .setOnClickListener(R.id.tv_action) {
                    onActionClickListener?.invoke(position)
                }
                .setOnClickListener(R.id.tv_connect) {
                    onConnectClickListener?.invoke(position)
                }
        // With no province, city or district, the address name is shown instead, the same fallback
        // the receive list uses.
        if (item.loadingProvince.isEmptyy() && item.loadingCity.isEmptyy() && item.loadingDistrict.isEmptyy()) {
            helper.setText(R.id.tv_loading_place,
                    item.loadingAddressName.nullOrDefValue())
        }
        if (item.unloadProvince.isEmptyy() && item.unloadCity.isEmptyy() && item.unloadDistrict.isEmptyy()) {
            helper.setText(R.id.tv_unload_place,
                    item.unloadAddressName.nullOrDefValue())
        }
        // Only types 1 through 6 set the tag; for any other type the tag views are left as they
        // are.
        when (item.waybillType) {
            1, 6 -> {
                helper.setBackgroundRes(R.id.tv_tag, R.drawable.bg_deliver_tag_normal)
                        .setText(R.id.tv_tag, "普通发货")
            }
            2, 3 -> {
                helper.setBackgroundRes(R.id.tv_tag, R.drawable.bg_deliver_tag_huifu_zt)
                        .setText(R.id.tv_tag, "恒通自提")
            }
            4, 5 -> {
                helper.setBackgroundRes(R.id.tv_tag, R.drawable.bg_deliver_tag_huifu_ps)
                        .setText(R.id.tv_tag, "恒通配送")
            }
        }


    }

    /**
     * Each setter replaces any earlier callback. Until a callback is set, taps on its view are
     * ignored.
     */
    fun setOnContentClickListener(l: (Int) -> Unit) {
        onContentClickListener = l
    }

    fun setOnActionClickListener(l: (Int) -> Unit) {
        onActionClickListener = l
    }

    fun setOnConnectClickListener(l: (Int) -> Unit) {
        onConnectClickListener = l
    }
}

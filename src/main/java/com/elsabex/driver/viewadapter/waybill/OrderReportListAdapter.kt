/*
 * Binds each waybill order into a card showing the loading and unloading places, the vehicle, the
 * weight, an info line, the price, a shipper label, a selection icon and a type tag. The price
 * depends on the stored auth code and the order's commonCarrier value. Clicks on the card are
 * passed by row position to a listener set from outside. The auth code and the listener are plain
 * fields, read only when convert binds a row.
 */
package com.elsabex.driver.viewadapter.waybill

import android.content.Context
import com.android.basecore.adapter.CommonAdapter
import com.android.basecore.adapter.base.ViewHolder
import com.elsabex.driver.R
import com.elsabex.driver.app.DataDictionaryConfig
import com.elsabex.driver.entity.WaybillOrderEntity
import com.elsabex.driver.util.isNotEmptyy
import com.elsabex.driver.util.nullOrDefValue
import com.elsabex.driver.util.parseToMdHsDateString
import com.elsabex.driver.util.toSimpleAmount

/**
 * Desc: 订单的淘货列表
 */

class OrderReportListAdapter(context: Context?, layoutId: Int, list: List<WaybillOrderEntity>) :
        CommonAdapter<WaybillOrderEntity>(context, layoutId, list) {

    /**
     * With the default 0, an order whose commonCarrier is 1 shows "--" instead of a price until a
     * caller sets code 4.
     */
    private var mCurrentAuthCode: Int = 0

    /**
     * While this is null, taps on the card do nothing.
     */
    private var mOnContentClickListener: ((position: Int) -> Unit)? = null

    /**
     * The price is shown as the lower price plus a unit from the dictionary when the auth code is
     * 4 or commonCarrier is anything but 1. The shipper label is the first character of shipper
     * followed by "老板", or just "老板" when shipper is null or empty. A stored vehicle length of
     * "9.6米" or "9.6" both display as "9.6米", because the suffix is removed before it is added
     * again.
     */
    override fun convert(holder: ViewHolder, item: WaybillOrderEntity, position: Int) {
        // The top spacer's visibility depends on the first row and the bottom spacer's on the last
        // row (mDatas.size - 1), so a one-item list applies both.
        holder.setGone(R.id.v_top_mg, position == 0)
                .setGone(R.id.v_bottom_mg, position == (mDatas.size - 1))
                .setText(R.id.tv_loading_place, "${item.loadingProvince.nullOrDefValue()} ${item.loadingCity.nullOrDefValue()} ${item.loadingDistrict.nullOrDefValue()}")
                .setText(R.id.tv_unload_place, "${item.unloadProvince.nullOrDefValue()} ${item.unloadCity.nullOrDefValue()} ${item.unloadDistrict.nullOrDefValue()}")
                .setText(R.id.tv_car_length, "${item.vehicleLength.nullOrDefValue().removeSuffix("米")}米")
                .setText(R.id.tv_car_model, item.vehicleModel.nullOrDefValue())
                .setText(R.id.tv_car_weight, "${item.cargoWeight}吨")
                .setText(R.id.tv_hz_info, "交易- 好评率-")
                .setText(R.id.tv_info, "${item.orderSn} ${item.cargoName.nullOrDefValue()} ${item.loadingReceiptTime.parseToMdHsDateString()}装货")
                .setText(R.id.tv_money, if (mCurrentAuthCode == 4 || item.commonCarrier != 1) {
                    "${item.waybillPriceLower.toSimpleAmount()}元/${DataDictionaryConfig.getPriceUnit(item.units.toString())}"
                } else {
                    "--"
                })
                .setText(R.id.tv_hz_name, if (item.shipper.isNotEmptyy()) {
                    "${item.shipper!!.substring(0, 1)}老板"
                } else {
                    "老板"
                })
                .setOnClickListener(R.id.cl_content) {
                    // The position is the one captured when this row was bound.
                    mOnContentClickListener?.invoke(position)
                }
                .setImageResource(R.id.iv_select, if (item.isSelect) {
                    // The icon only mirrors item.isSelect; changing the flag is left to whoever
                    // handles the click.
                    R.mipmap.ic_check_select
                } else {
                    R.mipmap.ic_check_unselect
                })
                .also {
                    // Order types 1, 2 and 3 get fixed tag texts and backgrounds. Any other type
                    // uses the normal background, with the text looked up from busiType.
                    when (item.orderType) {
                        1 -> { // 普通发货单
                            it.setBackgroundRes(R.id.tv_tag, R.drawable.bg_deliver_tag_normal)
                                    .setText(R.id.tv_tag, "普通发货")
                        }
                        2 -> { // 自提
                            it.setBackgroundRes(R.id.tv_tag, R.drawable.bg_deliver_tag_huifu_zt)
                                    .setText(R.id.tv_tag, "恒达自提")
                        }
                        3 -> { // 配送
                            it.setBackgroundRes(R.id.tv_tag, R.drawable.bg_deliver_tag_huifu_ps)
                                    .setText(R.id.tv_tag, "恒达配送")
                        }
                        else -> {
                            it.setBackgroundRes(R.id.tv_tag, R.drawable.bg_deliver_tag_normal)
                                    .setText(R.id.tv_tag, DataDictionaryConfig.getWaybillBusiType(item.busiType))
                        }
                    }
                }
    }

    fun setOnContentClickListener(l: (position: Int) -> Unit) {
        this.mOnContentClickListener = l
    }

    /**
     * Takes effect on prices as rows are next bound.
     */
    fun setCurrentAuthCode(authCode: Int) {
        this.mCurrentAuthCode = authCode
    }

}

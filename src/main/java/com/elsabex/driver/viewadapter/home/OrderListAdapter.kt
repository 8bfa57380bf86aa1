/*
 * Binds each waybill order to a list row showing the route, vehicle, cargo, price, a type tag, a
 * status label, an optional settled-total line and a left action button. Row taps and the two
 * action buttons pass the adapter position to lambdas registered through the setters. The auth
 * code from setCurrentAuthCode is shared state read on every bind, so a change shows only on rows
 * bound after it, usually after the list is refreshed.
 */
package com.elsabex.driver.viewadapter.home

import com.android.basecore.quickadapter.BaseQuickAdapter
import com.android.basecore.quickadapter.BaseViewHolder
import com.elsabex.driver.R
import com.elsabex.driver.app.DataDictionaryConfig
import com.elsabex.driver.entity.WaybillOrderEntity
import com.elsabex.driver.util.isNotEmptyy
import com.elsabex.driver.util.nullOrDefValue
import com.elsabex.driver.util.parseToMdHsDateString
import com.elsabex.driver.util.toSimpleAmount

class OrderListAdapter(layoutId: Int,
                       list: MutableList<WaybillOrderEntity>) :
    BaseQuickAdapter<WaybillOrderEntity, BaseViewHolder>(layoutId, list) {

    private var mOnActionLeftClickListener: ((position : Int) -> Unit)? = null
    private var mOnActionRightClickListener: ((position : Int) -> Unit)? = null
    private var mOnContentClickListener: ((position : Int) -> Unit)? = null

    /**
     * Starts at 0; the bind logic only compares it with 4, so every other value takes the same
     * branches.
     */
    private var mCurrentAuthCode = 0

    /**
     * Each click lambda captures the position of this bind, so it stays correct only while the row
     * is rebound after inserts or removals.
     */
    override fun convert(holder: BaseViewHolder, item: WaybillOrderEntity, position: Int) {
        holder
            ?.setGone(R.id.v_top_mg, position == 0)
            ?.setGone(R.id.v_bottom_mg, position == mData.size - 1)
            ?.setText(R.id.tv_loading_place, nullOrDefValue(item?.loadingProvince) + " " + nullOrDefValue(item?.loadingCity) + " " + nullOrDefValue(item?.loadingDistrict))
            ?.setText(R.id.tv_unload_place, nullOrDefValue(item?.unloadProvince) + " " + nullOrDefValue(item?.unloadCity) + " " + nullOrDefValue(item?.unloadDistrict))
            ?.setText(R.id.tv_car_length, item?.vehicleLength?.let { it.removeSuffix("米") + "米" } ?: "")
            ?.setText(R.id.tv_car_model, item?.vehicleModel.toString())
            ?.setText(R.id.tv_car_weight, item?.cargoWeight.toString() + "吨")
            ?.setText(R.id.tv_hz_info, "交易- 好评率-")
            ?.setText(R.id.tv_hz_name, if (!isNotEmptyy(item?.shipper)) "老板" else (item?.shipper?.substring(0, 1) + "老板"))
            ?.setText(R.id.tv_info, item?.cargoName + " " + item?.packagingType + " " + parseToMdHsDateString(item?.loadingReceiptTime) + "装货 一装一卸")
            ?.setText(R.id.tv_money, toSimpleAmount(item?.waybillPriceLower) + "元/" + DataDictionaryConfig.getPriceUnit(item?.units.toString()))
            ?.setOnClickListener(R.id.cl_content) {
                mOnContentClickListener?.invoke(position)
            }

        // The ll_money flag is false only when the auth code is not 4 and the order is a
        // common-carrier order (commonCarrier == 1); for example, auth code 4 always gives true.
        if(!(mCurrentAuthCode != 4 && item?.commonCarrier == 1)){
            holder?.setGone(R.id.ll_money, true)
        }else{
            holder?.setGone(R.id.ll_money, false)
        }

        // Status 3 with auth code 4 or a non-common-carrier order shows a total or a waiting
        // message; other cases fall through to the status 4 check.
        if (item?.orderStatus == 3 && (mCurrentAuthCode == 4 || item.commonCarrier != 1)) {
            holder?.setGone(R.id.tv_real_money, true)

            if(item.paidFreight != null){
                // A null serviceCharge counts as 0, so paidFreight 500.0 with no charge gives
                // 500.0; with shipperPay 1 and earnestMoney 100 the total shown is 600.
                val d = item.paidFreight!! - (item.serviceCharge ?: 0.0)
                if(item.driverConfirmFreight == 1){
                    if(item.shipperPay == 1){
                        holder?.setText(R.id.tv_real_money, "合计" + toSimpleAmount(d + item.earnestMoney) + "元"+ " 含保证金" + toSimpleAmount(item.earnestMoney) + "元(等待收款)")
                    }else{
                        holder?.setText(R.id.tv_real_money, "合计" + toSimpleAmount(d) + "元(已确认)")
                    }
                }else {
                    holder?.setText(R.id.tv_real_money, "合计" + toSimpleAmount(d) + "元")
                }
            }else{
                holder?.setText(R.id.tv_real_money, "等待货主修改运费")
            }
        }else if (item?.orderStatus == 4 && (mCurrentAuthCode == 4 || item.commonCarrier != 1)) {
            if(item.paidFreight != null){
                // Unlike status 3, status 4 always adds the earnest money, so 500.0 paid minus a
                // 20.0 charge plus 100 deposit shows 580.
                val d = item.paidFreight!! - (item.serviceCharge ?: 0.0) + item.earnestMoney
                holder?.setGone(R.id.tv_real_money, true)?.setText(R.id.tv_real_money, "合计" + toSimpleAmount(d) + "元" + " 含保证金" + toSimpleAmount(item.earnestMoney) + "元")
            }else{
                holder?.setGone(R.id.tv_real_money, false)
            }
        } else {
            holder?.setGone(R.id.tv_real_money, false)
        }

        // An orderType outside 1 to 3 sets nothing, so tv_tag keeps whatever background and text
        // this view held from an earlier bind.
        when (item?.orderType) {
            1 -> {
                holder?.setBackgroundRes(R.id.tv_tag, R.drawable.bg_deliver_tag_normal)?.setText(R.id.tv_tag, "普通发货")
            }
            2 -> {
                holder?.setBackgroundRes(R.id.tv_tag, R.drawable.bg_deliver_tag_huifu_zt)?.setText(R.id.tv_tag, "汇福自提")
            }
            3-> {
                holder?.setBackgroundRes(R.id.tv_tag, R.drawable.bg_deliver_tag_huifu_ps)?.setText(R.id.tv_tag, "汇福配送")
            }
        }

        holder?.setText(R.id.tv_status, DataDictionaryConfig.getWaybillOrderStatus(item?.orderStatus.toString()))

        // Left action text depends on order status, auth code and carrier type; empty hides the button
        val actionLeftText = when (item?.orderStatus) {
            1 -> {
                if(mCurrentAuthCode == 4 && item.commonCarrier == 1){
                    ""
                }else{
                    "上传回单"
                }
            }
            2 -> {
                if(mCurrentAuthCode == 4 && item.commonCarrier == 1){
                    ""
                }else{
                    "上传回单"
                }
            }
            // Status 3 asks for freight confirmation only on the auth-4 or non-common-carrier
            // path, once a freight exists and the driver has not confirmed it.
            3 -> {
                if(mCurrentAuthCode == 4 || item.commonCarrier != 1){
                    if(item.paidFreight != null){
                        if(item.driverConfirmFreight != 1){
                            "确认运费"
                        }else{
                            ""
                        }
                    }else{
                        ""
                    }
                }else{
                    // For a common-carrier order with auth code other than 4, the upload text
                    // shows only until a paid freight exists.
                    if(item.paidFreight != null){
                        ""
                    }else{
                        "上传回单"
                    }
                }
            }
            else -> {
                ""
            }
        }

        // The right action button gets no text or visibility change here, so its look comes from
        // the layout; only its click is wired.
        holder?.setText(R.id.tv_action_left, actionLeftText)
            ?.setGone(R.id.tv_action_left, isNotEmptyy(actionLeftText))
            ?.setOnClickListener(R.id.tv_action_left) {
                mOnActionLeftClickListener?.invoke(position)
            }?.setOnClickListener(R.id.tv_action_right) {
                mOnActionRightClickListener?.invoke(position)
            }
    }

    fun setOnContentClickListener(l: (position: Int) -> Unit) {
        mOnContentClickListener = l
    }

    fun setOnActionLeftClickListener(l: (position: Int) -> Unit) {
        mOnActionLeftClickListener = l
    }

    fun setOnActionRightClickListener(l: (position: Int) -> Unit) {
        mOnActionRightClickListener = l
    }

    fun setCurrentAuthCode(authCode : Int){
        mCurrentAuthCode = authCode
    }
}

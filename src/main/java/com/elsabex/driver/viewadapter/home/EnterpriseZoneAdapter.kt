/*
 * Fills one card per FirmZoneListEntity with the loading and unloading places, vehicle and cargo
 * details, price, shipper name, a tag, a status text, an optional freight total and an optional
 * left action button. convert decides what each card shows from the item's codeId ("1" versus
 * anything else), orderStatus and status, plus the adapter-wide mCurrentAuthCode. The label
 * convert computes for the left button is passed to the left-click callback, so the host can tell
 * which action was tapped. Content and right-button taps report only the position. Callbacks and
 * the auth code are plain fields set by the public setters, and convert reads them when a row is
 * bound or tapped.
 */
package com.elsabex.driver.viewadapter.home

import com.android.basecore.quickadapter.BaseQuickAdapter
import com.android.basecore.quickadapter.BaseViewHolder
import com.elsabex.driver.R
import com.elsabex.driver.app.DataDictionaryConfig
import com.elsabex.driver.entity.FirmZoneListEntity
import com.elsabex.driver.util.isEmptyy
import com.elsabex.driver.util.isNotEmptyy
import com.elsabex.driver.util.nullOrDefValue
import com.elsabex.driver.util.parseToMdHsDateString
import com.elsabex.driver.util.toSimpleAmount

class EnterpriseZoneAdapter(layoutId: Int, list: MutableList<FirmZoneListEntity>) :
    BaseQuickAdapter<FirmZoneListEntity, BaseViewHolder>(layoutId, list) {

    /**
     * Each callback stays null until its setter runs, and the ?.invoke calls below make a tap do
     * nothing until then.
     */
    private var mOnContentClickListener: ((position: Int) -> Unit)? = null
    private var mOnActionLeftClickListener: ((position: Int, type: String) -> Unit)? = null
    private var mOnActionRightClickListener: ((position: Int) -> Unit)? = null
    /**
     * Starts at 0 and is only ever compared with 4. Conditions combine it with commonCarrier in
     * two opposite forms: "== 4 || commonCarrier != 1" and "!= 4 || commonCarrier != 1".
     */
    private var mCurrentAuthCode = 0

    override fun convert(holder: BaseViewHolder, item: FirmZoneListEntity, position: Int) {
        // Toggles the top spacer for the first row only and the bottom spacer for the last row
        // only, comparing position with mData.size - 1. The vehicle length has any trailing "米"
        // removed before one is appended, so "13" and "13米" both render as "13米".
        holder.setGone(R.id.v_top_mg, position == 0)
            .setGone(R.id.v_bottom_mg, position == mData.size - 1)
            .setText(
                R.id.tv_loading_place,
                "${nullOrDefValue(item.loadingProvince)} ${nullOrDefValue(item.loadingCity)} ${
                    nullOrDefValue(
                        item.loadingDistrict
                    )
                }"
            )
            .setText(
                R.id.tv_unload_place,
                "${nullOrDefValue(item.unloadProvince)} ${nullOrDefValue(item.unloadCity)} ${
                    nullOrDefValue(
                        item.unloadDistrict
                    )
                }"
            )
            .setText(R.id.tv_car_length, "${nullOrDefValue(item.vehicleLength).removeSuffix("米")}米")
            .setText(R.id.tv_car_model, nullOrDefValue(item.vehicleModel))
            .setText(R.id.tv_car_weight, "${nullOrDefValue(item.cargoWeight)}吨")

            //卸货地址静默匹配
            .setGone(R.id.ll_pai_dui, false)
            .setText(
                R.id.tv_info,
                "${nullOrDefValue(item.cargoName)} ${nullOrDefValue(item.pack)} ${
                    parseToMdHsDateString(
                        item.loadingTime
                    )
                }装货" + " 一装一卸"
            )
            .setText(
                R.id.tv_money,
                "${toSimpleAmount(item.waybillPriceLower)}元/${
                    DataDictionaryConfig.getPriceUnit(
                        item.units.toString()
                    )
                }"
            )
            .setText(R.id.tv_real_money, "")
            .setText(
                R.id.tv_hz_name,
                (if (isNotEmptyy(item.shipper)) {
                    "${item.shipper!!.substring(0, 1)}老板"
                } else "老板")
            )
            .setText(R.id.tv_hz_info, "交易- 好评率-")
            .setOnClickListener(R.id.cl_content) {
                // The lambda captures position at bind time, so the callback gets the index the
                // row had when convert last ran for it.
                mOnContentClickListener?.invoke(position)
            }

        //地址静默匹配
        if (isEmptyy(item.loadingProvince) && isEmptyy(item.loadingCity) && isEmptyy(item.loadingDistrict)) {
            // Runs after the chained setText above and overwrites it only when province, city and
            // district are all empty, falling back to the address name.
            holder.setText(R.id.tv_loading_place, nullOrDefValue(item.loadingAddressName))
        }
        if (isEmptyy(item.unloadProvince) && isEmptyy(item.unloadCity) && isEmptyy(item.unloadDistrict)) {
            holder.setText(R.id.tv_unload_place, nullOrDefValue(item.unloadAddressName))
        }

        //刚刚指定
        if (isNotEmptyy(item.codeId) && item.codeId == "1") {
            // Both branches set tv_time because recycled holders would otherwise keep the previous
            // item's text.
            holder.setText(R.id.tv_time, "刚刚指定")
        } else {
            holder.setText(R.id.tv_time, "")
        }

        // Uses the same auth/carrier condition that gates the freight block below, so ll_money and
        // the freight total are driven together.
        if (mCurrentAuthCode == 4 || item.commonCarrier != 1) {
            holder.setGone(R.id.ll_money, true)
        } else {
            holder.setGone(R.id.ll_money, false)
        }

        //运费
        if (isNotEmptyy(item.codeId) && item.codeId == "2"
            && (mCurrentAuthCode == 4 || item.commonCarrier != 1)
            && item.downstreamSettlementMethod == 0
            && isNotEmptyy(item.orderStatus)
            && (item.orderStatus == "3" || item.orderStatus == "4")
        ) {
            // The freight total is considered only for codeId "2", settlement method 0, the
            // auth/carrier condition, and orderStatus "3" or "4". Every other case falls to the
            // final else.
            holder.setGone(R.id.tv_real_money, true)
            if (item.orderStatus == "3") {//确认运费or等待货主修改运费
                if (item.paidFreight != null) {
                    // Service charge is subtracted, and a null charge counts as 0.0. Example:
                    // paidFreight 1000.0 and serviceCharge 50.0 give 950.0.
                    val totalFreight =
                        (item.paidFreight!!) - (item.serviceCharge ?: 0.0)
                    // Three flags pick the text in order: driverConfirmFreight "1", then
                    // isDriverProceeds 1, then shipperPay "1". The first two outcomes add
                    // earnestMoney, with null counted as 0.0. With earnestMoney 200.0 the example
                    // above shows a total of 1150.0 that includes 200.
                    if (isNotEmptyy(item.driverConfirmFreight) && item.driverConfirmFreight == "1") {
                        //司机已运费确认
                        if (item.isDriverProceeds == 1) {//已回款
                            holder.setText(
                                R.id.tv_real_money,
                                "合计${toSimpleAmount(totalFreight + (item.earnestMoney ?: 0.0))}元 含保证金${toSimpleAmount(
                                    item.earnestMoney
                                )}元(已收款)"
                            )
                        } else {//未收款
                            if (isNotEmptyy(item.shipperPay) && item.shipperPay == "1") {
                                //货主已付款
                                holder.setText(
                                    R.id.tv_real_money,
                                    "合计${toSimpleAmount(totalFreight + (item.earnestMoney ?: 0.0))}元 含保证金${toSimpleAmount(
                                        item.earnestMoney
                                    )}元(等待收款)"
                                )
                            } else {//货主未付款 直接展示到上面 下面隐藏
                                // When the driver has confirmed but the shipper has not paid, the
                                // total leaves out earnest money: the example shows 950.0.
                                holder.setText(
                                    R.id.tv_real_money,
                                    "合计${toSimpleAmount(totalFreight)}元(已确认)"
                                )
                            }
                        }
                    } else {
                        //司机未确认运费直接展示运费不包含保证金
                        holder.setText(R.id.tv_real_money, "合计${toSimpleAmount(totalFreight)}元")
                    }
                } else {
                    //货主未确认运费
                    holder.setText(R.id.tv_real_money, "等待货主修改运费")
                }
            } else {//订单状态为上传回单
                // This branch is orderStatus "4". A non-null paidFreight always shows the total
                // including earnest money, whatever the confirmation flags say.
                if (item.paidFreight != null) {//已上传回单  货主已确认运费
                    val totalFreight =
                        (item.paidFreight!!) - (item.serviceCharge ?: 0.0)
                    // Same arithmetic as above: 1000.0 - 50.0 + 200.0 = 1150.0.
                    val qbfy = totalFreight + (item.earnestMoney ?: 0.0)
                    holder.setGone(R.id.tv_real_money, true)
                        .setText(
                            R.id.tv_real_money,
                            "合计${toSimpleAmount(qbfy)}元 含保证金${toSimpleAmount(
                                item.earnestMoney
                            )}元"
                        )
                } else {//未运传回单 货主未确认运费
                    // With no paidFreight on orderStatus "4", the total view gets the same
                    // setGone(false) as the non-freight case.
                    holder.setGone(R.id.tv_real_money, false)
                }
            }
        } else {
            // Reached whenever any freight-block condition fails, so recycled rows never keep an
            // old total.
            holder.setGone(R.id.tv_real_money, false)
        }

        // The tag mapping depends on codeId. For "1", types "2" and "3" share one background, "4"
        // and "5" share another, and "6" matches "1". For other codeIds, type "3" takes the
        // background that "4"/"5" use under codeId "1". Unknown types fall back to a busiType
        // lookup.
        if (isNotEmptyy(item.codeId) && item.codeId == "1") {
            when (item.type) {
                "1" -> {
                    holder.setBackgroundRes(R.id.tv_tag, R.drawable.bg_deliver_tag_normal)
                        .setText(R.id.tv_tag, "普通发货")
                }
                "2" -> {
                    holder.setBackgroundRes(R.id.tv_tag, R.drawable.bg_deliver_tag_huifu_zt)
                        .setText(R.id.tv_tag, "汇福自提")
                }
                "3" -> {
                    holder.setBackgroundRes(R.id.tv_tag, R.drawable.bg_deliver_tag_huifu_zt)
                        .setText(R.id.tv_tag, "汇福自提")
                }
                "4", "5" -> {
                    holder.setBackgroundRes(R.id.tv_tag, R.drawable.bg_deliver_tag_huifu_ps)
                        .setText(R.id.tv_tag, "汇福配送")
                }
                "6" -> {
                    holder.setBackgroundRes(R.id.tv_tag, R.drawable.bg_deliver_tag_normal)
                        .setText(R.id.tv_tag, "普通发货")
                }
                else -> {
                    holder.setBackgroundRes(R.id.tv_tag, R.drawable.bg_deliver_tag_normal)
                        .setText(R.id.tv_tag, DataDictionaryConfig.getWaybillBusiType(item.busiType))
                }
            }
        } else {
            when (item.type) {
                "1" -> {
                    holder.setBackgroundRes(R.id.tv_tag, R.drawable.bg_deliver_tag_normal)
                        .setText(R.id.tv_tag, "普通发货")
                }
                "2" -> {
                    holder.setBackgroundRes(R.id.tv_tag, R.drawable.bg_deliver_tag_huifu_zt)
                        .setText(R.id.tv_tag, "汇福自提")
                }
                "3" -> {
                    holder.setBackgroundRes(R.id.tv_tag, R.drawable.bg_deliver_tag_huifu_ps)
                        .setText(R.id.tv_tag, "汇福配送")
                }
                else -> {
                    holder.setBackgroundRes(R.id.tv_tag, R.drawable.bg_deliver_tag_normal)
                        .setText(R.id.tv_tag, DataDictionaryConfig.getWaybillBusiType(item.busiType))
                }
            }
        }

        //状态
        holder.setText(
            R.id.tv_status,
            if (isNotEmptyy(item.codeId) && item.codeId == "1") {//指定
                // Rows with codeId "1" map status "1"–"3" to fixed texts. Any other or empty
                // status gives an empty string.
                if (isNotEmptyy(item.status)) {
                    when (item.status) {
                        "1" -> {
                            "待接单"
                        }
                        "2" -> {
                            "待签署"
                        }
                        "3" -> {
                            "待付款"
                        }
                        else -> {
                            ""
                        }
                    }
                } else {
                    ""
                }
            } else {
                // Other rows get their status text from DataDictionaryConfig, which is given both
                // orderStatus and status.
                DataDictionaryConfig.getWaybillHfOrderStatus(item.orderStatus, item.status)
            }
        )

        // The left button label: an empty string means the button carries no action label. The
        // same string reaches the left-click callback.
        val type = if (isNotEmptyy(item.codeId) && item.codeId == "1") {
            if (isNotEmptyy(item.status)) {
                when (item.status) {
                    "1" -> {
                        "接单"
                    }
                    "2" -> {
                        //普通版
                        if (mCurrentAuthCode == 4 || item.commonCarrier != 1) {
                            "签署"
                        } else {
                            ""
                        }
                    }
                    "3" -> {
                        //普通版
                        if (mCurrentAuthCode == 4 || item.commonCarrier != 1) {
                            "付款"
                        } else {
                            ""
                        }
                    }
                    else -> {
                        ""
                    }
                }
            } else {
                ""
            }
        } else {
            when (item.orderStatus) {
                "1" -> {
                    // busiType "2" is checked before status, so it yields "上传回单" even when status
                    // is "5" or "6".
                    if (item.busiType != null && item.busiType == "2") {//上传回单
                        "上传回单"
                    } else if (item.status == "5") {
                        // This is the complement of the "!= 4 || commonCarrier != 1" form used at
                        // 290, so both tests hide the button for the same case.
                        if (mCurrentAuthCode == 4 && item.commonCarrier == 1) {//普通版不展示预约
                            ""
                        } else {
                            if (item.rserveSwitch == 1 && item.isRserved == 0) {//预约
                                // Even when reservation is on and not yet made, an item whose
                                // pkCompany is in emissionStandardSplitCompany and whose
                                // emissionStandard is "0" gets "报到" instead of "预约".
                                if (isNotEmptyy(item.pkCompany) && DataDictionaryConfig.emissionStandardSplitCompany.contains(
                                        item.pkCompany
                                    ) && item.emissionStandard != null && item.emissionStandard == "0"
                                ) {
                                    //允许司机选择国5或者国6的厂区 且司机选择为国5
                                    "报到"
                                } else {
                                    "预约"
                                }
                            } else {
                                "报到"
                            }
                        }
                    } else if (item.status == "6") {
                        if (mCurrentAuthCode != 4 || item.commonCarrier != 1)
                            "入场顺序"
                        else ""
                    } else {
                        ""
                    }
                }
                "2" -> {//上传回单
                    if (mCurrentAuthCode != 4 || item.commonCarrier != 1) {
                        "上传回单"
                    } else {
                        ""
                    }
                }
                "3" -> {
                    // "确认运费" needs settlement method 0, a non-null paidFreight and
                    // driverConfirmFreight exactly "0". A null or "1" flag skips to the else
                    // branch.
                    if (item.downstreamSettlementMethod == 0 && item.paidFreight != null && (isNotEmptyy(
                            item.driverConfirmFreight
                        ) && item.driverConfirmFreight == "0")
                    ) {
                        if (mCurrentAuthCode == 4 || item.commonCarrier != 1) {
                            //确认运费
                            "确认运费"
                        } else {//普通版隐藏
                            ""
                        }
                    } else {
                        // A non-null paidFreight that fails the check above gives no label.
                        if (item.paidFreight == null) {//等待货主修改运费
                            if (mCurrentAuthCode != 4 || item.commonCarrier != 1) {
                                //上传回单
                                "上传回单"
                            } else {
                                ""
                            }
                        } else {
                            ""
                        }
                    }
                }
                "4" -> {
                    ""
                }
                "5" -> {
                    ""
                }
                "6" -> {
                    ""
                }
                "7" -> {
                    "签署"
                }
                else -> {
                    ""
                }
            }
        }

        // The setGone flag comes from whether the label is non-empty, so the button's state
        // follows the computed type on every bind.
        holder.setText(R.id.tv_action_left, type)
            .setGone(R.id.tv_action_left, isNotEmptyy(type))
            .setOnClickListener(R.id.tv_action_left) {
                // The captured type is the label computed during this bind, so a later status
                // change is not seen until the row is bound again.
                mOnActionLeftClickListener?.invoke(position, type)
            }
            .setOnClickListener(R.id.tv_action_right) {
                mOnActionRightClickListener?.invoke(position)
            }
    }

    /**
     * method:        内容点击监听
     */
    fun setOnContentClickListener(l: (position: Int) -> Unit) {
        mOnContentClickListener = l
    }

    /**
     * method:        按钮点击监听
     */
    fun setOnActionLeftClickListener(l: (position: Int, type: String) -> Unit) {
        mOnActionLeftClickListener = l
    }

    /**
     * method:        按钮点击监听
     */
    fun setOnActionRightClickListener(l: (position: Int) -> Unit) {
        mOnActionRightClickListener = l
    }

    /**
     * method:        根据授权状态更新ui
     */
    fun setCurrentAuthCode(authCode: Int) {
        // Only stores the code and does not refresh rows. Cards bound earlier keep their old
        // buttons and freight visibility until convert runs again.
        mCurrentAuthCode = authCode
    }

}

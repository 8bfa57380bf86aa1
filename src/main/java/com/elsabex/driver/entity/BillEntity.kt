/*
 * Holds one trading record: mostly nullable strings, amounts as Double, type and status codes as
 * Int.
 */
package com.elsabex.driver.entity

/**
 * isShowHeader is the only var, so a list can flip it after parsing; as a constructor property,
 * flipping it also changes equals and hashCode.
 */
data class BillEntity(
    val bankCard: String?,
    val bankName: String?,
    val dealTime: String?,
    val earnestMoney: String?,
    val frontSeqNo: String?,
    val idTag: Int,
    val orderSn: String?,
    val paidFreight: String?,
    val payAccountType: Int,
    val payName: String?,
    val paySonAccount: String?,
    val paymentSn: String?,
    val proceedsAccountType: Int,
    val proceedsName: String?,
    val proceedsSonAccount: String?,
    val recordId: String,
    val refundNumber: String?,
    val remark: String?,
    val serviceCharge: Double,
    val serviceMoney: Double,
    val status: Int,
    val subjectId: String?,
    val tradingPrice: Double,
    val money: Double,
    val tradingType: Int,
    val waybillSn: String?,
    val timeStr: String?,     //大标题用
    var isShowHeader: Boolean     //false表示不显示大标题，true表示显示大标题
)

/*
 * Holds one bill record as an immutable data class; every text field, including the price, is a
 * nullable string, while id, payType and tradingType are required integers.
 */
package com.elsabex.driver.entity

data class WxBillEntity(
    val dealTime: String?,
    val id: Int,
    val outRefundNo: String?,
    val outTradeNo: String?,
    val payName: String?,
    val payType: Int,
    val paymentSn: String?,
    val proceedsName: String?,
    val refundStatus: String?,
    val tradingPrice: String?,
    val tradingType: Int,
    val transactionId: String?,
    val userId: String?,
    val userReceivedAccount: String?,
    val waybillSn: String?
)

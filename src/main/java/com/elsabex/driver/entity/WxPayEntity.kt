/*
 * Groups the payment request fields, the trade number and an integer status; every field is
 * non-null.
 */
package com.elsabex.driver.entity

data class WxPayEntity(
    val appId: String,
    val partnerId: String,
    val prepayId: String,
    val packAge: String,
    val nonceStr: String,
    val timestamp: String,
    val sign: String,
    val outTradeNo: String,
    val wxPayStatus: Int
)

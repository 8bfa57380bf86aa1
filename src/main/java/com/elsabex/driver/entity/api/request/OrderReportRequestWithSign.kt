/*
 * Same fields as OrderReportRequest, plus a sign string carried alongside them.
 */
package com.elsabex.driver.entity.api.request

data class OrderReportRequestWithSign(
    val orderIds: MutableList<Int>,
    val registerRegistrationId: String,
    val registerRegistrationName: String,
    val sign: String
)

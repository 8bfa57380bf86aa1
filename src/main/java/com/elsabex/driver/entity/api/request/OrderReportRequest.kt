/*
 * Report payload holding a mutable list of order ids plus registration id and name.
 */
package com.elsabex.driver.entity.api.request

data class OrderReportRequest(
    val orderIds: MutableList<Int>,
    val registerRegistrationId: String,
    val registerRegistrationName: String
)

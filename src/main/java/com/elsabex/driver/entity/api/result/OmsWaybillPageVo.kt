/*
 * Waybill page: a nullable records list plus non-null total, size and current counts.
 */
package com.elsabex.driver.entity.api.result

import com.elsabex.driver.entity.WaybillEntity

data class OmsWaybillPageVo(
    val records: List<WaybillEntity>?,
    val total: Int,
    val size: Int,
    val current: Int
)

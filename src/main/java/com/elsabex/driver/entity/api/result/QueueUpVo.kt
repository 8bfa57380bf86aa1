/*
 * Queue entry with position, driver, plate, loading address and cargo list; all are nullable.
 */
package com.elsabex.driver.entity.api.result

data class QueueUpVo(
    val orderId: String?,
    val position: String?,
    val driverName: String?,
    val vehicleNumberPlate: String?,
    val loadingAddressName: String?,
    val intoVos: List<IntoVos>?
)

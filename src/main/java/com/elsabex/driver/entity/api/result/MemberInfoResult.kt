/*
 * Bundles user, driver and vehicle list; every field is nullable, so callers must null-check each
 * one.
 */
package com.elsabex.driver.entity.api.result

import com.elsabex.driver.entity.DriverEntity
import com.elsabex.driver.entity.VehicleEntity

data class MemberInfoResult(
    val userInfo: LoginResultUser?,
    val driverInfo: DriverEntity?,
    val vehicleInfo: List<VehicleEntity>?,
    val cancelReserveSwitch: String? // 取消预约开关
)

/*
 * Wraps a reassignable, nullable list of VehicleEntity, so null and an empty list stay distinct.
 */
package com.elsabex.driver.entity.local

import com.elsabex.driver.entity.VehicleEntity

data class VehicleListEntity(
    var list: List<VehicleEntity>?
)

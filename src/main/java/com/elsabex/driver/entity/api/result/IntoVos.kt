/*
 * One cargo line: its name and weight, both kept as text.
 */
package com.elsabex.driver.entity.api.result

data class IntoVos(
    val name: String,  // 货物名称
    val cargoWeight: String // 货物重量
)

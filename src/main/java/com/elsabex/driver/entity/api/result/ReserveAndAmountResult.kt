/*
 * Reservation amount and switch, both nullable strings rather than numbers or booleans.
 */
package com.elsabex.driver.entity.api.result

data class ReserveAndAmountResult(
    val rebookAmount: String?, // 预约金额
    val rebookSwitch: String? // 开关
)

/*
 * Read-only balance and freezeMoney amounts, stored as Double, so arithmetic on them is subject to
 * binary floating-point rounding.
 */
package com.elsabex.driver.entity

data class WalletBalanceEntity(
    val balance: Double,
    val freezeMoney: Double
)

/*
 * Immutable record of account name, card number and bank name for recharge.
 */
package com.elsabex.driver.entity

data class BankRechargeEntity(val accountName: String, val bankCardNo: String, val bankName: String)

/*
 * Immutable record of one bank's identifiers, names and clearing number, with no defaults.
 */
package com.elsabex.driver.entity

data class BankSignPaEntity(
    val id: String,
    val bankFullName: String,
    val bankForShort: String,
    val bankCode: String,
    val clearingNumber: String,
    val eiconbankbranchid: String
)

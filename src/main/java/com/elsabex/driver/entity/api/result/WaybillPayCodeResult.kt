/*
 * Carries six string fields declared non-null; data-class equality and copy cover all six values.
 */
package com.elsabex.driver.entity.api.result

data class WaybillPayCodeResult(
    val CnsmrSeqNo: String,
    val MessageOrderNo: String,
    val ReceiveMobile: String,
    val ReservedMsg: String,
    val TxnReturnCode: String,
    val TxnReturnMsg: String
)

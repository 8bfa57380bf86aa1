/*
 * Wraps two BillEntity records; callers must null-check only the earlier one.
 */
package com.elsabex.driver.entity

data class BillDetailEntity(
    //当前交易记录
    val tradingRecord: BillEntity,
    //前一笔交易记录
    val formerTradingRecord: BillEntity?
)

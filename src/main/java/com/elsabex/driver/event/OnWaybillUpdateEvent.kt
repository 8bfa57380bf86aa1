package com.elsabex.driver.event

/**
 * 运单更新事件
 * @param waybillType 运单类型
 **/
data class OnWaybillUpdateEvent(val waybillType: Int)

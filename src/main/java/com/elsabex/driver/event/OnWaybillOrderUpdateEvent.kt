package com.elsabex.driver.event

/**
 * 运单数据变动后发送该事件
 *
 * @param orderType Int 订单类型
 **/
data class OnWaybillOrderUpdateEvent(val orderType: Int)

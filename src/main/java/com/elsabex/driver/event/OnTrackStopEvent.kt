package com.elsabex.driver.event

/**
 * 结束上报轨迹
 * @param orderId 运单ID
 **/
data class OnTrackStopEvent(val orderId: String)

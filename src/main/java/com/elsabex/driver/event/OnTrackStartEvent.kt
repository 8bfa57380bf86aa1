package com.elsabex.driver.event

/**
 * 要开启的运单列表
 * **/
data class OnTrackStartEvent(val orderId: List<Int>?)

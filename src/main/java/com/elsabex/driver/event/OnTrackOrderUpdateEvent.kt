package com.elsabex.driver.event

import com.elsabex.driver.entity.WaybillOrderTrackEntity

/**
 * 查询有开启轨迹的运单后发送该事件
 *
 * @param orderList 运单列表数据
 * **/
data class OnTrackOrderUpdateEvent(
    val orderList: List<WaybillOrderTrackEntity>
)

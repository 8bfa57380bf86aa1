package com.elsabex.driver.entity

/**
 * 需要上传轨迹的订单
 */
data class WaybillOrderTrackEntity(
    val orderSn: String?,//订单编号
    val orderStatus: String?,//订单状态
    val bpmStatus: String?,//流程状态
    val orderType: String?,//订单类型
    val busiType: String?,// 业务类型
    val cargoName: String?,//货物名称
    val cargoWeight: Double,//货物重量
    val loadingAddressName: String?,//装货地址名称
    val unloadAddressName: String?,//卸货地址名称
    val vehicleLength: String?,//车长
    val vehicleModel: String?//车型
)

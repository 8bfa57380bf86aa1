package com.elsabex.driver.entity.api.result

//首页指派单的一个类
 data class EnterIntoOrderResult(


        //订单id
        val orderId: String?,

        //进场排号
        val position: String?,

        //司机的名称
        val driverName: String?,

        //车牌号
        val vehicleNumberPlate: String?,

        //装货地址
        val loadingAddressName: String?,

        //是否是绿色通道下的单
        val isGreenChannel: Int,

        //进场的id
        val intoVos: MutableList<IntoVos>?,

        val enterIntoVos:MutableList<EnterIntoOrderEntity>?
)

package com.elsabex.driver.entity.api.result

import com.elsabex.driver.entity.WaybillEntity

/**
 * The queue and waybill fields may be null, but the counts never are.
 */
data class IndexListResult(
		//队列的id 放在了对象中
		val queueUpVo: QueueUpVo?,

		//出车订单的数量
		val orderSum: Int,

		//预约单数量
		val reserveSum: Int,

		//是否开通预约车辆
		val isOpenReserve: Int,

		//未排号运单
		val omsWaybills: MutableList<WaybillEntity>?,

		//运单对象
		val omsWaybillPage: OmsWaybillPageVo?
)

package com.elsabex.driver.entity

/**
 * latestReport and orderList may be null. realTimeSlot and isTimeExpire are mutable with defaults,
 * so they can be set after construction.
 */
data class ReserveEntity(

	/**
	 * 序号
	 */
	val id: String,

	/**
	 * 是否置灰 0-否 1-是
	 */
	val disabled: Int,

	/**
	 * 最新上报的里程数
	 */
	val latestReport: Int?,

	/**
	 * 货源id
	 */
	val material: String,

	/**
	 * 子货源id
	 */
	val pkMaterial: String,

	/**
	 * 每天可上报里程总次数
	 */
	val reported: Int,

	/**
	 * 预约日期
	 */
	val reserveDate: String,

	/**
	 * 用户已预约数量
	 */
	val reserved: Int,

	/**
	 * 时间段序号   8:00~11:00  值为1   8:00~13:00  需拼接成1,2
	 */
	val timeSlot: String,

	/**
	 * 最大预约名额
	 */
	val total: Int,

	/**
	 * 剩余可预约名额
	 */
	val unreserved: Int,

	//预约成功的子货源信息集合
	val orderList: List<WaybillOrderEntity>?,

	//实际的时间段  8:00~11:00--8:00~13:00
	var realTimeSlot: String = "",

	//是否选中了置灰的时间段
	var isTimeExpire: Boolean = false

)

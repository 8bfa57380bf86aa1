package com.elsabex.driver.entity

/**
 * The counts are Strings, not numbers; isSelect is the only mutable field.
 */
data class ReserveDateEntity(

	//日期 yyyyMMdd
	val dateTime: String,

	//日期名称
	val dateName: String,

	//已选择数量
	val selectDateNum: String,

	//剩余可选数量
	val unselectDateNum: String,

	var isSelect: Boolean
)

/*
 * Holds one bookable time slot with its quota counts and booked orders. getRealTimeSlot derives a
 * display slot whose end time is pulled earlier by latestReport minutes, without writing the
 * realTimeSlot field.
 */
package com.elsabex.driver.entity

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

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

/**
 * Expects timeSlot as "HH:mm~HH:mm" and reserveDate as yyyy-MM-dd; for example "08:00~11:00" with
 * latestReport 30 gives "08:00~10:30".
 */
fun ReserveEntity.getRealTimeSlot(): String {
    val df = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    val slotDf = SimpleDateFormat("HH:mm", Locale.getDefault())
    var realTimeSlot: String
    try {
        // A null, zero or negative latestReport returns the slot unchanged.
        realTimeSlot = if (latestReport != null && latestReport!!.toInt() > 0) {
            val date = df.parse(reserveDate + " " + timeSlot.substring(6, 11) + ":00")

            val calendar = Calendar.getInstance()
            calendar.time = date!!
            // Going past midnight wraps the clock, because only HH:mm is kept.
            calendar.add(Calendar.SECOND, -latestReport!!.toInt() * 60)
            timeSlot.substring(0, 6) + slotDf.format(calendar.time)
        } else {
            timeSlot
        }
    } catch (e: Exception) {
        // A short string or an unparseable date falls back to the raw slot.
        realTimeSlot = timeSlot
    }
    return realTimeSlot
}
/**
 * Needs its own JVM name because this wrapper and the extension would otherwise compile to the
 * same static signature.
 */
@JvmName("getRealTimeSlotOf") fun getRealTimeSlot(entity: ReserveEntity) = entity.getRealTimeSlot()

package com.elsabex.driver.entity

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * End time is characters 6 to 11. For example, "08:00-10:00" with latestReport "30" gives
 * "08:00-09:30".
 */
fun ReserveEntity.getRealTimeSlot(): String {
    val df = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    val slotDf = SimpleDateFormat("HH:mm", Locale.getDefault())
    var realTimeSlot: String
    try {
        realTimeSlot = if (latestReport != null && latestReport!!.toInt() > 0) {
            val date = df.parse(reserveDate + " " + timeSlot.substring(6, 11) + ":00")

            val calendar = Calendar.getInstance()
            calendar.time = date!!
            calendar.add(Calendar.SECOND, -latestReport!!.toInt() * 60)
            timeSlot.substring(0, 6) + slotDf.format(calendar.time)
        } else {
            timeSlot
        }
    } catch (e: Exception) {
        realTimeSlot = timeSlot
    }
    return realTimeSlot
}

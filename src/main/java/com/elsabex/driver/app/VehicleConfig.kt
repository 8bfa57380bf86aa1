/*
 * Supplies the option lists for vehicle body type, length and business nature; they are shared
 * mutable lists, so an edit is seen by every reader.
 */
package com.elsabex.driver.app

object VehicleConfig {
    val VEHICLE_MODEL: MutableList<String> = mutableListOf("平板","高栏","标栏","油罐车","厢式","集装箱","自卸","冷藏","保温","高低板","面包车","棉被车","爬梯车","飞翼车","依维柯")
    val VEHICLE_LENGTH: MutableList<String> = mutableListOf("1.8","2.7","3.8","4.2","5","6.2","6.8","7.7","8.2","8.7","9.6","11.7","12.5","13","13.7","15","16","17.5")

    val BUSINESS_NATURE:MutableList<String> = mutableListOf("道路货物运输","道路普通货物运输","货物专用运输（罐式）","普通货运","道路危险货物运输","大型物件运输")

}

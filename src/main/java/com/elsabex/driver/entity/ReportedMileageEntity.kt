/*
 * Holds one dictionary entry with its label, value and remark.
 */
package com.elsabex.driver.entity

data class ReportedMileageEntity(

    //标签名
    val dictLabel: String,

    //用户id
    val remark: String,

    //字典键值
    val dictValue: String
)

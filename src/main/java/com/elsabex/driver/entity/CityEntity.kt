package com.elsabex.driver.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 行政区划（省、市、区县），levelId "1" 省、"2" 市、"3" 区县；latter 为列表分组用的拼音首字母
 */
@Entity(tableName = "city")
data class CityEntity(
    @PrimaryKey val id: String,
    val code: String?,
    val name: String,
    val parentId: String?,
    val levelId: String?,
    var latter: String = ""
)

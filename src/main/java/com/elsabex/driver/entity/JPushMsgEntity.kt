package com.elsabex.driver.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 收到的极光推送消息，readStatus "0" 未读、"1" 已读
 */
@Entity(tableName = "jpush_msg")
data class JPushMsgEntity(
    @PrimaryKey val id: String,
    val stype: String,
    val userId: String,
    val readStatus: String
)

package com.elsabex.driver.entity

/**
 * 按类型获取的消息，skip 为 1 时可查看详情，code 为消息编码
 */
data class PushMsgEntity(
    val title: String?,
    val content: String?,
    val createTime: String?,
    val skip: Int,
    val code: String?
)

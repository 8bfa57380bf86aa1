package com.elsabex.driver.entity

/**
 * pushType is an Int here, while PushMsgListEntity holds the type as a String.
 */
data class RemoteMsgListEntity(
    /**
     * 推送类型 1-系统消息 2-结算消息 3-预约消息  4-调度消息 5-货源消息
     */
    val pushType: Int,
    val content: String,
    val createTime: String,
)

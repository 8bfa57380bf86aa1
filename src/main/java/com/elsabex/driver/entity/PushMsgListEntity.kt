package com.elsabex.driver.entity

/**
 * stype is the only required field; every other field defaults to empty or zero.
 */
data class PushMsgListEntity(
    //图标资源id
    var iconResId: Int = 0,

    //推送消息业务
    var title: String = "",

    //推送消息内容
    var content: String = "",

    //未读消息数
    var unReadNum: Int = 0,

    //上条推送消息发送时间
    var lastMsgTime: String = "",

    //推送类型(1-系统消息 2-结算消息 3-预约消息 4-调度消息 5-货源消息)
    val stype: String
)

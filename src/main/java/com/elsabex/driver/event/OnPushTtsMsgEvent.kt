package com.elsabex.driver.event

/**
 * 保存推送消息提示音要播放的文字
 * 及其它数据
 *
 * @param voiceText 语音播报使用的文字
 * @param showText 在显示框要显示的文字
 * @param waybillId 运单ID
 * **/
data class OnPushTtsMsgEvent(
    val voiceText: String?,
    val showText: String?,
    val waybillId: String?
)

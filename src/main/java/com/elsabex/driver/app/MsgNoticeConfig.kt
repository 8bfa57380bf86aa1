/*
 * Builds the Chinese permission-prompt texts, inserting the permission name and, for alerts, the
 * purpose it is needed for.
 */
package com.elsabex.driver.app

object MsgNoticeConfig {
    const val PERMISSION_DENIED_MSG = "汇运客App需要您同意以下权限才能正常使用"
    fun getDeniedMsg(permission:String) = "汇运客App需要您同意「$permission」权限才能正常使用"

    fun getAlertMsg(permission:String,todo:String) = "汇运客App将向您获取「$permission」权限，用于${todo}。"
}

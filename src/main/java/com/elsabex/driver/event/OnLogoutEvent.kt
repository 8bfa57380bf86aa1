/*
 * Mutable event whose defaults show a notice with a preset title and message; constructor
 * arguments override any of them.
 */
package com.elsabex.driver.event

data class OnLogoutEvent(
    var showNotice: Boolean = true,
    var noticeTitle: String = "下线通知",
    var noticeMsg: String = "请重新登录[ACCOUNT_OFFLINE]"
)

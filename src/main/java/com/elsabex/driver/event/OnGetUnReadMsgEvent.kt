/*
 * Immutable event carrying a single unread message count, msgNum.
 */
package com.elsabex.driver.event

data class OnGetUnReadMsgEvent(
    val msgNum: Int
)

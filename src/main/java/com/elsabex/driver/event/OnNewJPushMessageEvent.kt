/*
 * Immutable event carrying a messageId, its stype and whether it is read.
 */
package com.elsabex.driver.event

data class OnNewJPushMessageEvent(
    val messageId: String,
    val stype: String,
    val isRead: Boolean
)

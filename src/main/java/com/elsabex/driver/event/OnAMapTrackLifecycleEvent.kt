/*
 * Immutable event snapshot holding action and status codes, a success flag, a nullable msg,
 * terminal and track ids, and two running flags.
 */
package com.elsabex.driver.event

data class OnAMapTrackLifecycleEvent(
    val action: Int,
    val isSuccess: Boolean,
    val status: Int,
    val msg: String?,
    val terminalId: String,
    val trackId: String,
    val isTrackServiceRunning: Boolean,
    val isTrackGatherRunning: Boolean
)

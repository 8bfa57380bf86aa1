/*
 * Immutable event pairing the isOpen flag with an orderSn string.
 */
package com.elsabex.driver.event

data class OnAMapTrackEvent(
    val isOpen: Boolean,
    val orderSn: String
)

/*
 * Immutable event carrying only an integer action code; equality compares that code.
 */
package com.elsabex.driver.event

data class OnOpenActivityEvent(
    val action: Int
)

/*
 * Lists push codes that refresh waybills and those whose title or content is read aloud; every
 * call builds a new set.
 */
package com.elsabex.driver.app

object PushConfig {
    fun getWaybillRefreshCode(): MutableSet<String> {
        return mutableSetOf("CODE_T_202_2","CODE_T_203_2")
    }

    fun getTtsPushCodeTitle(): MutableSet<String> {
        return mutableSetOf("CODE_T_203_2")
    }

    fun getTtsPushCodeContent(): MutableSet<String> {
        return mutableSetOf("CODE_T_202_2")
    }
}

/*
 * Converts a failure of the JPush registration id request into a SimpleApiResponse and posts it to
 * jPushRegistrationIdLD, the same target as successful responses.
 */
package com.elsabex.driver.viewmodel

import com.elsabex.driver.data.remote.response.SimpleApiResponse
import com.elsabex.driver.util.toSimpleApiResponse
import kotlinx.coroutines.flow.FlowCollector

internal class JPushRegistrationIdFailure(private val vm: MainVM) {
    suspend fun invoke(collector: FlowCollector<SimpleApiResponse>, e: Throwable) {
        vm.jPushRegistrationIdLD.postValue(e.toSimpleApiResponse())
    }
}

/*
 * Posts every SimpleApiResponse from the JPush registration id flow to the view model's
 * jPushRegistrationIdLD for observers to read.
 */
package com.elsabex.driver.viewmodel

import com.elsabex.driver.data.remote.response.SimpleApiResponse
import kotlinx.coroutines.flow.FlowCollector

internal class JPushRegistrationIdCollector(private val vm: MainVM) : FlowCollector<SimpleApiResponse> {
    override suspend fun emit(value: SimpleApiResponse) {
        vm.jPushRegistrationIdLD.postValue(value)
    }
}

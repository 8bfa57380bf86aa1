/*
 * Posts each subscription rule update response from the flow to updateSubscriptionRuleLD so
 * observers learn the outcome of the request.
 */
package com.elsabex.driver.viewmodel

import com.elsabex.driver.data.remote.response.SimpleApiResponse
import kotlinx.coroutines.flow.FlowCollector

internal class UpdateSubscriptionRuleCollector(private val vm: MainVM) : FlowCollector<SimpleApiResponse> {
    override suspend fun emit(value: SimpleApiResponse) {
        vm.updateSubscriptionRuleLD.postValue(value)
    }
}

/*
 * Maps an error from the subscription rule update into a SimpleApiResponse and posts it to
 * updateSubscriptionRuleLD, the same target as successful responses.
 */
package com.elsabex.driver.viewmodel

import com.elsabex.driver.data.remote.response.SimpleApiResponse
import com.elsabex.driver.util.toSimpleApiResponse
import kotlinx.coroutines.flow.FlowCollector

internal class UpdateSubscriptionRuleFailure(private val vm: MainVM) {
    suspend fun invoke(collector: FlowCollector<SimpleApiResponse>, e: Throwable) {
        vm.updateSubscriptionRuleLD.postValue(e.toSimpleApiResponse())
    }
}

/*
 * Sets updateSubscriptionRuleLoadingLD to true when the update starts;
 * UpdateSubscriptionRuleLoadingFailed posts false to clear it.
 */
package com.elsabex.driver.viewmodel

import com.elsabex.driver.data.remote.response.SimpleApiResponse
import kotlinx.coroutines.flow.FlowCollector

internal class UpdateSubscriptionRuleLoadingStart(private val vm: MainVM) {
    suspend fun invoke(collector: FlowCollector<SimpleApiResponse>) {
        vm.updateSubscriptionRuleLoadingLD.postValue(true)
    }
}

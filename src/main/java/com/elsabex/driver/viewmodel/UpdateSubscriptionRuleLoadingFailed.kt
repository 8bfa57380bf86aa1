/*
 * Clears the subscription rule loading flag by posting false to updateSubscriptionRuleLoadingLD,
 * whether or not the error e is null.
 */
package com.elsabex.driver.viewmodel

import com.elsabex.driver.data.remote.response.SimpleApiResponse
import kotlinx.coroutines.flow.FlowCollector

internal class UpdateSubscriptionRuleLoadingFailed(private val vm: MainVM) {
    suspend fun invoke(collector: FlowCollector<SimpleApiResponse>, e: Throwable?) {
        vm.updateSubscriptionRuleLoadingLD.postValue(false)
    }
}

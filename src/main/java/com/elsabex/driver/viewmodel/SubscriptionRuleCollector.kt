/*
 * Forwards each subscription rule response that a flow emits to subscriptionRuleLD without
 * changing it, so observers of that holder see the results.
 */
package com.elsabex.driver.viewmodel

import com.elsabex.driver.data.remote.response.ApiResponse
import com.elsabex.driver.entity.SubscriptionRuleEntity
import kotlinx.coroutines.flow.FlowCollector

internal class SubscriptionRuleCollector(private val viewModel: MainVM) :
	FlowCollector<ApiResponse<SubscriptionRuleEntity>>
{
	override suspend fun emit(value: ApiResponse<SubscriptionRuleEntity>)
	{
		viewModel.subscriptionRuleLD.postValue(value)
	}
}

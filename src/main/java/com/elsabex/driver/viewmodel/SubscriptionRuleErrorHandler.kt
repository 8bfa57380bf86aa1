/*
 * Converts a throwable into an ApiResponse of SubscriptionRuleEntity and posts it to
 * subscriptionRuleLD. SubscriptionRuleCollector posts its results there too, so both outcomes
 * share one holder.
 */
package com.elsabex.driver.viewmodel

import com.elsabex.driver.data.remote.response.ApiResponse
import com.elsabex.driver.entity.SubscriptionRuleEntity
import com.elsabex.driver.util.toApiResponse
import kotlinx.coroutines.flow.FlowCollector

internal class SubscriptionRuleErrorHandler(private val viewModel: MainVM)
{
	suspend operator fun invoke(it: FlowCollector<ApiResponse<SubscriptionRuleEntity>>,
		e: Throwable)
	{
		viewModel.subscriptionRuleLD.postValue(
			e.toApiResponse<SubscriptionRuleEntity>())
	}
}

/*
 * Forwards each index list response that a flow emits to the view model's indexListLD, unchanged,
 * for that holder's observers.
 */
package com.elsabex.driver.viewmodel

import com.elsabex.driver.data.remote.response.ApiResponse
import com.elsabex.driver.entity.api.result.IndexListResult
import kotlinx.coroutines.flow.FlowCollector

internal class IndexListCollector(private val viewModel: MainVM)
	: FlowCollector<ApiResponse<IndexListResult>>
{
	override suspend fun emit(value: ApiResponse<IndexListResult>)
	{
		viewModel.indexListLD.postValue(value)
	}
}

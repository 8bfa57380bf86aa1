/*
 * Converts a throwable into an ApiResponse of IndexListResult and posts it to indexListLD.
 * IndexListCollector fills the same holder, so failures reach the same observers as results.
 */
package com.elsabex.driver.viewmodel

import com.elsabex.driver.data.remote.response.ApiResponse
import com.elsabex.driver.entity.api.result.IndexListResult
import com.elsabex.driver.util.toApiResponse
import kotlinx.coroutines.flow.FlowCollector

internal class IndexListErrorHandler(private val viewModel: MainVM)
{
	suspend operator fun invoke(it: FlowCollector<ApiResponse<IndexListResult>>, e: Throwable)
	{
		viewModel.indexListLD.postValue(
			e.toApiResponse<IndexListResult>())
	}
}

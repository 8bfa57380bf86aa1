/*
 * Posts true to indexListLoadingLD when a request starts, but only when pageNum is 1. For pageNum
 * 2 or higher nothing is posted, so the flag keeps its current value.
 */
package com.elsabex.driver.viewmodel

import com.elsabex.driver.data.remote.response.ApiResponse
import com.elsabex.driver.entity.api.result.IndexListResult
import kotlinx.coroutines.flow.FlowCollector

internal class IndexListLoadingStart(
	private val viewModel: MainVM,
	private val pageNum: Int)
{
	suspend operator fun invoke(it: FlowCollector<ApiResponse<IndexListResult>>)
	{
		// Only the first page shows the loading indicator
		if (pageNum == 1)
		{
			viewModel.indexListLoadingLD.postValue(true)
		}
	}

}

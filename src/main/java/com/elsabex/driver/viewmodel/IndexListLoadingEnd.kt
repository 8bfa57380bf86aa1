/*
 * Posts false to indexListLoadingLD on every call, whatever the throwable. It clears the flag even
 * for pages where IndexListLoadingStart posted nothing.
 */
package com.elsabex.driver.viewmodel

import com.elsabex.driver.data.remote.response.ApiResponse
import com.elsabex.driver.entity.api.result.IndexListResult
import kotlinx.coroutines.flow.FlowCollector

internal class IndexListLoadingEnd(private val viewModel: MainVM)
{
	suspend operator fun invoke(it: FlowCollector<ApiResponse<IndexListResult>>, e: Throwable)
	{
		viewModel.indexListLoadingLD.postValue(false)
	}
}

/*
 * Converts a throwable into an ApiResponse of the same paged waybill type. It posts the result to
 * freightSourceHallLD, the holder FreightSourceHallCollector also fills, so observers get both
 * outcomes on one stream.
 */
package com.elsabex.driver.viewmodel

import com.elsabex.driver.data.remote.response.ApiResponse
import com.elsabex.driver.data.remote.response.PagingList
import com.elsabex.driver.entity.WaybillEntity
import com.elsabex.driver.util.toApiResponse
import kotlinx.coroutines.flow.FlowCollector

internal class FreightSourceHallErrorHandler(private val viewModel: MainVM)
{
	suspend operator fun invoke(it: FlowCollector<ApiResponse<PagingList<WaybillEntity>>>, e: Throwable)
	{
		viewModel.freightSourceHallLD.postValue(
			e.toApiResponse<PagingList<WaybillEntity>>())
	}
}

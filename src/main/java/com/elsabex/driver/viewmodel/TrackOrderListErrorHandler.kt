/*
 * Converts a throwable into an ApiResponse of a WaybillOrderEntity list and posts it to
 * trackOrderListLD. Observers of that holder receive the failure as a response value rather than
 * as a thrown exception.
 */
package com.elsabex.driver.viewmodel

import com.elsabex.driver.data.remote.response.ApiResponse
import com.elsabex.driver.entity.WaybillOrderEntity
import com.elsabex.driver.util.toApiResponse
import kotlinx.coroutines.flow.FlowCollector

internal class TrackOrderListErrorHandler(private val viewModel: MainVM)
{
	suspend operator fun invoke(it: FlowCollector<ApiResponse<List<WaybillOrderEntity>>>,
		e: Throwable)
	{
		viewModel.trackOrderListLD.postValue(
			e.toApiResponse<List<WaybillOrderEntity>>())
	}
}

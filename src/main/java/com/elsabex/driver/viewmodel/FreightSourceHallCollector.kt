/*
 * Forwards each paged waybill response that a flow emits into the view model's
 * freightSourceHallLD, so observers of that holder receive every emitted result unchanged.
 */
package com.elsabex.driver.viewmodel

import com.elsabex.driver.data.remote.response.ApiResponse
import com.elsabex.driver.data.remote.response.PagingList
import com.elsabex.driver.entity.WaybillEntity
import kotlinx.coroutines.flow.FlowCollector

internal class FreightSourceHallCollector(
	private val viewModel: MainVM) : FlowCollector<ApiResponse<PagingList<WaybillEntity>>>
{
	override suspend fun emit(value: ApiResponse<PagingList<WaybillEntity>>)
	{
		viewModel.freightSourceHallLD.postValue(value)
	}
}

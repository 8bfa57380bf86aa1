/*
 * Posts false to freightSourceHallLoadingLD whenever it is invoked, clearing the loading flag; the
 * throwable passed in does not change what is posted.
 */
package com.elsabex.driver.viewmodel

import com.elsabex.driver.data.remote.response.ApiResponse
import com.elsabex.driver.data.remote.response.PagingList
import com.elsabex.driver.entity.WaybillEntity
import kotlinx.coroutines.flow.FlowCollector

internal class FreightSourceHallLoadingEnd(private val viewModel: MainVM)
{
	suspend operator fun invoke(it: FlowCollector<ApiResponse<PagingList<WaybillEntity>>>, e: Throwable)
	{
		viewModel.freightSourceHallLoadingLD.postValue(false)
	}
}

/*
 * Converts a failure from the order list flow into an error response and posts it to the order
 * list data that DriverOrderListCollector fills, so results and errors reach observers through one
 * place.
 */
package com.elsabex.driver.viewmodel

import com.elsabex.driver.data.remote.response.ApiResponse
import com.elsabex.driver.data.remote.response.PagingList
import com.elsabex.driver.entity.WaybillOrderEntity
import com.elsabex.driver.util.toApiResponse
import kotlinx.coroutines.flow.FlowCollector

internal class DriverOrderListErrorHandler(
    private val vm: MainVM
) : suspend (FlowCollector<ApiResponse<PagingList<WaybillOrderEntity>>>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<ApiResponse<PagingList<WaybillOrderEntity>>>, e: Throwable) {
        vm.orderListLD.postValue(e.toApiResponse())
    }
}

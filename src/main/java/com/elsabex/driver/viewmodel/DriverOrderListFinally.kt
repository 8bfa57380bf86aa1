/*
 * Clears the order list loading flag that DriverOrderListStart raises. The throwable is ignored,
 * so a null cause and a real error both clear the flag the same way.
 */
package com.elsabex.driver.viewmodel

import com.elsabex.driver.data.remote.response.ApiResponse
import com.elsabex.driver.data.remote.response.PagingList
import com.elsabex.driver.entity.WaybillOrderEntity
import kotlinx.coroutines.flow.FlowCollector

internal class DriverOrderListFinally(
    private val vm: MainVM
) : suspend (FlowCollector<ApiResponse<PagingList<WaybillOrderEntity>>>, Throwable?) -> Unit {

    override suspend fun invoke(collector: FlowCollector<ApiResponse<PagingList<WaybillOrderEntity>>>, e: Throwable?) {
        vm.orderListLoadingLD.postValue(false)
    }
}

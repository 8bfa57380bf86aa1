/*
 * Passes each page of driver waybill orders that a flow emits straight to the view model's order
 * list data, which DriverOrderListErrorHandler also writes.
 */
package com.elsabex.driver.viewmodel

import com.elsabex.driver.data.remote.response.ApiResponse
import com.elsabex.driver.data.remote.response.PagingList
import com.elsabex.driver.entity.WaybillOrderEntity
import kotlinx.coroutines.flow.FlowCollector

internal class DriverOrderListCollector(
    private val vm: MainVM
) : FlowCollector<ApiResponse<PagingList<WaybillOrderEntity>>> {

    override suspend fun emit(it: ApiResponse<PagingList<WaybillOrderEntity>>) {
        vm.orderListLD.postValue(it)
    }
}

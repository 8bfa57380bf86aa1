/*
 * Relays each waybill order list response emitted by the flow into trackOrderListLD on the view
 * model, where observers pick it up.
 */
package com.elsabex.driver.viewmodel

import com.elsabex.driver.data.remote.response.ApiResponse
import com.elsabex.driver.entity.WaybillOrderEntity
import kotlinx.coroutines.flow.FlowCollector

internal class TrackOrderListCollector(private val vm: MainVM) : FlowCollector<ApiResponse<List<WaybillOrderEntity>>> {
    override suspend fun emit(value: ApiResponse<List<WaybillOrderEntity>>) {
        vm.trackOrderListLD.postValue(value)
    }
}

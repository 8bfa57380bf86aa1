/*
 * A FlowCollector that forwards each ApiResponse<Int> it receives, unchanged, to the view model's
 * placeOrderLD.
 */
package com.elsabex.driver.viewmodel.waybill

import com.elsabex.driver.data.remote.response.ApiResponse
import kotlinx.coroutines.flow.FlowCollector

class PlaceOrderCollector(private val vm: WaybillVM) : FlowCollector<ApiResponse<Int>> {
    override suspend fun emit(value: ApiResponse<Int>) {
        vm.placeOrderLD.postValue(value)
    }
}

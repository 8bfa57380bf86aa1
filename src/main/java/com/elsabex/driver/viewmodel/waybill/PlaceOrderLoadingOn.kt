/*
 * Sets the shared actionLoadingLD flag to true for the place-order flow; PlaceOrderLoadingOff
 * posts the matching false.
 */
package com.elsabex.driver.viewmodel.waybill

import com.elsabex.driver.data.remote.response.ApiResponse
import kotlinx.coroutines.flow.FlowCollector

class PlaceOrderLoadingOn(private val vm: WaybillVM) {
    suspend operator fun invoke(collector: FlowCollector<ApiResponse<Int>>) {
        vm.actionLoadingLD.postValue(true)
    }
}

/*
 * Clears the shared actionLoadingLD flag by posting false; it accepts a null throwable, so normal
 * completion also ends loading.
 */
package com.elsabex.driver.viewmodel.waybill

import com.elsabex.driver.data.remote.response.ApiResponse
import kotlinx.coroutines.flow.FlowCollector

class PlaceOrderLoadingOff(private val vm: WaybillVM) {
    suspend operator fun invoke(collector: FlowCollector<ApiResponse<Int>>, throwable: Throwable?) {
        vm.actionLoadingLD.postValue(false)
    }
}

/*
 * Posts false to the shared actionLoadingLD flag; because the throwable parameter is nullable,
 * this step can close loading after either success or failure.
 */
package com.elsabex.driver.viewmodel.waybill

import com.elsabex.driver.data.remote.response.ApiResponse
import com.elsabex.driver.entity.api.result.WaybillPayCodeResult
import kotlinx.coroutines.flow.FlowCollector

class WaybillPayCodeLoadingOff(private val vm: WaybillVM) {
    suspend operator fun invoke(collector: FlowCollector<ApiResponse<WaybillPayCodeResult>>, throwable: Throwable?) {
        vm.actionLoadingLD.postValue(false)
    }
}

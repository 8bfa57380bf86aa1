/*
 * Posts true to actionLoadingLD, the loading flag the place-order and earnest-money steps also
 * use, so these requests share one indicator.
 */
package com.elsabex.driver.viewmodel.waybill

import com.elsabex.driver.data.remote.response.ApiResponse
import com.elsabex.driver.entity.api.result.WaybillPayCodeResult
import kotlinx.coroutines.flow.FlowCollector

class WaybillPayCodeLoadingOn(private val vm: WaybillVM) {
    suspend operator fun invoke(collector: FlowCollector<ApiResponse<WaybillPayCodeResult>>) {
        vm.actionLoadingLD.postValue(true)
    }
}

/*
 * Turns a throwable into an ApiResponse with toApiResponse and posts it to getWaybillPayCodeLD,
 * the field WaybillPayCodeCollector fills, so pay-code failures and results share one observer
 * channel.
 */
package com.elsabex.driver.viewmodel.waybill

import com.elsabex.driver.data.remote.response.ApiResponse
import com.elsabex.driver.entity.api.result.WaybillPayCodeResult
import com.elsabex.driver.util.toApiResponse
import kotlinx.coroutines.flow.FlowCollector

class WaybillPayCodeError(private val vm: WaybillVM) {
    suspend operator fun invoke(collector: FlowCollector<ApiResponse<WaybillPayCodeResult>>, throwable: Throwable) {
        vm.getWaybillPayCodeLD.postValue(throwable.toApiResponse())
    }
}

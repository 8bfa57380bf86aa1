/*
 * Handles a failure in the pay-code flow. The error is converted by toApiResponse and posted to
 * getPlatFindCarWaybillPayCodeLD, the same field PlatFindCarWaybillPayCodeCollector fills.
 */
package com.elsabex.driver.viewmodel.waybill

import com.elsabex.driver.data.remote.response.ApiResponse
import com.elsabex.driver.entity.api.result.WaybillPayCodeResult
import com.elsabex.driver.util.toApiResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * 支付码 waybill
 */
internal class PlatFindCarWaybillPayCodeCatch(private val vm: WaybillVM) :
    suspend (FlowCollector<ApiResponse<WaybillPayCodeResult>>, Throwable) -> Unit {
    /**
     * The collector argument is unused, so no value is emitted downstream and the flow ends after
     * the error.
     */
    override suspend fun invoke(collector: FlowCollector<ApiResponse<WaybillPayCodeResult>>, error: Throwable) {
        vm.getPlatFindCarWaybillPayCodeLD.postValue(error.toApiResponse())
    }
}

/*
 * Clears actionLoadingLD when the pay-code flow ends, in the shape of Flow's onCompletion action,
 * whose cause is null on normal completion and non-null on failure or cancellation.
 */
package com.elsabex.driver.viewmodel.waybill

import com.elsabex.driver.data.remote.response.ApiResponse
import com.elsabex.driver.entity.api.result.WaybillPayCodeResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * 支付码 waybill
 */
internal class PlatFindCarWaybillPayCodeCompletion(private val vm: WaybillVM) :
    suspend (FlowCollector<ApiResponse<WaybillPayCodeResult>>, Throwable?) -> Unit {
    /**
     * The cause is ignored, so the flag is reset however the flow ended.
     */
    override suspend fun invoke(collector: FlowCollector<ApiResponse<WaybillPayCodeResult>>, cause: Throwable?) {
        vm.actionLoadingLD.postValue(false)
    }
}

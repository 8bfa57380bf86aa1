/*
 * Raises actionLoadingLD as the pay-code flow starts, in the shape of Flow's onStart action;
 * PlatFindCarWaybillPayCodeCompletion lowers it again.
 */
package com.elsabex.driver.viewmodel.waybill

import com.elsabex.driver.data.remote.response.ApiResponse
import com.elsabex.driver.entity.api.result.WaybillPayCodeResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * 支付码 waybill
 */
internal class PlatFindCarWaybillPayCodeStart(private val vm: WaybillVM) :
    suspend (FlowCollector<ApiResponse<WaybillPayCodeResult>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ApiResponse<WaybillPayCodeResult>>) {
        vm.actionLoadingLD.postValue(true)
    }
}

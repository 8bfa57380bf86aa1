/*
 * Forwards each pay-code response from the flow to getPlatFindCarWaybillPayCodeLD unchanged,
 * whether it reports success or not; PlatFindCarWaybillPayCodeCatch posts errors to the same
 * field.
 */
package com.elsabex.driver.viewmodel.waybill

import com.elsabex.driver.data.remote.response.ApiResponse
import com.elsabex.driver.entity.api.result.WaybillPayCodeResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * 支付码 waybill
 */
internal class PlatFindCarWaybillPayCodeCollector(private val vm: WaybillVM) :
    FlowCollector<ApiResponse<WaybillPayCodeResult>> {

    override suspend fun emit(value: ApiResponse<WaybillPayCodeResult>) {
        vm.getPlatFindCarWaybillPayCodeLD.postValue(value)
    }
}

/*
 * A FlowCollector that forwards each ApiResponse<WaybillPayCodeResult> to getWaybillPayCodeLD;
 * WaybillPayCodeError posts converted failures to that same field, giving observers one source.
 */
package com.elsabex.driver.viewmodel.waybill

import com.elsabex.driver.data.remote.response.ApiResponse
import com.elsabex.driver.entity.api.result.WaybillPayCodeResult
import kotlinx.coroutines.flow.FlowCollector

class WaybillPayCodeCollector(private val vm: WaybillVM) : FlowCollector<ApiResponse<WaybillPayCodeResult>> {
    override suspend fun emit(value: ApiResponse<WaybillPayCodeResult>) {
        vm.getWaybillPayCodeLD.postValue(value)
    }
}

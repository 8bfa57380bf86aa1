/*
 * Passes each waybill-detail response to waybillInfoLD unchanged; WaybillByIdCatch posts errors
 * there too, while WaybillByIdStart and WaybillByIdCompletion toggle loadingLD around the flow.
 */
package com.elsabex.driver.viewmodel.waybill

import com.elsabex.driver.data.remote.response.ApiResponse
import com.elsabex.driver.entity.WaybillEntity
import kotlinx.coroutines.flow.FlowCollector

internal class WaybillByIdCollector(private val vm: WaybillVM) :
    FlowCollector<ApiResponse<WaybillEntity>> {
    override suspend fun emit(value: ApiResponse<WaybillEntity>) {
        vm.waybillInfoLD.postValue(value)
    }

}

/*
 * Converts an error from the waybill-detail flow with toApiResponse and posts it to waybillInfoLD,
 * the field WaybillByIdCollector fills, so a failure reaches the same observers as data.
 */
package com.elsabex.driver.viewmodel.waybill

import com.elsabex.driver.data.remote.response.ApiResponse
import com.elsabex.driver.entity.WaybillEntity
import com.elsabex.driver.util.toApiResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 *
 * 货源详情
 */
internal class WaybillByIdCatch(private val vm: WaybillVM) :
    suspend (FlowCollector<ApiResponse<WaybillEntity>>, Throwable) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<ApiResponse<WaybillEntity>>,
        error: Throwable
    ) {
        vm.waybillInfoLD.postValue(error.toApiResponse())
    }
}

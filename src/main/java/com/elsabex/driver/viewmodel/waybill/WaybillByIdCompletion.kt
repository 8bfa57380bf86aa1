/*
 * Sets loadingLD to false when the waybill-detail flow ends, in Flow's onCompletion shape; the
 * cause is ignored, so success, error and cancellation all clear the flag.
 */
package com.elsabex.driver.viewmodel.waybill

import com.elsabex.driver.data.remote.response.ApiResponse
import com.elsabex.driver.entity.WaybillEntity
import kotlinx.coroutines.flow.FlowCollector

/**
 *
 * 货源详情
 */
internal class WaybillByIdCompletion(private val vm: WaybillVM) :
    suspend (FlowCollector<ApiResponse<WaybillEntity>>, Throwable?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ApiResponse<WaybillEntity>>, cause: Throwable?) {
        vm.loadingLD.postValue(false)
    }
}

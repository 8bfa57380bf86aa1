/*
 * Sets loadingLD to true as the waybill-detail flow starts; this is loadingLD, not the
 * actionLoadingLD used by the pay-code and earnest-money handlers.
 */
package com.elsabex.driver.viewmodel.waybill

import com.elsabex.driver.data.remote.response.ApiResponse
import com.elsabex.driver.entity.WaybillEntity
import kotlinx.coroutines.flow.FlowCollector

/**
 *
 * 货源详情
 */
internal class WaybillByIdStart(private val vm: WaybillVM) :
    suspend (FlowCollector<ApiResponse<WaybillEntity>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ApiResponse<WaybillEntity>>) {
        vm.loadingLD.postValue(true)
    }

}

/*
 * Sets actionLoadingLD to true as the earnest-money pay-info flow starts;
 * WaybillEarnestMoneyWxPayInfoCompletion sets it back to false when that flow ends.
 */
package com.elsabex.driver.viewmodel.waybill

import com.elsabex.driver.data.remote.response.ApiResponse
import com.elsabex.driver.entity.WxPayEntity
import kotlinx.coroutines.flow.FlowCollector

/**
 *
 * 定金微信支付信息
 */
internal class WaybillEarnestMoneyWxPayInfoStart(private val vm: WaybillVM) :
    suspend (FlowCollector<ApiResponse<WxPayEntity>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ApiResponse<WxPayEntity>>) {
        vm.actionLoadingLD.postValue(true)
    }
}

/*
 * Converts an error from the earnest-money pay-info flow with toApiResponse and posts it to
 * waybillEarnestMoneyWxPayInfoLD; no value is emitted downstream, so the flow then ends.
 */
package com.elsabex.driver.viewmodel.waybill

import com.elsabex.driver.data.remote.response.ApiResponse
import com.elsabex.driver.entity.WxPayEntity
import com.elsabex.driver.util.toApiResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 *
 * 定金微信支付信息
 */
internal class WaybillEarnestMoneyWxPayInfoCatch(private val vm: WaybillVM) :
    suspend (FlowCollector<ApiResponse<WxPayEntity>>, Throwable) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<ApiResponse<WxPayEntity>>,
        error: Throwable
    ) {
        vm.waybillEarnestMoneyWxPayInfoLD.postValue(error.toApiResponse())
    }
}

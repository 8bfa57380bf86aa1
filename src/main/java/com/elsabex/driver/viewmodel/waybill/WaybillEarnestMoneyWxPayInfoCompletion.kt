/*
 * Clears actionLoadingLD when the earnest-money pay-info flow ends, whatever the cause. The
 * pay-code handlers write the same flag, so if both flows overlap, the first to finish clears it.
 */
package com.elsabex.driver.viewmodel.waybill

import com.elsabex.driver.data.remote.response.ApiResponse
import com.elsabex.driver.entity.WxPayEntity
import kotlinx.coroutines.flow.FlowCollector

/**
 *
 * 定金微信支付信息
 */
internal class WaybillEarnestMoneyWxPayInfoCompletion(private val vm: WaybillVM) :
    suspend (FlowCollector<ApiResponse<WxPayEntity>>, Throwable?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ApiResponse<WxPayEntity>>, cause: Throwable?) {
        vm.actionLoadingLD.postValue(false)
    }
}

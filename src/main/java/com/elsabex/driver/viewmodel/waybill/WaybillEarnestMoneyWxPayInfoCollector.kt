/*
 * A FlowCollector that passes each ApiResponse carrying a WxPayEntity on to the view model's
 * waybillEarnestMoneyWxPayInfoLD, making one post for each emitted value.
 */
package com.elsabex.driver.viewmodel.waybill

import com.elsabex.driver.data.remote.response.ApiResponse
import com.elsabex.driver.entity.WxPayEntity
import kotlinx.coroutines.flow.FlowCollector

class WaybillEarnestMoneyWxPayInfoCollector(private val vm: WaybillVM) : FlowCollector<ApiResponse<WxPayEntity>> {
    override suspend fun emit(value: ApiResponse<WxPayEntity>) {
        vm.waybillEarnestMoneyWxPayInfoLD.postValue(value)
    }
}

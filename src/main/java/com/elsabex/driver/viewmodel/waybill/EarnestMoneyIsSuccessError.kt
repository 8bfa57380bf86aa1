/*
 * Converts a thrown error into a SimpleApiResponse with toSimpleApiResponse and posts it to the
 * view model's waybillEarnestMoneyWxPayIsSuccessLD; its arguments match a Flow catch handler.
 */
package com.elsabex.driver.viewmodel.waybill

import com.elsabex.driver.data.remote.response.SimpleApiResponse
import com.elsabex.driver.util.toSimpleApiResponse
import kotlinx.coroutines.flow.FlowCollector

class EarnestMoneyIsSuccessError(private val vm: WaybillVM) {
    suspend operator fun invoke(collector: FlowCollector<SimpleApiResponse>, throwable: Throwable) {
        vm.waybillEarnestMoneyWxPayIsSuccessLD.postValue(throwable.toSimpleApiResponse())
    }
}

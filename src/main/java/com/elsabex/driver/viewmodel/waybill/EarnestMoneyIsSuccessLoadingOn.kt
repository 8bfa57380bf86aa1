/*
 * Posts true to the view model's shared actionLoadingLD flag, which
 * EarnestMoneyIsSuccessLoadingOff resets to false.
 */
package com.elsabex.driver.viewmodel.waybill

import com.elsabex.driver.data.remote.response.SimpleApiResponse
import kotlinx.coroutines.flow.FlowCollector

class EarnestMoneyIsSuccessLoadingOn(private val vm: WaybillVM) {
    suspend operator fun invoke(collector: FlowCollector<SimpleApiResponse>) {
        vm.actionLoadingLD.postValue(true)
    }
}

/*
 * Posts false to the view model's actionLoadingLD; because the throwable is nullable, it can end
 * loading whether the flow finished normally or failed.
 */
package com.elsabex.driver.viewmodel.waybill

import com.elsabex.driver.data.remote.response.SimpleApiResponse
import kotlinx.coroutines.flow.FlowCollector

class EarnestMoneyIsSuccessLoadingOff(private val vm: WaybillVM) {
    suspend operator fun invoke(collector: FlowCollector<SimpleApiResponse>, throwable: Throwable?) {
        vm.actionLoadingLD.postValue(false)
    }
}

/*
 * A FlowCollector that posts every SimpleApiResponse it is given straight to the view model's
 * platFindCarWaybillPayLD, without filtering or transformation.
 */
package com.elsabex.driver.viewmodel.waybill

import com.elsabex.driver.data.remote.response.SimpleApiResponse
import kotlinx.coroutines.flow.FlowCollector

class PlatFindCarWaybillPayCollector(private val vm: WaybillVM) : FlowCollector<SimpleApiResponse> {
    override suspend fun emit(value: SimpleApiResponse) {
        vm.platFindCarWaybillPayLD.postValue(value)
    }
}

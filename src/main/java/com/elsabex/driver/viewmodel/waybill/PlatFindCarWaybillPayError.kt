/*
 * Converts a throwable through toSimpleApiResponse and posts it to platFindCarWaybillPayLD, the
 * field PlatFindCarWaybillPayCollector also writes, so failures reach the same observers as
 * successes.
 */
package com.elsabex.driver.viewmodel.waybill

import com.elsabex.driver.data.remote.response.SimpleApiResponse
import com.elsabex.driver.util.toSimpleApiResponse
import kotlinx.coroutines.flow.FlowCollector

class PlatFindCarWaybillPayError(private val vm: WaybillVM) {
    suspend operator fun invoke(collector: FlowCollector<SimpleApiResponse>, throwable: Throwable) {
        vm.platFindCarWaybillPayLD.postValue(throwable.toSimpleApiResponse())
    }
}

/*
 * Maps a failure to an ApiResponse with toApiResponse and posts it to placeOrderLD, the same field
 * PlaceOrderCollector fills, so success and failure arrive through one field.
 */
package com.elsabex.driver.viewmodel.waybill

import com.elsabex.driver.data.remote.response.ApiResponse
import com.elsabex.driver.util.toApiResponse
import kotlinx.coroutines.flow.FlowCollector

class PlaceOrderError(private val vm: WaybillVM) {
    suspend operator fun invoke(collector: FlowCollector<ApiResponse<Int>>, throwable: Throwable) {
        vm.placeOrderLD.postValue(throwable.toApiResponse())
    }
}

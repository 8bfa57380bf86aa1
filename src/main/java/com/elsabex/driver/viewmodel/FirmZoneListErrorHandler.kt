/*
 * Converts a failure from the firm zone flow into an error response and posts it to the firm zone
 * data that FirmZoneListCollector fills, so results and errors reach observers through one place.
 */
package com.elsabex.driver.viewmodel

import com.elsabex.driver.data.remote.response.ApiResponse
import com.elsabex.driver.data.remote.response.PagingList
import com.elsabex.driver.entity.FirmZoneListEntity
import com.elsabex.driver.util.toApiResponse
import kotlinx.coroutines.flow.FlowCollector

internal class FirmZoneListErrorHandler(
    private val vm: MainVM
) : suspend (FlowCollector<ApiResponse<PagingList<FirmZoneListEntity>>>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<ApiResponse<PagingList<FirmZoneListEntity>>>, e: Throwable) {
        vm.firmZoneListLD.postValue(e.toApiResponse())
    }
}

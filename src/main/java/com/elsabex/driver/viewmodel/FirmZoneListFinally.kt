/*
 * Clears the firm zone loading flag that FirmZoneListStart raises. The throwable is ignored, so a
 * null cause and a real error both clear the flag the same way.
 */
package com.elsabex.driver.viewmodel

import com.elsabex.driver.data.remote.response.ApiResponse
import com.elsabex.driver.data.remote.response.PagingList
import com.elsabex.driver.entity.FirmZoneListEntity
import kotlinx.coroutines.flow.FlowCollector

internal class FirmZoneListFinally(
    private val vm: MainVM
) : suspend (FlowCollector<ApiResponse<PagingList<FirmZoneListEntity>>>, Throwable?) -> Unit {

    override suspend fun invoke(collector: FlowCollector<ApiResponse<PagingList<FirmZoneListEntity>>>, e: Throwable?) {
        vm.firmZoneListLoadingLD.postValue(false)
    }
}

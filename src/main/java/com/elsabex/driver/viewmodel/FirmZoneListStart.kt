/*
 * Raises the firm zone loading flag before a request, but only when the request is for the first
 * page.
 */
package com.elsabex.driver.viewmodel

import com.elsabex.driver.data.remote.response.ApiResponse
import com.elsabex.driver.data.remote.response.PagingList
import com.elsabex.driver.entity.FirmZoneListEntity
import kotlinx.coroutines.flow.FlowCollector

internal class FirmZoneListStart(
    private val pageNum: Int,
    private val vm: MainVM
) : suspend (FlowCollector<ApiResponse<PagingList<FirmZoneListEntity>>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<ApiResponse<PagingList<FirmZoneListEntity>>>) {
        // A later page, such as pageNum 2, leaves the flag as it is, so the loading indicator
        // appears only for a fresh first-page load.
        if (pageNum == 1) {
            vm.firmZoneListLoadingLD.postValue(true)
        }
    }
}

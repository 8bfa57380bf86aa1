/*
 * Raises the freight source hall loading flag before a waybill request, but only when the request
 * is for the first page.
 */
package com.elsabex.driver.viewmodel

import com.elsabex.driver.data.remote.response.ApiResponse
import com.elsabex.driver.data.remote.response.PagingList
import com.elsabex.driver.entity.WaybillEntity
import kotlinx.coroutines.flow.FlowCollector

internal class FreightSourceHallStart(
    private val pageNum: Int,
    private val vm: MainVM
) : suspend (FlowCollector<ApiResponse<PagingList<WaybillEntity>>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<ApiResponse<PagingList<WaybillEntity>>>) {
        // A later page, such as pageNum 3, leaves the flag as it is, so the loading indicator
        // appears only for a fresh first-page load.
        if (pageNum == 1) {
            vm.freightSourceHallLoadingLD.postValue(true)
        }
    }
}

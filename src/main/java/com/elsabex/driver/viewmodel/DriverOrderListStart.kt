/*
 * Raises the order list loading flag before a request, but only when the request is for the first
 * page.
 */
package com.elsabex.driver.viewmodel

import com.elsabex.driver.data.remote.response.ApiResponse
import com.elsabex.driver.data.remote.response.PagingList
import com.elsabex.driver.entity.WaybillOrderEntity
import kotlinx.coroutines.flow.FlowCollector

internal class DriverOrderListStart(
    private val pageNum: Int,
    private val vm: MainVM
) : suspend (FlowCollector<ApiResponse<PagingList<WaybillOrderEntity>>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<ApiResponse<PagingList<WaybillOrderEntity>>>) {
        // A later page, such as pageNum 2, leaves the flag as it is, so the loading indicator
        // appears only for a fresh first-page load.
        if (pageNum == 1) {
            vm.orderListLoadingLD.postValue(true)
        }
    }
}

/*
 * Passes each page of firm zone entries that a flow emits straight to the view model's firm zone
 * list data, which FirmZoneListErrorHandler also writes.
 */
package com.elsabex.driver.viewmodel

import com.elsabex.driver.data.remote.response.ApiResponse
import com.elsabex.driver.data.remote.response.PagingList
import com.elsabex.driver.entity.FirmZoneListEntity
import kotlinx.coroutines.flow.FlowCollector

internal class FirmZoneListCollector(
    private val vm: MainVM
) : FlowCollector<ApiResponse<PagingList<FirmZoneListEntity>>> {

    override suspend fun emit(it: ApiResponse<PagingList<FirmZoneListEntity>>) {
        vm.firmZoneListLD.postValue(it)
    }
}

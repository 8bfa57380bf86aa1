/*
 * Takes each app version response a flow emits and posts it, unchanged, to the view model's app
 * version data.
 */
package com.elsabex.driver.viewmodel

import com.elsabex.driver.data.remote.response.ApiResponse
import com.elsabex.driver.entity.AppVersionEntity
import kotlinx.coroutines.flow.FlowCollector

internal class AppVersionInfoCollector(
    private val vm: MainVM
) : FlowCollector<ApiResponse<AppVersionEntity>> {

    override suspend fun emit(it: ApiResponse<AppVersionEntity>) {
        // postValue can be called off the main thread.
        vm.appVersionInfoLD.postValue(it)
    }
}

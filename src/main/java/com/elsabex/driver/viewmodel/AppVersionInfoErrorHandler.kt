/*
 * Turns a failure into an error response and posts it to the same app version data that
 * AppVersionInfoCollector fills, so observers see either a result or an error there.
 */
package com.elsabex.driver.viewmodel

import com.elsabex.driver.data.remote.response.ApiResponse
import com.elsabex.driver.entity.AppVersionEntity
import com.elsabex.driver.util.toApiResponse
import kotlinx.coroutines.flow.FlowCollector

internal class AppVersionInfoErrorHandler(
    private val vm: MainVM
) : suspend (FlowCollector<ApiResponse<AppVersionEntity>>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<ApiResponse<AppVersionEntity>>, e: Throwable) {
        vm.appVersionInfoLD.postValue(e.toApiResponse())
    }
}

/*
 * Turns an error thrown while loading the app config into a WebApiResponse and posts it to
 * rspAppConfigListLD, the same LiveData the collector feeds, so observers see one stream.
 */
package com.elsabex.driver.viewmodel

import com.elsabex.driver.data.remote.response.WebApiResponse
import com.elsabex.driver.entity.DictDataEntity
import com.elsabex.driver.util.toWebApiResponse
import kotlinx.coroutines.flow.FlowCollector

internal class AppConfigFailure(private val vm: MainVM) {
    suspend fun invoke(collector: FlowCollector<WebApiResponse<List<DictDataEntity>>>, e: Throwable) {
        vm.rspAppConfigListLD.postValue(e.toWebApiResponse())
    }
}

/*
 * Forwards each app config response emitted by a flow into the view model's rspAppConfigListLD, so
 * observers receive the dictionary entries.
 */
package com.elsabex.driver.viewmodel

import com.elsabex.driver.data.remote.response.WebApiResponse
import com.elsabex.driver.entity.DictDataEntity
import kotlinx.coroutines.flow.FlowCollector

internal class AppConfigCollector(private val vm: MainVM) : FlowCollector<WebApiResponse<List<DictDataEntity>>> {
    override suspend fun emit(value: WebApiResponse<List<DictDataEntity>>) {
        vm.rspAppConfigListLD.postValue(value)
    }
}

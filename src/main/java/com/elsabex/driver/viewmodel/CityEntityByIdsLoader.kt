/*
 * Builds a city list by querying the city table once per id, drops ids whose lookup returns null,
 * and posts the list even when it is empty.
 */
package com.elsabex.driver.viewmodel

import com.elsabex.driver.entity.CityEntity
import com.elsabex.driver.util.isNotEmptyy
import kotlinx.coroutines.CoroutineScope

// Looks up the cities for a comma-separated id list and posts them to the loading or unloading city data.
internal class CityEntityByIdsLoader(
    private val ids: String,
    private val vm: MainVM,
    private val isFromRegion: Boolean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val list = ArrayList<CityEntity>()
        // A string without a comma is treated as one id. Otherwise "12,,34" splits into "12", ""
        // and "34", and the blank piece fails isNotEmptyy and is skipped.
        if (!ids.contains(",")) {
            if (ids.isNotEmptyy()) {
                vm.appDatabase.cityDao().getById(ids)?.let { list.add(it) }
            }
        } else {
            ids.split(",")
                .forEach { id ->
                    if (id.isNotEmptyy()) {
                        vm.appDatabase.cityDao().getById(id)?.let { list.add(it) }
                    }
                }
        }

        // True sends the list to the loading city data, and false sends it to the unloading city
        // data.
        if (isFromRegion) {
            vm.loadingCityLD.postValue(list)
        } else {
            vm.unloadingCityLD.postValue(list)
        }
    }
}

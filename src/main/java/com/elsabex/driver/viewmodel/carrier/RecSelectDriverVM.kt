/*
 * Fetches a user's common carrier drivers and exposes them, along with a loading flag, through
 * LiveData. Each queryCommonCarrierDriver call launches a collection in the ViewModel scope, which
 * is cancelled when the ViewModel is cleared.
 */
package com.elsabex.driver.viewmodel.carrier

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.basecore.viewmodel.BaseViewModel
import com.elsabex.driver.data.remote.response.ApiResponse
import com.elsabex.driver.data.repository.CommonRepository
import com.elsabex.driver.data.repository.DriverRepository
import com.elsabex.driver.entity.DriverEntity
import com.elsabex.driver.util.toApiResponse
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * 选择司机
 */
class RecSelectDriverVM @Inject constructor(
    private val commonRepository: CommonRepository,
    private val driverRepository: DriverRepository
) :
    BaseViewModel() {

    val carrierDriverLoadingLD = MutableLiveData<Boolean>()
    val carrierDriverLD = MutableLiveData<ApiResponse<List<DriverEntity>>>()
    fun queryCommonCarrierDriver(username: String) = viewModelScope.launch {
        driverRepository.queryCommonCarrierDriver(username)
            .onStart {
                carrierDriverLoadingLD.postValue(true)
            }
            .onCompletion {
                // Sits before catch, so it runs on both normal completion and failure, and the
                // loading flag is cleared either way.
                carrierDriverLoadingLD.postValue(false)
            }
            .catch { carrierDriverLD.postValue(it.toApiResponse()) }
            .collect {
                carrierDriverLD.postValue(it)
            }
    }
}

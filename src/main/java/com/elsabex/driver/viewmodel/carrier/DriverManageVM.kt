/*
 * Bridges two driver repository flows, detail lookup by auth id and driver deletion, to the UI
 * through LiveData. Each method launches a coroutine in viewModelScope, raises a loading flag when
 * the flow starts, clears it on completion, and posts each emitted response. A thrown error is
 * converted into a response object and posted the same way.
 */
package com.elsabex.driver.viewmodel.carrier

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.basecore.viewmodel.BaseViewModel
import com.elsabex.driver.data.remote.response.ApiResponse
import com.elsabex.driver.data.remote.response.SimpleApiResponse
import com.elsabex.driver.data.repository.CommonRepository
import com.elsabex.driver.data.repository.DriverRepository
import com.elsabex.driver.data.repository.QysRepository
import com.elsabex.driver.entity.DriverEntity
import com.elsabex.driver.util.toApiResponse
import com.elsabex.driver.util.toSimpleApiResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class DriverManageVM @Inject constructor(
    private val commonRepository: CommonRepository,
    private val driverRepository: DriverRepository,
    private val qysRepository: QysRepository
) : BaseViewModel() {
    val driverInfoLD = MutableLiveData<ApiResponse<DriverEntity>>()
    val delDriverLoadingLD = MutableLiveData<Boolean>()
    val delDriverLD = MutableLiveData<SimpleApiResponse>()

    /**
     * onCompletion runs on success and on failure, so loadingLD is cleared even when catch turns
     * an exception into an ApiResponse.
     */
    fun driverInfoById(authId: String) = viewModelScope.launch {
        driverRepository.driverInfoById(authId).onStart {
            loadingLD.postValue(true)
        }.onCompletion {
            loadingLD.postValue(false)
        }.catch {
            driverInfoLD.postValue(it.toApiResponse())
        }.collect {
            driverInfoLD.postValue(it)
        }
    }

    /**
     * Deletion reports progress on its own delDriverLoadingLD rather than the shared loadingLD, so
     * it does not drive the detail-loading indicator.
     */
    fun delDriver(driverId: String) = viewModelScope.launch {
        driverRepository.delDriver(driverId).onStart {
            delDriverLoadingLD.postValue(true)
        }.onCompletion {
            delDriverLoadingLD.postValue(false)
        }.catch {
            delDriverLD.postValue(it.toSimpleApiResponse())
        }.collect {
            delDriverLD.postValue(it)
        }
    }
}

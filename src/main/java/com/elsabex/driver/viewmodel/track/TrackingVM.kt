/*
 * Turns repository flows for the tracking order list and for uploading a tid into LiveData
 * results. Each request is launched in viewModelScope, and both successes and thrown errors are
 * posted as response values, so observers handle a single stream.
 */
package com.elsabex.driver.viewmodel.track

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.basecore.viewmodel.BaseViewModel
import com.elsabex.driver.data.remote.response.ApiResponse
import com.elsabex.driver.data.remote.response.SimpleApiResponse
import com.elsabex.driver.data.repository.WaybillRepository
import com.elsabex.driver.entity.WaybillOrderEntity
import com.elsabex.driver.util.toApiResponse
import com.elsabex.driver.util.toSimpleApiResponse
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class TrackingVM @Inject constructor(private val waybillRepository: WaybillRepository) : BaseViewModel() {
    val trackOrderListLD: MutableLiveData<ApiResponse<List<WaybillOrderEntity>>> =
        MutableLiveData()

    val uploadTidLD: MutableLiveData<SimpleApiResponse> = MutableLiveData()

    /**
     * Each call starts a new Job; earlier ones are not cancelled. onCompletion sits upstream of
     * catch, so loading is cleared on success, failure or cancellation, before any error response
     * is posted.
     */
    fun getTrackOrderList(): Job = viewModelScope.launch {
        waybillRepository.getTrackOrderListAMap()
            .onStart {
                loadingLD.postValue(true)
            }.onCompletion {
                loadingLD.postValue(false)
            }.catch { e ->
                trackOrderListLD.postValue(e.toApiResponse())
            }.collect {
                trackOrderListLD.postValue(it)
            }
    }

    /**
     * Unlike the list request, this posts nothing to loadingLD.
     */
    fun uploadAMapTid(tid: String): Job = viewModelScope.launch {
        waybillRepository.uploadAMapTid(tid)
            .catch { e ->
                uploadTidLD.postValue(e.toSimpleApiResponse())
            }.collect {
                uploadTidLD.postValue(it)
            }
    }
}

/*
 * Loads the order queue list and cancels queuing through the repository, publishing results via
 * LiveData. Each call launches a coroutine in viewModelScope, sets a loading flag on start, clears
 * it on completion, and posts either the emitted response or the caught exception converted into a
 * response, so observers get success and failure on one LiveData.
 */
package com.elsabex.driver.viewmodel.waybill

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.basecore.viewmodel.BaseViewModel
import com.elsabex.driver.data.remote.response.ApiResponse
import com.elsabex.driver.data.remote.response.SimpleApiResponse
import com.elsabex.driver.data.repository.WaybillRepository
import com.elsabex.driver.entity.api.result.EnterIntoOrderResult
import com.elsabex.driver.util.toApiResponse
import com.elsabex.driver.util.toSimpleApiResponse
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class OrderQueuingVM @Inject constructor(private val waybillRepository: WaybillRepository) : BaseViewModel() {
    val enterListLD = MutableLiveData<ApiResponse<EnterIntoOrderResult>>()
    val cancelQueuingLD = MutableLiveData<SimpleApiResponse>()
    /**
     * Loading flag for cancelling only, kept apart from the inherited loadingLD so the two
     * requests show progress independently.
     */
    val cancelLoadingLD = MutableLiveData<Boolean>()


    /**
     * 获取排队列表
     */
    fun getEnterIntoOrderList(): Job = viewModelScope.launch {
        // onCompletion sits before catch, so it sees the failure too and the loading flag is
        // cleared even when the flow throws.
        waybillRepository.getEnterIntoOrder()
            .onStart { loadingLD.postValue(true) }
            .onCompletion { loadingLD.postValue(false) }
            .catch { e -> enterListLD.postValue(e.toApiResponse()) }
            .collect {
                enterListLD.postValue(it)
            }
    }


    /**
     * 取消排队
     */
    fun cancelQueuing(): Job = viewModelScope.launch {
        waybillRepository.cancelOrderQueuing()
            .onStart { cancelLoadingLD.postValue(true) }
            .onCompletion { cancelLoadingLD.postValue(false) }
            .catch { e -> cancelQueuingLD.postValue(e.toSimpleApiResponse()) }
            .collect {
                cancelQueuingLD.postValue(it)
            }
    }

}

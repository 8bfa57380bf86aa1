/*
 * Submits an order evaluation through the repository's flow and reports to observers: the loading
 * flag is raised when the flow starts and cleared when it ends, and both the result and any
 * upstream error reach orderEvaluateLD as a SimpleApiResponse.
 */
package com.elsabex.driver.viewmodel.waybill

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.basecore.viewmodel.BaseViewModel
import com.elsabex.driver.data.remote.response.SimpleApiResponse
import com.elsabex.driver.data.repository.WaybillRepository
import com.elsabex.driver.util.toSimpleApiResponse
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class OrderEvaluateVM @Inject constructor(
    private val waybillRepository: WaybillRepository
) : BaseViewModel() {
    /**
     * Observers must check each posted response, since failures arrive here too.
     */
    val orderEvaluateLD = MutableLiveData<SimpleApiResponse>()

    fun orderEvaluate(
        orderId: Int,
        score: Int,
        evaluateContent: String,
    ): Job = viewModelScope.launch {
        waybillRepository.addEvaluateOrder(
            orderId,
            score,
            evaluateContent
        ).onStart {
            loadingLD.postValue(true)
        }.onCompletion {
            // onCompletion runs after success, error or cancellation, so loading is always
            // cleared.
            loadingLD.postValue(false)
        }.catch {
            orderEvaluateLD.postValue(it.toSimpleApiResponse())
        }.collect {
            orderEvaluateLD.postValue(it)
        }
    }
}

/*
 * Fetches one page of waybill order disputes for an ID card number and status and posts each
 * result or failure to one LiveData. Each call launches its own coroutine, so overlapping calls
 * may post in any order.
 */
package com.elsabex.driver.viewmodel.service

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.basecore.viewmodel.BaseViewModel
import com.elsabex.driver.data.remote.response.ApiResponse
import com.elsabex.driver.data.remote.response.PagingList
import com.elsabex.driver.data.repository.WaybillRepository
import com.elsabex.driver.entity.WaybillOrderDisputeEntity
import com.elsabex.driver.util.toApiResponse
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class ServiceResultVM @Inject constructor(
    private val waybillRepository: WaybillRepository
): BaseViewModel() {

    /**
     * Carries both successful pages and converted errors, so observers must check the response.
     */
    val serviceResultLD = MutableLiveData<ApiResponse<PagingList<WaybillOrderDisputeEntity>>>()

    fun getServiceResultList(idCardNum: String, disputeStatus: String, pageNum: Int): Job = viewModelScope.launch {
        // Page size is fixed at 20.
        waybillRepository.getWaybillOrderDisputeList(
            idCardNum,
            disputeStatus,
            pageNum,
            20,
        ).onStart {
            // Only the first page shows the loading indicator
            if (pageNum == 1) {
                loadingLD.postValue(true)
            }
        }.onCompletion {
            // onCompletion runs after success or failure, so page 1's indicator is always cleared.
            if (pageNum == 1) {
                loadingLD.postValue(false)
            }
        }.catch {
            // Upstream errors reach observers here instead of failing the coroutine.
            serviceResultLD.postValue(it.toApiResponse())
        }.collect {
            serviceResultLD.postValue(it)
        }
    }
}

/*
 * Backs the reservation screens. Each public method launches a coroutine in viewModelScope that
 * collects one repository flow and posts either the emitted value or the caught error, converted
 * to a response, to that method's own LiveData. The two list loaders drive their own loading
 * flags, while the three actions share the inherited loadingLD. No call order is required, and
 * repeated calls start independent jobs that post into the same LiveData.
 */
package com.elsabex.driver.viewmodel.reserve

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.basecore.viewmodel.BaseViewModel
import com.elsabex.driver.data.remote.response.ApiResponse
import com.elsabex.driver.data.remote.response.PagingList
import com.elsabex.driver.data.remote.response.SimpleApiResponse
import com.elsabex.driver.data.repository.CommonRepository
import com.elsabex.driver.data.repository.WaybillRepository
import com.elsabex.driver.entity.ReportedMileageEntity
import com.elsabex.driver.entity.ReserveEntity
import com.elsabex.driver.entity.WaybillOrderEntity
import com.elsabex.driver.util.toApiResponse
import com.elsabex.driver.util.toSimpleApiResponse
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class OrderReserveVM @Inject constructor(
    private val commonRepository: CommonRepository,
    private val waybillRepository: WaybillRepository
) : BaseViewModel() {

    val reservingListLD = MutableLiveData<ApiResponse<PagingList<ReserveEntity>>>() //正在预约列表
    /**
     * Set true when getReservingList starts collecting and false when its flow ends, whether it
     * succeeds or fails.
     */
    val reservingListLoadingLD = MutableLiveData<Boolean>()
    val reserveHistoryListLD = MutableLiveData<ApiResponse<PagingList<ReserveEntity>>>() //预约历史列表
    val reserveHistoryLoadingLD = MutableLiveData<Boolean>()

    val cancelReserveLD = MutableLiveData<SimpleApiResponse>() //取消预约
    val orderReportLD = MutableLiveData<ApiResponse<List<Int>>>() //上报确认
    val cancelQueuingLD = MutableLiveData<SimpleApiResponse>() //取消排队
    val rserveOrderListLD = MutableLiveData<ApiResponse<List<WaybillOrderEntity>>>() //预约列表
    val reportedMileageLD = MutableLiveData<ApiResponse<List<ReportedMileageEntity>>>() //上报预估里程列表

    fun getReservingList() = viewModelScope.launch {
        waybillRepository.getReserveOngoing()
                .onStart {
                    reservingListLoadingLD.postValue(true)
                }.onCompletion {
                    reservingListLoadingLD.postValue(false)
                }.catch {
                    // Errors arrive on the same LiveData as successes, so observers read both
                    // outcomes from one stream.
                    reservingListLD.postValue(it.toApiResponse())
                }.collect {
                    reservingListLD.postValue(it)
                }
    }

    /**
     * Pages of 20 are all posted to the same LiveData, so the observer must merge them. Only page
     * 1 toggles the loading flag, so loading page 2 or later leaves the indicator untouched.
     */
    fun getReserveHistoryList(pageNum:Int) = viewModelScope.launch {
        waybillRepository.getReserveHistory(pageNum,20)
                .onStart {
                    if(pageNum==1) reserveHistoryLoadingLD.postValue(true)
                }.onCompletion {
                    if(pageNum==1) reserveHistoryLoadingLD.postValue(false)
                }.catch {
                    reserveHistoryListLD.postValue(it.toApiResponse())
                }.collect {
                    reserveHistoryListLD.postValue(it)
                }
    }

    //取消预约
    fun cancelReserve(orderIds:String,reserveId:String) = viewModelScope.launch {
        waybillRepository.cancelReserve(orderIds,reserveId)
            .onStart {
                // loadingLD is shared with orderReport and cancelQueuing. If two of them overlap,
                // the first to finish posts false while the other is still running.
                loadingLD.postValue(true)
            }.onCompletion {
                loadingLD.postValue(false)
            }.catch {
                cancelReserveLD.postValue(it.toSimpleApiResponse())
            }.collect {
                cancelReserveLD.postValue(it)
            }
    }

    fun orderReport(list:List<Int>,registrationID:String,registrationName:String) = viewModelScope.launch {
        waybillRepository.orderReport(list,registrationID,registrationName)
            .onStart {
                loadingLD.postValue(true)
            }.onCompletion {
                loadingLD.postValue(false)
            }.catch {
                orderReportLD.postValue(it.toApiResponse())
             }.collect {
                // The emitted value is converted and its data is replaced with the submitted list.
                // Observers therefore get back the IDs they reported, for example [3, 7], rather
                // than any payload from the call.
                val result = it.toApiResponse<List<Int>>().apply { data=list }
                orderReportLD.postValue(result)
            }
    }

    fun cancelQueuing() = viewModelScope.launch {
        waybillRepository.cancelOrderQueuing()
            .onStart {
                loadingLD.postValue(true)
            }.onCompletion {
                loadingLD.postValue(false)
            }.catch {
                cancelQueuingLD.postValue(it.toSimpleApiResponse())
            }.collect {
                cancelQueuingLD.postValue(it)
            }
    }

    /**
     * Shows no loading state: only the result or the converted error is posted.
     */
    fun getReserveOrderList()  = viewModelScope.launch {
        waybillRepository.getReserveOrder()
            .catch {
                rserveOrderListLD.postValue(it.toApiResponse())
            }.collect {
                rserveOrderListLD.postValue(it)
            }
    }

    /**
     * Like getReserveOrderList, it has no loading flag and posts only the outcome.
     */
    fun getReportedMileage()  = viewModelScope.launch {
        commonRepository.getReportedMileage()
            .catch {
                reportedMileageLD.postValue(it.toApiResponse())
            }.collect {
                reportedMileageLD.postValue(it)
            }
    }

}

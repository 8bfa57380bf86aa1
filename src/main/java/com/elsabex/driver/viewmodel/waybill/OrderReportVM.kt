/*
 * Fetches the waybill order list, submits an order report and reads already reported mileage. Each
 * request launches a coroutine in viewModelScope that collects a repository flow and posts the
 * outcome to a LiveData. Failures are turned into an ApiResponse by toApiResponse and posted to
 * the same LiveData as successes, so observers tell them apart from the response itself. The list
 * fetch and the report each raise a loading flag before the flow starts and lower it when it ends;
 * the mileage fetch has none.
 */
package com.elsabex.driver.viewmodel.waybill

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.basecore.viewmodel.BaseViewModel
import com.elsabex.driver.data.remote.response.ApiResponse
import com.elsabex.driver.data.remote.response.PagingList
import com.elsabex.driver.data.repository.CommonRepository
import com.elsabex.driver.data.repository.WaybillRepository
import com.elsabex.driver.entity.ReportedMileageEntity
import com.elsabex.driver.entity.WaybillOrderEntity
import com.elsabex.driver.util.toApiResponse
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class OrderReportVM @Inject constructor(
    private val commonRepository: CommonRepository,
    private val waybillRepository: WaybillRepository
) : BaseViewModel() {

    val orderListLD: MutableLiveData<ApiResponse<PagingList<WaybillOrderEntity>>> = MutableLiveData()
    /**
     * 上报是否成功
     */
    val orderReportLD: MutableLiveData<ApiResponse<List<Int>>> = MutableLiveData()

    /**
     * Kept apart from the inherited loadingLD, so a report in progress can be shown separately
     * from list loading.
     */
    val orderReportLoadingLD: MutableLiveData<Boolean> = MutableLiveData()

    fun getReportList(): Job = viewModelScope.launch {
        waybillRepository.getReportList()
            .onStart {
                loadingLD.postValue(true)
            }
            .onCompletion {
                // onCompletion runs on normal end, failure and cancellation, so the flag is
                // cleared in every case.
                loadingLD.postValue(false)
            }
            .catch {
                orderListLD.postValue(it.toApiResponse())
            }
            .collect {
                orderListLD.postValue(it)
            }
    }

    fun orderReport(list: List<Int>, registrationID: String, registrationName: String): Job = viewModelScope.launch {
        waybillRepository.orderReport(list, registrationID, registrationName)
            .onStart {
                orderReportLoadingLD.postValue(true)
            }
            .onCompletion {
                orderReportLoadingLD.postValue(false)
            }
            .catch {
                orderReportLD.postValue(it.toApiResponse())
            }
            .collect {
                // The data is replaced by the submitted ids, so an observer learns which orders
                // this result belongs to.
                val resp: ApiResponse<List<Int>> = it.toApiResponse()
                resp.data = list
                orderReportLD.postValue(resp)
            }
    }

    /**
     * 已经上报的公里数
     */
    val reportedMileageLD: MutableLiveData<ApiResponse<List<ReportedMileageEntity>>> = MutableLiveData()
    fun getReportedMileage(): Job = viewModelScope.launch {
        commonRepository.getReportedMileage()
            .catch {
                reportedMileageLD.postValue(it.toApiResponse())
            }
            .collect {
                reportedMileageLD.postValue(it)
            }
    }
}

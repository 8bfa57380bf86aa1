/*
 * Runs two repository flows, an order report and a base64 face match, in viewModelScope and
 * publishes each result and a loading flag through LiveData. Both calls post true on start and
 * false on completion, and post thrown errors to the same LiveData as successes.
 */
package com.elsabex.driver.viewmodel.waybill

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.basecore.viewmodel.BaseViewModel
import com.elsabex.driver.data.remote.response.ApiResponse
import com.elsabex.driver.data.remote.response.SimpleApiResponse
import com.elsabex.driver.data.repository.DriverRepository
import com.elsabex.driver.data.repository.WaybillRepository
import com.elsabex.driver.util.toApiResponse
import com.elsabex.driver.util.toSimpleApiResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * 人脸识别、订单上报
 */
class FaceMatchReportVM @Inject constructor(private val waybillRepository: WaybillRepository, private val driverRepository: DriverRepository) : BaseViewModel(){

    //订单上报
    val orderReportLD = MutableLiveData<ApiResponse<List<Int>>>()
    /**
     * Reset by onCompletion, which also runs when the flow fails, so a failed report does not
     * leave it stuck at true.
     */
    val orderReportLoadingLD = MutableLiveData<Boolean>()

    //人脸识别
    val faceMatchLD = MutableLiveData<SimpleApiResponse>()
    val faceMatchLoadingLD = MutableLiveData<Boolean>()

    /**
     * 订单上报，成功后把上报的列表放进结果的 data
     */
    fun orderReport(list: List<Int>, registrationID: String, registrationName: String) = viewModelScope.launch {
        waybillRepository.orderReport(list, registrationID, registrationName)
            .onStart { orderReportLoadingLD.postValue(true) }
            .onCompletion { orderReportLoadingLD.postValue(false) }
            .catch {
                // The error becomes an ApiResponse, so observers read failures from orderReportLD
                // too.
                orderReportLD.postValue(it.toApiResponse())
            }.collect {
                // The response data is overwritten with the submitted list, so observers get back
                // exactly the ids they reported.
                orderReportLD.postValue(it.toApiResponse<List<Int>>().apply { data=list })
            }
    }

    /**
     * 人脸识别
     */
    fun faceMatch(img: String) = viewModelScope.launch {
        driverRepository.faceMatchBase64(img)
            .onStart { faceMatchLoadingLD.postValue(true) }
            .onCompletion { faceMatchLoadingLD.postValue(false) }
            .catch {
                faceMatchLD.postValue(it.toSimpleApiResponse())
            }.collect {
                // Posted as returned, with no data overwrite as in orderReport.
                faceMatchLD.postValue(it)
            }
    }
}

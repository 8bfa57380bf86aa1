/*
 * Runs four reservation requests from WaybillRepository as coroutines in viewModelScope. Each
 * method collects the repository's flow and posts every emitted value to its own LiveData. A
 * thrown error is converted and posted to that same LiveData, so observers read success and
 * failure from one response stream. Each method returns its Job, so callers can cancel a request
 * on its own.
 */
package com.elsabex.driver.viewmodel.reserve

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.basecore.viewmodel.BaseViewModel
import com.elsabex.driver.data.remote.response.ApiResponse
import com.elsabex.driver.data.remote.response.SimpleApiResponse
import com.elsabex.driver.data.repository.WaybillRepository
import com.elsabex.driver.entity.ReserveEntity
import com.elsabex.driver.entity.WxPayEntity
import com.elsabex.driver.entity.api.result.ReserveAndAmountResult
import com.elsabex.driver.util.toApiResponse
import com.elsabex.driver.util.toSimpleApiResponse
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class SelectReserveTimeVM @Inject constructor(private val waybillRepository: WaybillRepository): BaseViewModel(){

    // 预约时间段列表
    val reserveTimeListLD = MutableLiveData<ApiResponse<List<ReserveEntity>>>()
    /**
     * Loading flag set only by getReserveTimeList, kept apart from the inherited loadingLD that
     * reserveTime and reReserveTime share.
     */
    val reserveTimeLoadingLD = MutableLiveData<Boolean>()

    // 选择预约时间段
    val reserveTimeLD = MutableLiveData<SimpleApiResponse>()
    // 重新预约
    val reReserveTimeLD = MutableLiveData<ApiResponse<WxPayEntity>>()
    // 改约开启状态和金额
    val rebookSwitchAndAmountLD = MutableLiveData<ApiResponse<ReserveAndAmountResult>>()

    /**
     * 　预约时间段列表
     * @param pkMaterial 物料id
     * @param reserveDate 预约日期
     * @param pkCompany 公司id
     */
    fun getReserveTimeList(pkMaterial: String, reserveDate: String, pkCompany: String): Job{
        return viewModelScope.launch {
            waybillRepository.getReserveTimeList(pkMaterial,reserveDate,pkCompany)
                .onStart {
                    // onStart runs before the upstream request is collected, so true is posted
                    // first.
                    reserveTimeLoadingLD.postValue(true)
                }.onCompletion {
                    // onCompletion runs on normal end, on an exception and on cancellation, so the
                    // flag is reset even when catch below handles the error.
                    reserveTimeLoadingLD.postValue(false)
                }.catch {
                    // The error becomes an ApiResponse in the list LiveData itself, so observers
                    // must inspect the response instead of expecting a separate error channel.
                    reserveTimeListLD.postValue(it.toApiResponse())
                }.collect{
                    // postValue can be called off the main thread; several posts before the main
                    // thread runs may collapse into the last value.
                    reserveTimeListLD.postValue(it)
                }
        }
    }

    /**
     * 选择预约时间段
     * @param orderIds 预约的运单（订单）
     * @param reserveId 预约时间段id
     */
    fun reserveTime(orderIds: String, reserveId: String): Job{
        return viewModelScope.launch {
            waybillRepository.reserveTime(orderIds,reserveId)
                .onStart {
                    loadingLD.postValue(true)
                }
                .onCompletion {
                    // loadingLD is shared with reReserveTime, so it shows whichever of the two
                    // calls posted last.
                    loadingLD.postValue(false)
                }
                .catch {
                    // toSimpleApiResponse is used here because reserveTimeLD holds
                    // SimpleApiResponse rather than ApiResponse.
                    reserveTimeLD.postValue(it.toSimpleApiResponse())
                }
                .collect{
                    reserveTimeLD.postValue(it)
                }
        }
    }

    /**
     * 预约改约
     * @param orderIds 订单id
     * @param newReserveId 新预约时间段id
     * @param oldReserveId 旧预约时间
     */
    fun reReserveTime(orderIds: String, newReserveId:String, oldReserveId:String): Job{
        return viewModelScope.launch {
            waybillRepository.reReserve(orderIds, newReserveId, oldReserveId)
                .onStart {
                    loadingLD.postValue(true)
                }.onCompletion {
                    loadingLD.postValue(false)
                }.catch {
                    reReserveTimeLD.postValue(it.toApiResponse())
                }.collect{
                    reReserveTimeLD.postValue(it)
                }
        }
    }

    /**
     * 改约开启状态和金额
     * @param rebookDate 改约日期
     * @param newDate 新日期
     */
    fun rebookSwitchAndAmount(rebookDate: String, newDate: String): Job{
        return viewModelScope.launch {
            // There is no onStart or onCompletion here, so this query changes no loading flag.
            waybillRepository.rebookSwitchAndAmount(rebookDate, newDate)
                .catch {
                    rebookSwitchAndAmountLD.postValue(it.toApiResponse())
                }.collect{
                    rebookSwitchAndAmountLD.postValue(it)
                }
        }
    }
}

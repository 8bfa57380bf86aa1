/*
 * Runs the waybill order screen's server calls: signing an order, loading its details, confirming
 * freight, fetching a contract file URL and cancelling queuing. Each call launches a new coroutine
 * in viewModelScope that collects a repository flow, posts true to a loading LiveData when it
 * starts and false when it completes, and posts each result to a paired LiveData. A caught error
 * is turned into the same response type, so observers see failures where they see successes.
 * Nothing cancels an earlier call, so repeated calls run side by side.
 */
package com.elsabex.driver.viewmodel.waybill

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.basecore.viewmodel.BaseViewModel
import com.elsabex.driver.data.remote.response.ApiResponse
import com.elsabex.driver.data.remote.response.SimpleApiResponse
import com.elsabex.driver.data.repository.CommonRepository
import com.elsabex.driver.data.repository.DriverRepository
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

class WaybillOrderVM @Inject constructor(
    private val commonRepository: CommonRepository,
    private val driverRepository: DriverRepository,
    private val waybillRepository: WaybillRepository
) : BaseViewModel() {
    /**
     * Set through postValue, so if true and false are posted before the main thread runs,
     * observers may see only false.
     */
    val signatureOfOrderLoadingLD = MutableLiveData<Boolean>()
    val signatureOfOrderLD = MutableLiveData<ApiResponse<String>>()

    /**
     * 签署订单
     * */
    fun signatureOfOrder(id: Int) = viewModelScope.launch {
        // onCompletion sits upstream of catch, so the loading flag resets on both success and
        // failure before catch posts the error response.
        waybillRepository.signatureOfOrder(id)
            .onStart { signatureOfOrderLoadingLD.postValue(true) }
            .onCompletion { signatureOfOrderLoadingLD.postValue(false) }
            .catch { signatureOfOrderLD.postValue(toApiResponse(it)) }
            .collect { signatureOfOrderLD.postValue(it) }
    }

    val waybillOrderLD = MutableLiveData<ApiResponse<WaybillOrderEntity>>()

    /**
     * 根据订单id获取订单详情
     * */
    fun getOrderById(id: Int) = viewModelScope.launch {
        // Progress goes to loadingLD inherited from BaseViewModel, not to a flag of its own.
        waybillRepository.getOrderById(id)
            .onStart { loadingLD.postValue(true) }
            .onCompletion { loadingLD.postValue(false) }
            .catch { waybillOrderLD.postValue(toApiResponse(it)) }
            .collect { waybillOrderLD.postValue(it) }
    }

    val confirmFreightLD = MutableLiveData<SimpleApiResponse>()
    val confirmFreightLoadingLD = MutableLiveData<Boolean>()

    /**
     * 确认运费
     * */
    fun confirmFreight(id: Int) = viewModelScope.launch {
        waybillRepository.confirmFreight(id)
            .onStart { confirmFreightLoadingLD.postValue(true) }
            .onCompletion { confirmFreightLoadingLD.postValue(false) }
            .catch { confirmFreightLD.postValue(toSimpleApiResponse(it)) }
            .collect { confirmFreightLD.postValue(it) }
    }

    val agreementUrlLD = MutableLiveData<String>()
    val agreementUrlLoadingLD = MutableLiveData<Boolean>()

    /**
     * 获取合同文件地址，失败时发送空串
     * */
    fun getAgreementUrl(lockId: String) = viewModelScope.launch {
        // A failure posts an empty string, so observers must treat "" as no URL; a success posts
        // the value's string() result.
        waybillRepository.getContractFileUrl(lockId)
            .onStart { agreementUrlLoadingLD.postValue(true) }
            .onCompletion { agreementUrlLoadingLD.postValue(false) }
            .catch { agreementUrlLD.postValue("") }
            .collect { agreementUrlLD.postValue(it.string()) }
    }

    val cancelQueuingLD = MutableLiveData<SimpleApiResponse>()
    val cancelLoadingLD = MutableLiveData<Boolean>()

    /**
     * 取消排队
     * */
    fun cancelQueuing() = viewModelScope.launch {
        // Takes no id.
        waybillRepository.cancelOrderQueuing()
            .onStart { cancelLoadingLD.postValue(true) }
            .onCompletion { cancelLoadingLD.postValue(false) }
            .catch { cancelQueuingLD.postValue(toSimpleApiResponse(it)) }
            .collect { cancelQueuingLD.postValue(it) }
    }
}

package com.elsabex.driver.viewmodel.waybill

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.android.basecore.viewmodel.BaseViewModel
import com.elsabex.driver.data.remote.response.ApiResponse
import com.elsabex.driver.data.remote.response.SimpleApiResponse
import com.elsabex.driver.data.repository.WalletRepository
import com.elsabex.driver.data.repository.WaybillRepository
import com.elsabex.driver.entity.WalletBalanceEntity
import com.elsabex.driver.entity.WaybillEntity
import com.elsabex.driver.entity.WxPayEntity
import com.elsabex.driver.entity.api.result.WaybillPayCodeResult

import javax.inject.Inject

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * Each operation exposes one LiveData, and its function feeds it from a repository Flow in
 * viewModelScope. Values go out with postValue, so they reach observers on the main thread. Every
 * call starts a new coroutine that is cancelled when the ViewModel is cleared. Repeated calls can
 * run at the same time and post to the same LiveData.
 */
class WaybillVM @Inject constructor(
    private val waybillRepository: WaybillRepository,
    private val walletRepository: WalletRepository
) : BaseViewModel() {

    /** 运单详情*/
    val waybillInfoLD = MutableLiveData<ApiResponse<WaybillEntity>>()

    fun getWaybillById(id: Int) = viewModelScope.launch {
        // On failure onCompletion posts setupContent first, because it sits above catch, and then
        // catch posts the error, so observers see the error last. On success the order is loading,
        // then the result, then content.
        waybillRepository.getWaybillById(id)
            .onStart { waybillInfoLD.postValue(ApiResponse.setupLoading()) }
            .onCompletion { waybillInfoLD.postValue(ApiResponse.setupContent()) }
            .catch { waybillInfoLD.postValue(ApiResponse.handleException(it)) }
            .collect { waybillInfoLD.value = it.toApiResponse() }
    }

    /** ----------------------------------------------------------------------------------*/

    /** 获取运单*/
    val receiveWaybillLD = MutableLiveData<SimpleApiResponse>()

    val actionLoadingLD = MutableLiveData<Boolean>()

    fun receiveWaybill(id: Int, vehicleNumberPlate: String) = viewModelScope.launch {
        waybillRepository.updateWaybillStatus(id, vehicleNumberPlate)
            .onStart { receiveWaybillLD.postValue(SimpleApiResponse.setupLoading()) }
            .onCompletion { receiveWaybillLD.postValue(SimpleApiResponse.setupContent()) }
            .catch { receiveWaybillLD.postValue(SimpleApiResponse.handleException(it)) }
            .collect { receiveWaybillLD.postValue(it.toSimpleApiResponse()) }
    }

    /** ----------------------------------------------------------------------------------*/

    /** 电子签名*/
    val signatureOfWaybillLD = MutableLiveData<ApiResponse<String>>()

    fun signatureOfWaybill(id: Int) = viewModelScope.launch {
        waybillRepository.signatureOfWaybill(id)
            .onStart { signatureOfWaybillLD.postValue(ApiResponse.setupLoading()) }
            .onCompletion { signatureOfWaybillLD.postValue(ApiResponse.setupContent()) }
            .catch { signatureOfWaybillLD.postValue(ApiResponse.handleException(it)) }
            .collect { signatureOfWaybillLD.postValue(it.toApiResponse()) }
    }

    /** ----------------------------------------------------------------------------------*/

    /** 支付*/
    val waybillPayLD = MutableLiveData<SimpleApiResponse>()

    fun waybillPay(waybillId: Int, authCode: String, messageOrderNo: String) = viewModelScope.launch {
        // Unlike the calls with a loading state, this posts nothing on start or completion:
        // observers get only the mapped result or the error. A fixed 0 is always sent here, so
        // callers cannot choose that argument.
        waybillRepository.waybillPay(waybillId, authCode, 0, messageOrderNo)
            .catch { waybillPayLD.postValue(SimpleApiResponse.handleException(it)) }
            .collect { waybillPayLD.postValue(it.toSimpleApiResponse()) }
    }

    /** ----------------------------------------------------------------------------------*/

    val walletBalanceLD = MutableLiveData<ApiResponse<WalletBalanceEntity>>()

    fun getWalletAllBalance() = viewModelScope.launch {
        // Posts only the result or the error, with no loading or content state.
        walletRepository.getAllBalance()
            .catch { walletBalanceLD.postValue(ApiResponse.handleException(it)) }
            .collect { walletBalanceLD.postValue(it.toApiResponse()) }
    }

    /**
     * getWaybillPayCodeLD is declared further down, but property initializers run during
     * construction, so it is already set before this function can be called.
     */
    fun getWaybillPayCode(id: Int) = viewModelScope.launch {
        waybillRepository.getWaybillPayCode(id)
            .onStart { getWaybillPayCodeLD.postValue(ApiResponse.setupLoading()) }
            .onCompletion { getWaybillPayCodeLD.postValue(ApiResponse.setupContent()) }
            .catch { getWaybillPayCodeLD.postValue(ApiResponse.handleException(it)) }
            .collect { getWaybillPayCodeLD.value = it.toApiResponse() }
    }

    /** ----------------------------------------------------------------------------------*/

    val getWaybillPayCodeLD = MutableLiveData<ApiResponse<WaybillPayCodeResult>>()

    val placeOrderLD = MutableLiveData<ApiResponse<Int>>()

    fun placeOrder(id: Int) = viewModelScope.launch {
        waybillRepository.placeOrder(id, 0)
            .onStart { placeOrderLD.postValue(ApiResponse.setupLoading()) }
            .onCompletion { placeOrderLD.postValue(ApiResponse.setupContent()) }
            .catch { placeOrderLD.postValue(ApiResponse.handleException(it)) }
            .collect { placeOrderLD.postValue(it.toApiResponse()) }
    }

    /** ----------------------------------------------------------------------------------*/

    /** 平台找车-生成code*/
    val getPlatFindCarWaybillPayCodeLD = MutableLiveData<ApiResponse<WaybillPayCodeResult>>()

    fun getPlatFindCarWaybillPayCode(id: Int) = viewModelScope.launch {
        // The id is converted to a String because this repository call takes a String id.
        waybillRepository.platFindCarPayCode(id.toString())
            .onStart { getPlatFindCarWaybillPayCodeLD.postValue(ApiResponse.setupLoading()) }
            .onCompletion { getPlatFindCarWaybillPayCodeLD.postValue(ApiResponse.setupContent()) }
            .catch { getPlatFindCarWaybillPayCodeLD.postValue(ApiResponse.handleException(it)) }
            .collect { getPlatFindCarWaybillPayCodeLD.postValue(it.toApiResponse()) }
    }

    /** ----------------------------------------------------------------------------------*/

    /** 获取 平台找车 微信支付信息*/
    val waybillEarnestMoneyWxPayInfoLD = MutableLiveData<ApiResponse<WxPayEntity>>()

    fun getWaybillEarnestMoneyWxPayInfo(
        waybillId: String,
        vehicleNumberPlate: String,
        trailerNumber: String
    ) = viewModelScope.launch {
        // The last argument is always an empty string. Callers supply only the waybill id and the
        // two plates.
        waybillRepository.getWaybillEarnestMoneyWxPayInfo(
            waybillId,
            vehicleNumberPlate,
            trailerNumber,
            ""
        )
            .onStart { waybillEarnestMoneyWxPayInfoLD.postValue(ApiResponse.setupLoading()) }
            .onCompletion { waybillEarnestMoneyWxPayInfoLD.postValue(ApiResponse.setupContent()) }
            .catch { waybillEarnestMoneyWxPayInfoLD.postValue(ApiResponse.handleException(it)) }
            .collect { waybillEarnestMoneyWxPayInfoLD.postValue(it.toApiResponse()) }
    }

    /** ----------------------------------------------------------------------------------*/

    /** 查询是否支付成功*/
    val waybillEarnestMoneyWxPayIsSuccessLD = MutableLiveData<SimpleApiResponse>()

    fun qryWaybillEarnestMoneyWxPayIsSuccess(
        outTradeNo: String,
        waybillSn: String
    ) = viewModelScope.launch {
        waybillRepository.qryWaybillEarnestMoneyWxPayIsSuccess(outTradeNo, waybillSn)
            .onStart { waybillEarnestMoneyWxPayIsSuccessLD.postValue(SimpleApiResponse.setupLoading()) }
            .onCompletion { waybillEarnestMoneyWxPayIsSuccessLD.postValue(SimpleApiResponse.setupContent()) }
            .catch { waybillEarnestMoneyWxPayIsSuccessLD.postValue(SimpleApiResponse.handleException(it)) }
            .collect { waybillEarnestMoneyWxPayIsSuccessLD.postValue(it.toSimpleApiResponse()) }
    }

    /** ----------------------------------------------------------------------------------*/

    val platFindCarWaybillPayLD = MutableLiveData<SimpleApiResponse>()

    fun platFindCarWaybillPay(
        waybillId: Int,
        authCode: String,
        messageOrderNo: String,
        vehicleNumberPlate: String
    ) = viewModelScope.launch {
        // The repository takes the waybill id as a String, so the Int is converted here. The 0 and
        // "" arguments are fixed, so callers cannot set them. Like waybillPay, this posts no
        // loading or content state.
        waybillRepository.platFindCarWaybillPay(
            waybillId.toString(),
            authCode,
            0,
            messageOrderNo,
            vehicleNumberPlate,
            ""
        )
            .catch { platFindCarWaybillPayLD.postValue(SimpleApiResponse.handleException(it)) }
            .collect { platFindCarWaybillPayLD.postValue(it.toSimpleApiResponse()) }
    }
}

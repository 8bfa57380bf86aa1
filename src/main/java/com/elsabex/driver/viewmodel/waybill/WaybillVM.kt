/*
 * Turns waybill and wallet repository calls into LiveData results for a screen to observe. Each
 * request method launches a coroutine in viewModelScope, collects one repository flow and posts
 * the response, or the caught failure, to the LiveData field declared beside it. Results therefore
 * arrive asynchronously, and callers only observe the fields. Some requests also set a loading
 * flag around the call, and the receive and signature requests share actionLoadingLD. Other
 * pipelines hand their steps to separate objects that are built with this ViewModel.
 */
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

import com.elsabex.driver.util.toApiResponse
import com.elsabex.driver.util.toSimpleApiResponse

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * Apart from what BaseViewModel holds, the only state here is the LiveData fields. Each field
 * keeps the last posted response until a new request replaces it.
 */
class WaybillVM @Inject constructor(
    private val waybillRepository: WaybillRepository,
    private val walletRepository: WalletRepository
) : BaseViewModel() {

    /** 运单详情*/
    val waybillInfoLD = MutableLiveData<ApiResponse<WaybillEntity>>()

    /**
     * Returns the launched Job, so a caller can cancel the request. viewModelScope also cancels it
     * when the ViewModel is cleared.
     */
    fun getWaybillById(id: Int) = viewModelScope.launch {
        // Each step is an object built with this ViewModel and passed directly as the operator's
        // function or collector argument.
        waybillRepository.getWaybillById(id)
            .onStart(WaybillByIdStart(this@WaybillVM))
            .onCompletion(WaybillByIdCompletion(this@WaybillVM))
            .catch(WaybillByIdCatch(this@WaybillVM))
            .collect(WaybillByIdCollector(this@WaybillVM))
    }

    /** ----------------------------------------------------------------------------------*/

    /** 获取运单*/
    val receiveWaybillLD = MutableLiveData<SimpleApiResponse>()

    /**
     * Set to true while a receive or signature request runs and to false once it ends, and both
     * requests write this same flag. Because postValue is used, values posted in quick succession
     * before the main thread runs reach observers as only the last one.
     */
    val actionLoadingLD = MutableLiveData<Boolean>()

    fun receiveWaybill(id: Int, vehicleNumberPlate: String) = viewModelScope.launch {
        // onCompletion runs whether the flow ends normally or with an error, so the flag is reset
        // even when catch below posts a failure. catch only handles upstream exceptions, so an
        // error thrown inside collect is not turned into a response.
        waybillRepository.updateWaybillStatus(id, vehicleNumberPlate)
            .onStart { actionLoadingLD.postValue(true) }
            .onCompletion { actionLoadingLD.postValue(false) }
            .catch { receiveWaybillLD.postValue(it.toSimpleApiResponse()) }
            .collect { receiveWaybillLD.postValue(it) }
    }

    /** ----------------------------------------------------------------------------------*/

    /** 电子签名*/
    val signatureOfWaybillLD = MutableLiveData<ApiResponse<String>>()

    fun signatureOfWaybill(id: Int) = viewModelScope.launch {
        // The failure is converted with toApiResponse so that it fits ApiResponse<String> and
        // reaches observers on the same LiveData as a success.
        waybillRepository.signatureOfWaybill(id)
            .onStart { actionLoadingLD.postValue(true) }
            .onCompletion { actionLoadingLD.postValue(false) }
            .catch { signatureOfWaybillLD.postValue(it.toApiResponse()) }
            .collect { signatureOfWaybillLD.postValue(it) }
    }

    /** ----------------------------------------------------------------------------------*/

    /** 支付*/
    val waybillPayLD = MutableLiveData<SimpleApiResponse>()

    fun waybillPay(waybillId: Int, authCode: String, messageOrderNo: String) = viewModelScope.launch {
        // Unlike the calls with a loading state, this posts nothing on start or completion:
        // observers get only the result or the error. A fixed 0 is always sent here, so
        // callers cannot choose that argument.
        waybillRepository.waybillPay(waybillId, authCode, 0, messageOrderNo)
            .catch { waybillPayLD.postValue(it.toSimpleApiResponse()) }
            .collect { waybillPayLD.postValue(it) }
    }

    /** ----------------------------------------------------------------------------------*/

    val walletBalanceLD = MutableLiveData<ApiResponse<WalletBalanceEntity>>()

    fun getWalletAllBalance() = viewModelScope.launch {
        // Posts only the result or the error, with no loading state.
        walletRepository.getAllBalance()
            .catch(WalletAllBalanceCatch(this@WaybillVM))
            .collect(WalletAllBalanceCollector(this@WaybillVM))
    }

    /**
     * Here the onStart, onCompletion and catch steps call objects with the flow collector and,
     * where there is one, the completion cause or error, rather than passing the objects directly.
     */
    fun getWaybillPayCode(id: Int) = viewModelScope.launch {
        waybillRepository.getWaybillPayCode(id)
            .onStart { WaybillPayCodeLoadingOn(this@WaybillVM)(this) }
            .onCompletion { WaybillPayCodeLoadingOff(this@WaybillVM)(this, it) }
            .catch { WaybillPayCodeError(this@WaybillVM)(this, it) }
            .collect(WaybillPayCodeCollector(this@WaybillVM))
    }

    /** ----------------------------------------------------------------------------------*/

    val getWaybillPayCodeLD = MutableLiveData<ApiResponse<WaybillPayCodeResult>>()

    val placeOrderLD = MutableLiveData<ApiResponse<Int>>()

    fun placeOrder(id: Int) = viewModelScope.launch {
        // The second argument is always 0, so callers supply only the waybill id.
        waybillRepository.placeOrder(id, 0)
            .onStart { PlaceOrderLoadingOn(this@WaybillVM)(this) }
            .onCompletion { PlaceOrderLoadingOff(this@WaybillVM)(this, it) }
            .catch { PlaceOrderError(this@WaybillVM)(this, it) }
            .collect(PlaceOrderCollector(this@WaybillVM))
    }

    /** ----------------------------------------------------------------------------------*/

    /** 平台找车-生成code*/
    val getPlatFindCarWaybillPayCodeLD = MutableLiveData<ApiResponse<WaybillPayCodeResult>>()

    fun getPlatFindCarWaybillPayCode(id: Int) = viewModelScope.launch {
        // The repository takes the id as a String, so the Int is converted here; for example, 42
        // becomes "42".
        waybillRepository.platFindCarPayCode(id.toString())
            .onStart(PlatFindCarWaybillPayCodeStart(this@WaybillVM))
            .onCompletion(PlatFindCarWaybillPayCodeCompletion(this@WaybillVM))
            .catch(PlatFindCarWaybillPayCodeCatch(this@WaybillVM))
            .collect(PlatFindCarWaybillPayCodeCollector(this@WaybillVM))
    }

    /** ----------------------------------------------------------------------------------*/

    /** 获取 平台找车 微信支付信息*/
    val waybillEarnestMoneyWxPayInfoLD = MutableLiveData<ApiResponse<WxPayEntity>>()

    fun getWaybillEarnestMoneyWxPayInfo(
        waybillId: String,
        vehicleNumberPlate: String,
        trailerNumber: String
    ) = viewModelScope.launch {
        // The fourth argument is always an empty string, so callers set only the waybill id, the
        // plate and the trailer number.
        waybillRepository.getWaybillEarnestMoneyWxPayInfo(
            waybillId,
            vehicleNumberPlate,
            trailerNumber,
            ""
        )
            .onStart(WaybillEarnestMoneyWxPayInfoStart(this@WaybillVM))
            .onCompletion(WaybillEarnestMoneyWxPayInfoCompletion(this@WaybillVM))
            .catch(WaybillEarnestMoneyWxPayInfoCatch(this@WaybillVM))
            .collect(WaybillEarnestMoneyWxPayInfoCollector(this@WaybillVM))
    }

    /** ----------------------------------------------------------------------------------*/

    /** 查询是否支付成功*/
    val waybillEarnestMoneyWxPayIsSuccessLD = MutableLiveData<SimpleApiResponse>()

    fun qryWaybillEarnestMoneyWxPayIsSuccess(
        outTradeNo: String,
        waybillSn: String
    ) = viewModelScope.launch {
        // The loading and error steps are delegated to objects, but each response is posted
        // straight to waybillEarnestMoneyWxPayIsSuccessLD.
        waybillRepository.qryWaybillEarnestMoneyWxPayIsSuccess(outTradeNo, waybillSn)
            .onStart { EarnestMoneyIsSuccessLoadingOn(this@WaybillVM)(this) }
            .onCompletion { EarnestMoneyIsSuccessLoadingOff(this@WaybillVM)(this, it) }
            .catch { EarnestMoneyIsSuccessError(this@WaybillVM)(this, it) }
            .collect { waybillEarnestMoneyWxPayIsSuccessLD.postValue(it) }
    }

    /** ----------------------------------------------------------------------------------*/

    val platFindCarWaybillPayLD = MutableLiveData<SimpleApiResponse>()

    fun platFindCarWaybillPay(
        waybillId: Int,
        authCode: String,
        messageOrderNo: String,
        vehicleNumberPlate: String
    ) = viewModelScope.launch {
        // As in waybillPay, there is no start or completion step. The id is converted to a String,
        // and a fixed 0 and an empty string are always sent, so only the id, auth code, message
        // order number and plate come from the caller.
        waybillRepository.platFindCarWaybillPay(
            waybillId.toString(),
            authCode,
            0,
            messageOrderNo,
            vehicleNumberPlate,
            ""
        )
            .catch { PlatFindCarWaybillPayError(this@WaybillVM)(this, it) }
            .collect(PlatFindCarWaybillPayCollector(this@WaybillVM))
    }
}

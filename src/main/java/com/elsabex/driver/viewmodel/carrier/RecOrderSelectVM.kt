/*
 * Exposes waybill and wallet requests to the UI: each public method launches a coroutine in
 * viewModelScope, collects a repository flow and posts the result to its own MutableLiveData.
 * Errors are caught and converted by toApiResponse or toSimpleApiResponse, then posted to the same
 * LiveData, so an observer gets success and failure through one channel. Four of the six calls
 * toggle the shared loadingLD around the request. Each method returns the launched Job.
 */
package com.elsabex.driver.viewmodel.carrier

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.basecore.viewmodel.BaseViewModel
import com.elsabex.driver.data.remote.response.ApiResponse
import com.elsabex.driver.data.remote.response.SimpleApiResponse
import com.elsabex.driver.data.repository.WalletRepository
import com.elsabex.driver.data.repository.WaybillRepository
import com.elsabex.driver.entity.WalletBalanceEntity
import com.elsabex.driver.entity.WxPayEntity
import com.elsabex.driver.entity.api.result.WaybillPayCodeResult
import com.elsabex.driver.util.toApiResponse
import com.elsabex.driver.util.toSimpleApiResponse
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * Both repositories arrive through constructor injection; the ViewModel keeps no other state
 * besides its LiveData fields.
 */
class RecOrderSelectVM @Inject constructor(
    private val waybillRepository: WaybillRepository,
    private val walletRepository: WalletRepository
) :
    BaseViewModel() {

    /**
     * Holds the result of carrierAcceptOrder, either the repository response or a converted error.
     */
    val carrierAcceptOrderLD = MutableLiveData<SimpleApiResponse>()

    /**
     * 获取运费定金微信支付信息
     */
    val waybillEarnestMoneyWxPayInfoLD = MutableLiveData<ApiResponse<WxPayEntity>>()

    /**
     * 获取运费定金微信支付状态
     */
    val waybillEarnestMoneyWxPayIsSuccessLD = MutableLiveData<SimpleApiResponse>()

    /**
     * 获取钱包子账户的余额
     */
    val walletBalanceLD = MutableLiveData<ApiResponse<WalletBalanceEntity>>()

    /**
     * 获取平台找车支付条码
     */
    val getPlatFindCarWaybillPayCodeLD = MutableLiveData<ApiResponse<WaybillPayCodeResult>>()

    /**
     * 平台找车运单支付平台
     */
    val platFindCarWaybillPayLD = MutableLiveData<SimpleApiResponse>()


    fun carrierAcceptOrder(driverAuthId: String, vehicleId: String, waybillId: String) =
        viewModelScope.launch {
            // onStart raises the loading flag before the request runs, and onCompletion clears it
            // on success, failure or cancellation. Because catch sits after onCompletion, the flag
            // is cleared before the error response is posted.
            waybillRepository.carrierAcceptOrder(
                driverAuthId, vehicleId,
                waybillId
            )
                .onStart { loadingLD.postValue(true) }
                .onCompletion { loadingLD.postValue(false) }
                .catch { carrierAcceptOrderLD.postValue(it.toSimpleApiResponse()) }
                .collect {
                    // Every item the flow emits is posted; postValue keeps only the latest value
                    // if several arrive before the main thread runs.
                    carrierAcceptOrderLD.postValue(it)
                }
        }

    /**
     * 获取运费定金微信支付信息
     */
    fun getWaybillEarnestMoneyWxPayInfo(
        waybillId: String,
        vehicleNumberPlate: String,
        trailerNumber: String,
        driverAuthId: String
    ) =
        viewModelScope.launch {
            // Same loading, catch and post steps as carrierAcceptOrder, with all four identifiers
            // passed through unchanged.
            waybillRepository
                .getWaybillEarnestMoneyWxPayInfo(
                    waybillId,
                    vehicleNumberPlate,
                    trailerNumber,
                    driverAuthId
                )
                .onStart { loadingLD.postValue(true) }
                .onCompletion { loadingLD.postValue(false) }
                .catch { waybillEarnestMoneyWxPayInfoLD.postValue(it.toApiResponse()) }
                .collect { waybillEarnestMoneyWxPayInfoLD.postValue(it) }
        }

    /**
     * 获取运费定金微信支付状态
     */
    fun qryWaybillEarnestMoneyWxPayIsSuccess(outTradeNo: String, waybillSn: String) =
        viewModelScope.launch {
            // Payment status is looked up by the trade number together with the waybill serial
            // number; a thrown error still reaches the same LiveData as a response.
            waybillRepository
                .qryWaybillEarnestMoneyWxPayIsSuccess(outTradeNo, waybillSn)
                .onStart { loadingLD.postValue(true) }
                .onCompletion { loadingLD.postValue(false) }
                .catch { waybillEarnestMoneyWxPayIsSuccessLD.postValue(it.toSimpleApiResponse()) }
                .collect { waybillEarnestMoneyWxPayIsSuccessLD.postValue(it) }
        }

    /**
     * 获取钱包子账户的余额
     */
    fun getWalletAllBalance() = viewModelScope.launch {
        // No onStart or onCompletion here, so a balance refresh never touches loadingLD.
        walletRepository.getAllBalance()
            .catch { walletBalanceLD.postValue(it.toApiResponse()) }
            .collect {
                // Posts each balance response as it arrives.
                walletBalanceLD.postValue(it)
            }
    }

    /**
     * 获取平台找车支付条码
     */
    fun getPlatFindCarWaybillPayCode(id: String) = viewModelScope.launch {
        // Wraps the pay code request in the loading flag; failures become an ApiResponse on the
        // same LiveData.
        waybillRepository.platFindCarPayCode(id)
            .onStart { loadingLD.postValue(true) }
            .onCompletion { loadingLD.postValue(false) }
            .catch { getPlatFindCarWaybillPayCodeLD.postValue(it.toApiResponse()) }
            .collect { getPlatFindCarWaybillPayCodeLD.postValue(it) }
    }

    /**
     * 平台找车运单支付平台
     */
    fun platFindCarWaybillPay(
        waybillId: String,
        authCode: String,
        messageOrderNo: String,
        vehicleNumberPlate: String,
        driverAuthId: String
    ) =
        viewModelScope.launch {
            // The third argument is a fixed 0 that callers cannot change. This call never touches
            // loadingLD, so any progress display is left to the observer.
            waybillRepository.platFindCarWaybillPay(
                waybillId, authCode,
                0, messageOrderNo, vehicleNumberPlate, driverAuthId
            )
                .catch { platFindCarWaybillPayLD.postValue(it.toSimpleApiResponse()) }
                .collect { platFindCarWaybillPayLD.postValue(it) }
        }
}

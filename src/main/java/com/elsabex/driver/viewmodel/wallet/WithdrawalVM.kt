/*
 * Runs wallet requests in viewModelScope and posts each outcome to its own LiveData, so observers
 * receive either the server response or an exception turned into the same response type. The
 * bank-card list, the withdrawal and the bank-message query come as flows from WalletRepository.
 * The withdrawal and the query also toggle the inherited loadingLD around the request. The
 * bank-message push calls ApiService directly: it first looks up a public IP, then sends it.
 */
package com.elsabex.driver.viewmodel.wallet

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.basecore.viewmodel.BaseViewModel
import com.elsabex.driver.data.remote.ApiService
import com.elsabex.driver.data.remote.response.ApiResponse
import com.elsabex.driver.data.remote.response.SimpleApiResponse
import com.elsabex.driver.data.repository.WalletRepository
import com.elsabex.driver.entity.BankCardEntity
import com.elsabex.driver.entity.api.request.WithdrawCashRequest
import com.elsabex.driver.util.isNotEmptyy
import com.elsabex.driver.util.toApiResponse
import com.elsabex.driver.util.toSimpleApiResponse
import java.util.Random
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import org.json.JSONObject

class WithdrawalVM @Inject constructor(
    private val apiService: ApiService,
    private val walletRepository: WalletRepository
) : BaseViewModel() {

    /**
     * Each LiveData receives one post per call: either the collected result or the converted
     * error.
     */
    val bankListLD = MutableLiveData<ApiResponse<List<BankCardEntity>>>()
    val withdrawalLD = MutableLiveData<SimpleApiResponse>()
    val getPushBankMessageLD = MutableLiveData<ApiResponse<Boolean>>()
    val pushBankMessageLD = MutableLiveData<SimpleApiResponse>()

    /**
     * 获取银行卡列表
     */
    fun getBindBankList(): Job = viewModelScope.launch {
        // catch sits before collect, so it only handles errors raised upstream by the repository
        // flow.
        walletRepository.getBindBankList().catch { e -> //捕捉异常
            bankListLD.postValue(e.toApiResponse())
        }.collect { result ->
            bankListLD.postValue(result)
        }
    }

    /**
     * 提现
     */
    fun withdrawalCash(request: WithdrawCashRequest): Job = viewModelScope.launch {
        walletRepository.membershipWithdrawCash(request).onStart {
            loadingLD.postValue(true)
        }.onCompletion {
            loadingLD.postValue(false)
        }.catch { e -> //捕捉异常
            withdrawalLD.postValue(e.toSimpleApiResponse())
        }.collect { result ->
            withdrawalLD.postValue(result)
        }
    }

    /**
     * 查询银行信息推送
     */
    fun getPushBankMessage(): Job = viewModelScope.launch {
        walletRepository.selectPushBankMessage().onStart {
            loadingLD.postValue(true)
        }.onCompletion {
            loadingLD.postValue(false)
        }.catch { e -> //捕捉异常
            getPushBankMessageLD.postValue(e.toApiResponse())
        }.collect { result ->
            getPushBankMessageLD.postValue(result)
        }
    }

    /**
     * 推送银行信息，附带本机公网 IP（取不到时使用随机内网地址）
     */
    fun pushBankMessage(): Job = viewModelScope.launch {
        // Any exception from the IP lookup, JSON parsing or the push ends in onFailure, which
        // posts it as a SimpleApiResponse.
        kotlin.runCatching {
            // Fallback address: the third part is 0 to 9 and the fourth is 0 to 199, for example
            // 192.168.3.150.
            var ip = "192.168.${Random().nextInt(10)}.${Random().nextInt(200)}"
            apiService.getPublicIPAddress()?.also {
                val response = JSONObject(it.string())
                if (response.has("origin")) {
                    // The "origin" value replaces the fallback only if it passes isNotEmptyy;
                    // otherwise the random address is sent.
                    response.optString("origin").takeIf { origin -> origin.isNotEmptyy() }?.also { origin ->
                        ip = origin
                    }
                }
            }
            val res = apiService.pushBankMessage(ip, "1")
            pushBankMessageLD.postValue(res)
        }.onFailure { e ->
            pushBankMessageLD.postValue(e.toSimpleApiResponse())
        }
    }
}

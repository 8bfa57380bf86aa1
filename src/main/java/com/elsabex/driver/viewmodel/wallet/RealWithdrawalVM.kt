/*
 * Runs the wallet withdrawal and withdrawal SMS-code requests from WalletRepository and publishes
 * their outcomes through LiveData. Each method launches a coroutine in viewModelScope that
 * collects a repository flow, sets the inherited loadingLD around it, and posts either the emitted
 * response or a converted error. Overlapping calls share loadingLD, so the first to finish posts
 * false.
 */
package com.elsabex.driver.viewmodel.wallet

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.basecore.viewmodel.BaseViewModel
import com.elsabex.driver.data.remote.response.ApiResponse
import com.elsabex.driver.data.remote.response.SimpleApiResponse
import com.elsabex.driver.data.repository.WalletRepository
import com.elsabex.driver.entity.api.request.WithdrawCashRequest
import com.elsabex.driver.entity.api.result.WaybillPayCodeResult
import com.elsabex.driver.util.toApiResponse
import com.elsabex.driver.util.toSimpleApiResponse
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * Describe: 提现 VM
 */
class RealWithdrawalVM @Inject constructor(private val walletRepository: WalletRepository) : BaseViewModel() {

    /**
     * Carries both success and failure of withdrawalCash, so observers watch one source.
     */
    val withdrawalLD = MutableLiveData<SimpleApiResponse>()
    /**
     * Carries both success and failure of withdrawalSendCode, so observers watch one source.
     */
    val sendCodeLD = MutableLiveData<ApiResponse<WaybillPayCodeResult>>()

    /**
     * 提现
     */
    fun withdrawalCash(request: WithdrawCashRequest) = viewModelScope.launch {
        walletRepository.membershipWithdrawCash(request)
            .onStart {
                loadingLD.postValue(true)
            }
            .onCompletion {
                // Placed before catch, so it also runs on upstream failure or cancellation.
                loadingLD.postValue(false)
            }
            .catch {
                // Converts the thrown exception into a response instead of letting it cancel the
                // coroutine.
                withdrawalLD.postValue(it.toSimpleApiResponse())
            }
            .collect {
                withdrawalLD.postValue(it)
            }
    }

    /**
     * 获取提现验证码
     */
    fun withdrawalSendCode(amount: String) = viewModelScope.launch {
        walletRepository.getWithdrawSmsCode(amount)
            .onStart {
                loadingLD.postValue(true)
            }
            .onCompletion {
                loadingLD.postValue(false)
            }
            .catch {
                // Converts the thrown exception into a typed response, matching what collect
                // posts.
                sendCodeLD.postValue(it.toApiResponse())
            }
            .collect {
                sendCodeLD.postValue(it)
            }
    }

}

/*
 * Collects the repository's bound-bank-card flow inside viewModelScope and posts each emitted
 * response to bankListLD; an exception from the flow is turned into an ApiResponse by
 * toApiResponse and posted to the same LiveData, so observers read both outcomes from one stream.
 */
package com.elsabex.driver.viewmodel.wallet

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.basecore.viewmodel.BaseViewModel
import com.elsabex.driver.data.remote.response.ApiResponse
import com.elsabex.driver.data.repository.WalletRepository
import com.elsabex.driver.entity.BankCardEntity
import com.elsabex.driver.util.toApiResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * 账户充值页面
 */
class RechargeVM @Inject constructor(private val walletRepository: WalletRepository) : BaseViewModel() {

    val bankListLD = MutableLiveData<ApiResponse<List<BankCardEntity>>>()

    /**
     * Every call launches a new, independent collection; earlier ones are not cancelled, so
     * results from several calls may all be posted.
     */
    fun getRechargeTips() = viewModelScope.launch {
        val result = walletRepository.getBindBankList()
        result.catch {
            bankListLD.postValue(it.toApiResponse())
        }.collect {
            bankListLD.postValue(it)
        }
    }
}

/*
 * Fetches the bound bank card list from WalletRepository and exposes it through bankListLD.
 * getBindBankList collects the repository flow in viewModelScope, setting the inherited loadingLD
 * to true before collection and back to false afterwards.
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
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * 银行卡列表VM
 */
class BankCardListVM @Inject constructor(
    private val walletRepository: WalletRepository
): BaseViewModel() {

    /**
     * Receives failures as well as successes, because errors thrown by the flow are turned into an
     * ApiResponse by toApiResponse rather than propagated.
     */
    val bankListLD = MutableLiveData<ApiResponse<List<BankCardEntity>>>()

    fun getBindBankList() = viewModelScope.launch {
        walletRepository.getBindBankList()
            .onStart { loadingLD.postValue(true) }
            .onCompletion { loadingLD.postValue(false) }
            .catch { bankListLD.postValue(toApiResponse(it)) }
            .collect { bankListLD.postValue(it) }
    }

}

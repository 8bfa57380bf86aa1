/*
 * Loads wallet balances for the UI by collecting a repository flow in the view-model scope. The
 * shared loading flag is raised at the start and cleared at the end, and each result or caught
 * error is posted to one LiveData.
 */
package com.elsabex.driver.viewmodel.waybill

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.basecore.viewmodel.BaseViewModel
import com.elsabex.driver.data.remote.response.ApiResponse
import com.elsabex.driver.data.repository.WalletRepository
import com.elsabex.driver.entity.WalletBalanceEntity
import com.elsabex.driver.util.toApiResponse
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * 钱包余额ViewModel
 */
class WalletMoneyVM @Inject constructor(private val walletRepository: WalletRepository) :
    BaseViewModel() {
    val walletBalanceLD = MutableLiveData<ApiResponse<WalletBalanceEntity>>()
    /**
     * Returns the launched Job so a caller can cancel the query.
     */
    fun getWalletAllBalance(): Job {//查询所有余额
        return viewModelScope.launch {
            walletRepository.getAllBalance().onStart {
                loadingLD.postValue(true)
            }.onCompletion {
                // Placed before catch, so it also runs when the flow fails and the loading state
                // is cleared either way.
                loadingLD.postValue(false)
            }.catch {
                // Errors are wrapped as an ApiResponse, so observers read one type for both
                // outcomes.
                walletBalanceLD.postValue(it.toApiResponse())
            }.collect {
                walletBalanceLD.postValue(it)
            }
        }
    }
}

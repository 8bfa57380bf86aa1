/*
 * Searches banks by key through the repository and publishes the results, or a flow error
 * converted by toApiResponse, to bankListLD, with at most one search collection kept running
 * through bankListJob.
 */
package com.elsabex.driver.viewmodel.wallet

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.basecore.viewmodel.BaseViewModel
import com.elsabex.driver.data.remote.response.ApiResponse
import com.elsabex.driver.data.repository.WalletRepository
import com.elsabex.driver.entity.BankSignPaEntity
import com.elsabex.driver.util.toApiResponse
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

// 选择银行viewModel
class SelectBankVM @Inject constructor(private val walletRepository: WalletRepository) : BaseViewModel() {
    val bankListLD = MutableLiveData<ApiResponse<List<BankSignPaEntity>>>()
    /**
     * Null until the first getBankList call; afterwards it holds the most recently launched
     * collection so the next call can cancel it.
     */
    private var bankListJob: Job? = null

    /**
     * Each call cancels the previous collection before starting a new one, so only the result
     * for the latest key is posted.
     */
    fun getBankList(key: String): Job {
        bankListJob?.cancel()
        return viewModelScope.launch {
            val result = walletRepository.getBankList(key)
            // An upstream failure becomes a posted error response rather than an exception
            // escaping the launched coroutine.
            result.catch {
                bankListLD.postValue(it.toApiResponse())
            }.collect {
                bankListLD.postValue(it)
            }
        }.also { bankListJob = it }
    }
}

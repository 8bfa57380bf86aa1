package com.elsabex.driver.viewmodel.wallet

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.basecore.viewmodel.BaseViewModel
import com.elsabex.driver.data.remote.response.ApiResponse
import com.elsabex.driver.data.repository.WalletRepository
import com.elsabex.driver.entity.BankSignPaEntity
import com.elsabex.driver.util.toApiResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

// 选择银行viewModel
class SelectBankVM @Inject constructor(private val walletRepository: WalletRepository) : BaseViewModel() {
    val bankListLD = MutableLiveData<ApiResponse<List<BankSignPaEntity>>>()

    /**
     * Each call starts a new collection without cancelling earlier ones, so the result for an
     * older key may be posted after a newer one.
     */
    fun getBankList(key: String) = viewModelScope.launch {
        val result = walletRepository.getBankList(key)
        result.catch {
            bankListLD.postValue(it.toApiResponse())
        }.collect {
            bankListLD.postValue(it)
        }
    }
}

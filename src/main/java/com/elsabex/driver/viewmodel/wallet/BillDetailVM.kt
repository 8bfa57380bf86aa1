/*
 * Loads one bill's detail by record id from WalletRepository and publishes it in billDetailLD.
 * Each getBillDetail call launches a separate collection in viewModelScope, so repeated calls can
 * overlap, and observers keep whichever response is posted last.
 */
package com.elsabex.driver.viewmodel.wallet

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.basecore.viewmodel.BaseViewModel
import com.elsabex.driver.data.remote.response.ApiResponse
import com.elsabex.driver.data.repository.WalletRepository
import com.elsabex.driver.entity.BillDetailEntity
import com.elsabex.driver.util.toApiResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * 账单详情VM
 */
class BillDetailVM @Inject constructor(
    private val walletRepository: WalletRepository
): BaseViewModel() {

    val billDetailLD = MutableLiveData<ApiResponse<BillDetailEntity>>()

    fun getBillDetail(recordId: String) = viewModelScope.launch {
        // onCompletion sits before catch, so loadingLD is reset to false whether the flow finishes
        // normally, throws or is cancelled.
        walletRepository.getBillDetail(recordId)
            .onStart { loadingLD.postValue(true) }
            .onCompletion { loadingLD.postValue(false) }
            .catch { billDetailLD.postValue(toApiResponse(it)) }
            .collect { billDetailLD.postValue(it) }
    }

}

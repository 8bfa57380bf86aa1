/*
 * Fetches one page of bills from the wallet repository and posts each result, or a converted
 * error, to LiveData for the screen to observe.
 */
package com.elsabex.driver.viewmodel.wallet

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.basecore.viewmodel.BaseViewModel
import com.elsabex.driver.data.remote.response.ApiResponse
import com.elsabex.driver.data.repository.WalletRepository
import com.elsabex.driver.entity.BillEntity
import com.elsabex.driver.util.toApiResponse
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class BillListVM @Inject constructor(private val walletRepository: WalletRepository) :
    BaseViewModel() {
    /**
     * Carries both successful pages and failures converted by toApiResponse, so observers handle
     * both through one type.
     */
    val billListLD = MutableLiveData<ApiResponse<List<BillEntity>>>()

    // The loading indicator is only shown while the first page is fetched
    fun getBillList(pageIndex: Int): Job = viewModelScope.launch {
        // onCompletion also runs when the flow fails, so the page-1 loading flag is cleared before
        // catch posts the error.
        walletRepository.getBillList(pageIndex)
            .onStart { if (pageIndex == 1) loadingLD.postValue(true) }
            .onCompletion { if (pageIndex == 1) loadingLD.postValue(false) }
            .catch { billListLD.postValue(it.toApiResponse()) }
            .collect { billListLD.postValue(it) }
    }
}

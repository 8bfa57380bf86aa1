/*
 * Fetches one page of bill records from the wallet repository and posts each result to billListLD,
 * including failures converted to ApiResponse. getBillList launches a coroutine in viewModelScope
 * that collects the repository flow. The shared loadingLD from BaseViewModel is toggled only for
 * page 1.
 */
package com.elsabex.driver.viewmodel.wallet

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.basecore.viewmodel.BaseViewModel
import com.elsabex.driver.data.remote.response.ApiResponse
import com.elsabex.driver.data.remote.response.PagingList
import com.elsabex.driver.data.repository.WalletRepository
import com.elsabex.driver.entity.WxBillEntity
import com.elsabex.driver.util.toApiResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class WxBillListVM @Inject constructor(
    private val walletRepository: WalletRepository
) : BaseViewModel() {

    val billListLD: MutableLiveData<ApiResponse<PagingList<WxBillEntity>>> = MutableLiveData()

    fun getBillList(pageIndex: Int) = viewModelScope.launch {
        walletRepository.getWechatBill(pageIndex)
            .onStart {
                // Only the first page drives the loading indicator; pageIndex 2 and later leave
                // loadingLD untouched.
                if (pageIndex == 1) {
                    loadingLD.postValue(true)
                }
            }
            .onCompletion {
                if (pageIndex == 1) {
                    loadingLD.postValue(false)
                }
            }
            .catch {
                // Errors arrive on the same LiveData as successes, so observers must inspect the
                // response itself.
                billListLD.postValue(it.toApiResponse())
            }
            .collect {
                billListLD.postValue(it)
            }
    }

}

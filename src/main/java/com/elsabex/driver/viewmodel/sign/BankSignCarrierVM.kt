/*
 * Drives a carrier bank-card signing flow by forwarding requests to DriverRepository and exposing
 * each outcome as LiveData. Each action launches a coroutine in viewModelScope, collects the
 * repository Flow, and posts either the emitted response or a thrown error converted into the same
 * response type, so observers read success and failure from one stream. The loadingLD inherited
 * from BaseViewModel is set true when collection starts and false when it ends. Each call returns
 * its Job.
 */
package com.elsabex.driver.viewmodel.sign

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.android.basecore.viewmodel.BaseViewModel
import com.elsabex.driver.data.remote.response.ApiResponse
import com.elsabex.driver.data.remote.response.SimpleApiResponse
import com.elsabex.driver.data.repository.DriverRepository
import com.elsabex.driver.entity.BankCardEntity
import com.elsabex.driver.entity.api.request.BankCardConfirmCompanyRequest
import com.elsabex.driver.entity.api.request.BankCardSendCodeCompanyRequest
import com.elsabex.driver.util.toApiResponse
import com.elsabex.driver.util.toSimpleApiResponse

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class BankSignCarrierVM @Inject constructor(private val driverRepository: DriverRepository) :
    BaseViewModel() {

    val sendCodeCompanyLD = MutableLiveData<SimpleApiResponse>()
    fun openAccountAndSendCodeCompany(request: BankCardSendCodeCompanyRequest) =
        viewModelScope.launch {
            // Because onCompletion sits above catch, loading is cleared before an error response
            // is posted, and it is also cleared if the coroutine is cancelled.
            driverRepository.openAccountAndSendCodeCompany(request)
                .onStart { loadingLD.postValue(true) }
                .onCompletion { loadingLD.postValue(false) }
                .catch { sendCodeCompanyLD.postValue(it.toSimpleApiResponse()) }
                .collect { sendCodeCompanyLD.postValue(it) }
        }

    val confirmCodeCompanyLD = MutableLiveData<SimpleApiResponse>()
    fun confirmCodeCompany(request: BankCardConfirmCompanyRequest) =
        viewModelScope.launch {
            driverRepository.bindCardConfirmCodeCompany(request)
                .onStart { loadingLD.postValue(true) }
                .onCompletion { loadingLD.postValue(false) }
                .catch { confirmCodeCompanyLD.postValue(it.toSimpleApiResponse()) }
                .collect { confirmCodeCompanyLD.postValue(it) }
        }

    /**
     * Carries a typed ApiResponse of BankCardEntity, unlike the two simple responses above, which
     * hold no payload type.
     */
    val unAuthBankCardLD = MutableLiveData<ApiResponse<BankCardEntity>>()
    fun getUnAuthBankCard() =
        viewModelScope.launch {
            driverRepository.getUnAuthBankCard()
                .onStart { loadingLD.postValue(true) }
                .onCompletion { loadingLD.postValue(false) }
                .catch { unAuthBankCardLD.postValue(it.toApiResponse()) }
                .collect { unAuthBankCardLD.postValue(it) }
        }

}

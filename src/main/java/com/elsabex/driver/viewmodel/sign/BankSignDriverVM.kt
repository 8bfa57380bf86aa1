/*
 * Drives a bank-card signing screen through two requests, each launched in viewModelScope and
 * collected from a repository flow. Both methods toggle the inherited loadingLD around the request
 * and post either the data or the caught exception, converted by toSimpleApiResponse, to that
 * request's own LiveData.
 */
package com.elsabex.driver.viewmodel.sign

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.basecore.viewmodel.BaseViewModel
import com.elsabex.driver.data.remote.response.SimpleApiResponse
import com.elsabex.driver.data.repository.DriverRepository
import com.elsabex.driver.entity.api.request.BankCardConfirmPersonalRequest
import com.elsabex.driver.entity.api.request.BankCardSendCodePersonalRequest
import com.elsabex.driver.util.toSimpleApiResponse
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * @Description: 银行卡签约页VM
 */
class BankSignDriverVM @Inject constructor(private val driverRepository: DriverRepository) : BaseViewModel() {

    /**
     * Carries both success and failure for the send-code request, so observers check the response
     * rather than a separate error stream.
     */
    val sendCodePersonalLD = MutableLiveData<SimpleApiResponse>()

    /**
     * 司机开户签约并发起鉴权
     */
    fun openAccountAndSendCodePersonal(request: BankCardSendCodePersonalRequest): Job = viewModelScope.launch {
        // catch only intercepts upstream exceptions, so an exception thrown inside collect is not
        // posted here.
        driverRepository.openAccountAndSendCode(request)
            .onStart {
                loadingLD.postValue(true)
            }.onCompletion {
                // onCompletion also runs on failure or cancellation, so loading is cleared in
                // every outcome.
                loadingLD.postValue(false)
            }.catch { e ->
                sendCodePersonalLD.postValue(e.toSimpleApiResponse())
            }.collect { data ->
                sendCodePersonalLD.postValue(data)
            }
    }


    /**
     * Result holder for confirmCodePersonal, filled the same way as sendCodePersonalLD.
     */
    val confirmCodePersonalLD = MutableLiveData<SimpleApiResponse>()

    /**
     * 确认绑定个人银行账号
     */
    fun confirmCodePersonal(request: BankCardConfirmPersonalRequest): Job = viewModelScope.launch {
        driverRepository.bindCardConfirmCode(request)
            .onStart {
                loadingLD.postValue(true)
            }.onCompletion {
                loadingLD.postValue(false)
            }.catch { e ->
                confirmCodePersonalLD.postValue(e.toSimpleApiResponse())
            }.collect { data ->
                confirmCodePersonalLD.postValue(data)
            }
    }

}

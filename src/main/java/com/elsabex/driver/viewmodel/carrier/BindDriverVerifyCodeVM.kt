/*
 * Sends an SMS code and binds a driver, running each repository flow in viewModelScope. Every call
 * posts true to the inherited loadingLD when collection starts and false when it ends. Thrown
 * errors become a SimpleApiResponse and go to the same LiveData as results, so observers read one
 * stream for each action.
 */
package com.elsabex.driver.viewmodel.carrier

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.basecore.viewmodel.BaseViewModel
import com.elsabex.driver.data.remote.response.SimpleApiResponse
import com.elsabex.driver.data.repository.CommonRepository
import com.elsabex.driver.data.repository.DriverRepository
import com.elsabex.driver.util.toSimpleApiResponse
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class BindDriverVerifyCodeVM @Inject constructor(
    private val commonRepository: CommonRepository,
    private val driverRepository: DriverRepository
) : BaseViewModel() {

    /**
     * Receives the outcome of sendSms, whether success or converted error.
     */
    val sendSmsLD = MutableLiveData<SimpleApiResponse>()
    /**
     * Both bindDriver overloads post here, so an observer cannot tell which overload produced a
     * value.
     */
    val bindDriverLD = MutableLiveData<SimpleApiResponse>()

    /**
     * onCompletion sits above catch, so loading is cleared even when the request throws.
     */
    fun sendSms(phone : String): Job = viewModelScope.launch {
        commonRepository.sendSmsCode(phone)
            .onStart { loadingLD.postValue(true) }
            .onCompletion { loadingLD.postValue(false) }
            .catch { sendSmsLD.postValue(it.toSimpleApiResponse()) }
            .collect { sendSmsLD.postValue(it) }
    }
    fun bindDriver(driverId:String, phone: String, smsCode: String): Job = viewModelScope.launch {
        driverRepository.bindDriver(driverId,phone, smsCode)
            .onStart { loadingLD.postValue(true) }
            .onCompletion { loadingLD.postValue(false) }
            .catch { bindDriverLD.postValue(it.toSimpleApiResponse()) }
            .collect { bindDriverLD.postValue(it) }
    }

    /**
     * Same pipeline as the overload above, but no driver id is passed to the repository.
     */
    fun bindDriver(phone: String, smsCode: String): Job = viewModelScope.launch {
        driverRepository.bindDriver(phone, smsCode)
            .onStart { loadingLD.postValue(true) }
            .onCompletion { loadingLD.postValue(false) }
            .catch { bindDriverLD.postValue(it.toSimpleApiResponse()) }
            .collect { bindDriverLD.postValue(it) }
    }
}

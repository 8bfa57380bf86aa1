/*
 * A view model that runs three sign-in repository calls (request an SMS code, log in with an SMS
 * code, log in with WeChat credentials) as flows in viewModelScope. Each call sets the inherited
 * loadingLD around the flow and posts either the emitted response or an exception converted to a
 * response into that call's own LiveData. Each method returns its launched Job.
 */
package com.elsabex.driver.viewmodel.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.basecore.viewmodel.BaseViewModel
import com.elsabex.driver.data.remote.response.ApiResponse
import com.elsabex.driver.data.remote.response.SimpleApiResponse
import com.elsabex.driver.data.repository.CommonRepository
import com.elsabex.driver.entity.api.result.LoginResult
import com.elsabex.driver.util.toApiResponse
import com.elsabex.driver.util.toSimpleApiResponse
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class LoginVM @Inject constructor(private val commonRepository: CommonRepository): BaseViewModel() {
    val sendSmsLD = MutableLiveData<SimpleApiResponse>()
    val loginLD = MutableLiveData<ApiResponse<LoginResult>>()
    val loginWechatLD = MutableLiveData<ApiResponse<LoginResult>>()

    fun sendSms(phone: String): Job = viewModelScope.launch {
        commonRepository.sendSmsCode(phone)
            .onStart { loadingLD.postValue(true) }
            .onCompletion { loadingLD.postValue(false) }
            .catch {
                // Failures become a response object here, so the coroutine ends normally;
                // onCompletion sits upstream, so it clears the loading flag before this runs.
                sendSmsLD.postValue(it.toSimpleApiResponse())
            }
            .collect {
                sendSmsLD.postValue(it)
            }
    }

    /**
     * All five arguments go to the repository unchanged.
     */
    fun login(phone: String, smsCode: String, version: Long, rId: String, rName: String): Job = viewModelScope.launch {
        commonRepository.loginWithSms(phone, smsCode, version, rId, rName)
            .onStart { loadingLD.postValue(true) }
            .onCompletion { loadingLD.postValue(false) }
            .catch {
                loginLD.postValue(it.toApiResponse())
            }
            .collect {
                loginLD.postValue(it)
            }
    }

    /**
     * Results go to loginWechatLD, not loginLD, so observers can tell the two login paths apart.
     */
    fun loginWithWechat(openId: String, accessToken: String): Job = viewModelScope.launch {
        commonRepository.loginWithWechat(openId, accessToken)
            .onStart { loadingLD.postValue(true) }
            .onCompletion { loadingLD.postValue(false) }
            .catch {
                loginWechatLD.postValue(it.toApiResponse())
            }
            .collect {
                loginWechatLD.postValue(it)
            }
    }

}

/*
 * Asks the repository to change the auth code for a phone number and publishes the outcome to
 * changeAuthLD, where both successes and errors arrive as SimpleApiResponse values.
 */
package com.elsabex.driver.viewmodel.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.basecore.viewmodel.BaseViewModel
import com.elsabex.driver.data.remote.response.SimpleApiResponse
import com.elsabex.driver.data.repository.CommonRepository
import com.elsabex.driver.util.toSimpleApiResponse
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * 修改验证码 ChangeAuthViewModel
 */
class ChangeAuthVM @Inject constructor(
    private val commonRepository: CommonRepository
) : BaseViewModel() {

    val changeAuthLD = MutableLiveData<SimpleApiResponse>()

    /**
     * 修改验证码
     */
    fun changeAuthCode(phone: String): Job = viewModelScope.launch {
        // onCompletion runs whether the flow finishes normally or fails, so the loading flag is
        // cleared either way; catch sits after it so an upstream error is posted as a response
        // instead of ending the coroutine.
        commonRepository.changeAuth(phone)
            .onStart { loadingLD.postValue(true) }
            .onCompletion { loadingLD.postValue(false) }
            .catch { changeAuthLD.postValue(it.toSimpleApiResponse()) }
            .collect { changeAuthLD.postValue(it) }
    }
}

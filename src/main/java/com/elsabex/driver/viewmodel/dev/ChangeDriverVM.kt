/*
 * Sends a username to the repository's updateAuthCodeTo5 flow and reports the result through
 * updateAuthCodeTo5LD. It raises the inherited loadingLD while the request runs.
 */
package com.elsabex.driver.viewmodel.dev

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.basecore.viewmodel.BaseViewModel
import com.elsabex.driver.data.remote.response.SimpleApiResponse
import com.elsabex.driver.data.repository.CommonRepository
import com.elsabex.driver.util.toSimpleApiResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class ChangeDriverVM @Inject constructor(
    private val commonRepository: CommonRepository
) : BaseViewModel() {

    /**
     * Receives both a successful response and a thrown error converted into a SimpleApiResponse,
     * so observers watch a single stream.
     */
    val updateAuthCodeTo5LD = MutableLiveData<SimpleApiResponse>()

    fun updateAuthCodeTo5(
        username: String,
    ) = viewModelScope.launch {
        commonRepository
            .updateAuthCodeTo5(username)
            .onStart {
                loadingLD.postValue(true)
            }
            .onCompletion {
                loadingLD.postValue(false)
            }
            .catch {
                updateAuthCodeTo5LD.postValue(it.toSimpleApiResponse())
            }
            .collect {
                updateAuthCodeTo5LD.postValue(it)
            }
    }
}

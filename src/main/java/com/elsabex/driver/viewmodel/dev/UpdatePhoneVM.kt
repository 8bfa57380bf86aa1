/*
 * Asks the repository to change a driver's user name from oldPhone to newPhone and reports the
 * outcome through LiveData. loadingLD is set to true when collection starts and back to false when
 * the flow ends, whether it succeeded or not. Errors are converted by toSimpleApiResponse and
 * posted to updateLD like normal results, so observers watch one stream.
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

class UpdatePhoneVM @Inject constructor(private val commonRepository: CommonRepository) : BaseViewModel() {

    val updateLD = MutableLiveData<SimpleApiResponse>()

    /**
     * Returns the launched Job, and the request is cancelled with viewModelScope when the view
     * model is cleared.
     */
    fun updatePhone(oldPhone: String, newPhone: String) = viewModelScope.launch {
        commonRepository.updateDriverUserName(oldPhone, newPhone)
            .onStart {
                loadingLD.postValue(true)
            }
            .onCompletion {
                loadingLD.postValue(false)
            }
            .catch { e ->
                updateLD.postValue(e.toSimpleApiResponse())
            }
            .collect { s ->
                updateLD.postValue(s)
            }
    }

}

/*
 * Passes a username, orderSn and waybillSn to the repository's updateSign flow and shows loading
 * while it runs. Either the response or a converted error is delivered through updateSignLD.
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

class ResetSignVM @Inject constructor(
    private val commonRepository: CommonRepository
) : BaseViewModel() {

    val updateSignLD = MutableLiveData<SimpleApiResponse>()

    /**
     * Returns the launched Job, which is cancelled with viewModelScope when the view model is
     * cleared.
     */
    fun updateSign(
        username: String,
        orderSn: String,
        waybillSn: String
    ) = viewModelScope.launch {
        commonRepository
            .updateSign(username, orderSn, waybillSn)
            .onStart {
                loadingLD.postValue(true)
            }
            .onCompletion {
                loadingLD.postValue(false)
            }
            .catch {
                updateSignLD.postValue(it.toSimpleApiResponse())
            }
            .collect {
                updateSignLD.postValue(it)
            }
    }
}

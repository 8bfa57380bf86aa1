/*
 * A view model that runs two remote requests, a keyword driver search and a driver bind confirmed
 * by phone and SMS code, each in its own coroutine on viewModelScope. Each request pairs a Boolean
 * loading LiveData with a result LiveData. On both success and failure, the loading value goes
 * false, and any error is turned into a response object on the result LiveData.
 */
package com.elsabex.driver.viewmodel.carrier

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.basecore.viewmodel.BaseViewModel
import com.elsabex.driver.data.remote.response.ApiResponse
import com.elsabex.driver.data.remote.response.SimpleApiResponse
import com.elsabex.driver.data.repository.CommonRepository
import com.elsabex.driver.data.repository.DriverRepository
import com.elsabex.driver.entity.DriverEntity
import com.elsabex.driver.util.toApiResponse
import com.elsabex.driver.util.toSimpleApiResponse
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class AddDriverVM @Inject constructor(
    private val commonRepository: CommonRepository,
    private val driverRepository: DriverRepository
) : BaseViewModel() {

    val selectDriverLoadingLD = MutableLiveData<Boolean>()
    val selectDriverLD = MutableLiveData<ApiResponse<List<DriverEntity>>>()
    /**
     * The onCompletion step sits before catch, so loading is reset before the error response is
     * posted. It also runs when the returned Job is cancelled.
     */
    fun selectDriver(keyword: String): Job = viewModelScope.launch {
        driverRepository.selectDriver(keyword)
            .onStart { selectDriverLoadingLD.postValue(true) }
            .onCompletion { selectDriverLoadingLD.postValue(false) }
            .catch { selectDriverLD.postValue(toApiResponse(it)) }
            .collect { selectDriverLD.postValue(it) }
    }

    val bindDriverLoadingLD = MutableLiveData<Boolean>()
    val bindDriverLD = MutableLiveData<SimpleApiResponse>()
    /**
     * This follows the same loading, completion and error order as selectDriver, but errors become
     * a SimpleApiResponse.
     */
    fun bindDriver(driverId: String, phone: String, smsCode: String): Job = viewModelScope.launch {
        driverRepository.bindDriver(driverId, phone, smsCode)
            .onStart { bindDriverLoadingLD.postValue(true) }
            .onCompletion { bindDriverLoadingLD.postValue(false) }
            .catch { bindDriverLD.postValue(toSimpleApiResponse(it)) }
            .collect { bindDriverLD.postValue(it) }
    }
}

/*
 * Sends a reserve order's new vehicle plate, identified by orderSn, to the repository and exposes
 * the result in updateLD and the busy state in loadingLD. Failures become a SimpleApiResponse, so
 * one observer handles both outcomes.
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

class UpdateReserveOrderVM @Inject constructor(private val commonRepository: CommonRepository) :
    BaseViewModel() {

    val updateLD = MutableLiveData<SimpleApiResponse>()

    /**
     * Each call launches a separate collection, so overlapping calls can post to updateLD in the
     * order their requests finish.
     */
    fun updateReserveOrder(orderSn: String, vehicleNumberPlate: String) = viewModelScope.launch {
        commonRepository.updateReserveOrder(orderSn, vehicleNumberPlate)
            .onStart {
                loadingLD.postValue(true)
            }
            .onCompletion {
                // Because this comes before catch, it also runs when upstream fails or is
                // cancelled, so the loading flag is cleared in every case.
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

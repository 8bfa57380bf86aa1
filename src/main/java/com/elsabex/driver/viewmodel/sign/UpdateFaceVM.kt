/*
 * Sends a face image for the given authId through the driver repository's flow and posts each
 * emitted response, or the converted error, to updateFaceLD, with loadingLD set around the
 * collection.
 */
package com.elsabex.driver.viewmodel.sign

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.android.basecore.viewmodel.BaseViewModel
import com.elsabex.driver.data.remote.response.SimpleApiResponse
import com.elsabex.driver.data.repository.DriverRepository
import com.elsabex.driver.util.toSimpleApiResponse

import javax.inject.Inject

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class UpdateFaceVM @Inject constructor(
    private val driverRepository: DriverRepository
): BaseViewModel() {

    val updateFaceLD = MutableLiveData<SimpleApiResponse>()

    fun updateFace(authId: String, img: String) = viewModelScope.launch {
        driverRepository.updateFace(authId, img)
            .onStart { loadingLD.postValue(true) }
            .onCompletion { loadingLD.postValue(false) }
            .catch { updateFaceLD.postValue(it.toSimpleApiResponse()) }
            .collect { updateFaceLD.postValue(it) }
    }
}

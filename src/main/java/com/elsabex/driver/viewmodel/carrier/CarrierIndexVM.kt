/*
 * Loads carrier drivers and carrier vehicles from DriverRepository and exposes each list through
 * its own LiveData, alongside a Boolean loading flag. Each query collects a repository flow in
 * viewModelScope. It raises the loading flag when the flow starts and clears it on completion.
 * Thrown errors become an ApiResponse via toApiResponse and go to the same LiveData as successful
 * results.
 */
package com.elsabex.driver.viewmodel.carrier

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.basecore.viewmodel.BaseViewModel
import com.elsabex.driver.data.remote.response.ApiResponse
import com.elsabex.driver.data.repository.CommonRepository
import com.elsabex.driver.data.repository.DriverRepository
import com.elsabex.driver.entity.DriverEntity
import com.elsabex.driver.entity.VehicleEntity
import com.elsabex.driver.util.toApiResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class CarrierIndexVM @Inject constructor(
    private val commonRepository: CommonRepository,
    private val driverRepository: DriverRepository
) : BaseViewModel() {
    val carrierDriverLoadingLD = MutableLiveData<Boolean>()
    val carrierDriverLD = MutableLiveData<ApiResponse<List<DriverEntity>>>()
    val carrierVehicleLoadingLD = MutableLiveData<Boolean>()
    val carrierVehicleLD = MutableLiveData<ApiResponse<List<VehicleEntity>>>()

    /**
     * Returns the launched Job; each call starts a separate collection, and all of them post to
     * the same LiveData.
     */
    fun queryCommonCarrierDriver() = viewModelScope.launch {
        driverRepository.queryCommonCarrierDriver("")
            .onStart {
                carrierDriverLoadingLD.postValue(true)
            }
            .onCompletion {
                // onCompletion runs on success, error or cancellation, so the loading flag is
                // cleared in every case.
                carrierDriverLoadingLD.postValue(false)
            }
            .catch { e ->
                carrierDriverLD.postValue(e.toApiResponse())
            }
            .collect {
                // Because postValue can be called from any thread, if several values are posted
                // before the main thread runs, only the last one is delivered.
                carrierDriverLD.postValue(it)
            }
    }

    /**
     * Uses its own loading flag and result LiveData, so it runs independently of the driver query.
     */
    fun queryCommonCarrierVehicle() = viewModelScope.launch {
        driverRepository.queryCommonCarrierVehicle("")
            .onStart {
                carrierVehicleLoadingLD.postValue(true)
            }
            .onCompletion {
                carrierVehicleLoadingLD.postValue(false)
            }
            .catch { e ->
                carrierVehicleLD.postValue(e.toApiResponse())
            }
            .collect {
                carrierVehicleLD.postValue(it)
            }
    }
}

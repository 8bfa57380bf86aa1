/*
 * Loads one vehicle's details and runs the two delete actions, publishing each result to LiveData
 * for the UI. Each method launches a coroutine in viewModelScope that collects a DriverRepository
 * flow. onStart and onCompletion toggle a loading flag around the request. Any exception caught
 * upstream becomes a response object posted to the same LiveData as a success, so observers read
 * both outcomes from one stream.
 */
package com.elsabex.driver.viewmodel.carrier

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.basecore.viewmodel.BaseViewModel
import com.elsabex.driver.data.remote.ApiService
import com.elsabex.driver.data.remote.response.ApiResponse
import com.elsabex.driver.data.remote.response.SimpleApiResponse
import com.elsabex.driver.data.repository.CommonRepository
import com.elsabex.driver.data.repository.DriverRepository
import com.elsabex.driver.entity.VehicleEntity
import com.elsabex.driver.util.toApiResponse
import com.elsabex.driver.util.toSimpleApiResponse
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class VehicleManageVM @Inject constructor(
    private val apiService: ApiService,
    private val commonRepository: CommonRepository,
    private val driverRepository: DriverRepository
) : BaseViewModel()  {

    val vehicleInfoLD = MutableLiveData<ApiResponse<VehicleEntity>>()

    /**
     * onCompletion also runs on failure and on cancellation of the returned Job, so loadingLD is
     * reset in every case.
     */
    fun vehicleInfoById(vehicleId: String): Job = viewModelScope.launch {
        driverRepository
            .vehicleInfoById(vehicleId)
            .onStart { loadingLD.postValue(true) }
            .onCompletion { loadingLD.postValue(false) }
            .catch { cause -> vehicleInfoLD.postValue(cause.toApiResponse()) }
            .collect {
                vehicleInfoLD.postValue(it)
            }
    }

    /**
     * This is kept apart from the inherited loadingLD, so delete actions can show their own
     * progress indicator.
     */
    val actionLoadingLD = MutableLiveData<Boolean>()

    /**
     * Both delete methods post here, so an observer cannot tell which call produced a result.
     */
    val delVehicleLD = MutableLiveData<SimpleApiResponse>()

    fun deleteCar(vehicleId: String): Job = viewModelScope.launch {
        driverRepository.deleteCar(vehicleId)
            .onStart { actionLoadingLD.postValue(true) }
            .onCompletion { actionLoadingLD.postValue(false) }
            .catch {
                delVehicleLD.postValue(it.toSimpleApiResponse())
            }
            .collect {
                delVehicleLD.postValue(it)
            }
    }


    fun deleteVehicle(vehicleId: String): Job = viewModelScope.launch {
        driverRepository.deleteVehicle(vehicleId)
            .onStart { actionLoadingLD.postValue(true) }
            .onCompletion { actionLoadingLD.postValue(false) }
            .catch {
                delVehicleLD.postValue(it.toSimpleApiResponse())
            }
            .collect {
                delVehicleLD.postValue(it)
            }
    }

}

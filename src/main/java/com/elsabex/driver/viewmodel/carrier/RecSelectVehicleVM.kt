/*
 * Searches carrier vehicles by plate and reports the outcome through two LiveData fields, a
 * loading flag and a response holder. The query collects the repository flow in viewModelScope and
 * sets the flag around collection. Emitted responses and errors converted to responses go to the
 * same LiveData, so observers read success and failure from one place.
 */
package com.elsabex.driver.viewmodel.carrier

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.android.basecore.viewmodel.BaseViewModel
import com.elsabex.driver.data.remote.response.ApiResponse
import com.elsabex.driver.data.repository.CommonRepository
import com.elsabex.driver.data.repository.DriverRepository
import com.elsabex.driver.entity.VehicleEntity
import com.elsabex.driver.util.toApiResponse

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * @描述： 承运-选择车辆-vm
 */
class RecSelectVehicleVM @Inject constructor(
    private val commonRepository: CommonRepository,
    private val driverRepository: DriverRepository
) : BaseViewModel() {
    /**
     * [承运-选择车辆] 车辆列表查询的Loading
     */
    val carrierVehicleLoadingLD: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * [承运-选择车辆] 车辆列表查询
     */
    val carrierVehicleLD: MutableLiveData<ApiResponse<List<VehicleEntity>>> = MutableLiveData()


    /**
     * [承运-选择车辆]-车辆查询
     */
    fun queryCommonCarrierVehicle(vehiclePlate: String) = viewModelScope.launch {
        // Each call starts its own coroutine and returns its Job, and a new search does not cancel
        // an earlier one.
        driverRepository.queryCommonCarrierVehicle(vehiclePlate)
            .onStart {
                carrierVehicleLoadingLD.postValue(true)
            }
            .onCompletion {
                // Placed before catch, so it also runs when the flow throws and clears the loading
                // flag on failure too.
                carrierVehicleLoadingLD.postValue(false)
            }
            .catch {
                // Upstream errors are posted as an ApiResponse instead of propagating out of the
                // coroutine.
                carrierVehicleLD.postValue(it.toApiResponse())
            }
            .collect { carrierVehicleLD.postValue(it) }
    }


}

/*
 * Loads reserve orders from the waybill repository within the view model's scope and posts the
 * result to orderListLD, while the inherited loadingLD is switched on and off around the request.
 */
package com.elsabex.driver.viewmodel.reserve

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.basecore.viewmodel.BaseViewModel
import com.elsabex.driver.data.remote.response.ApiResponse
import com.elsabex.driver.data.repository.WaybillRepository
import com.elsabex.driver.entity.WaybillOrderEntity
import com.elsabex.driver.util.toApiResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class SelectOrderVM @Inject constructor(
    private val waybillRepository: WaybillRepository
) : BaseViewModel() {

    //列表
    val orderListLD = MutableLiveData<ApiResponse<List<WaybillOrderEntity>>>()

    /**
     * 订单列表
     */
    fun getReportList() = viewModelScope.launch {
        // Loading turns on when collection starts and off on completion, whether it succeeds or
        // fails. An exception is converted with toApiResponse and posted to the same LiveData as a
        // normal result, so observers handle both through one path.
        waybillRepository.getReserveOrder()
            .onStart { loadingLD.postValue(true) }
            .onCompletion { loadingLD.postValue(false) }
            .catch { orderListLD.postValue(it.toApiResponse()) }
            .collect { orderListLD.postValue(it) }
    }
}

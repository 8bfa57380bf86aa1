/*
 * Loads a driver's waybill orders one page at a time from the repository flow and posts each
 * result or failure to waybillOrderLD, so observers read both from one place; only the first page
 * toggles loadingLD.
 */
package com.elsabex.driver.viewmodel.service

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.basecore.viewmodel.BaseViewModel
import com.elsabex.driver.data.remote.response.ApiResponse
import com.elsabex.driver.data.remote.response.PagingList
import com.elsabex.driver.data.repository.WaybillRepository
import com.elsabex.driver.entity.WaybillOrderEntity
import com.elsabex.driver.util.toApiResponse
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * 服务-选择订单VM
 */
class SelectOrderVM @Inject constructor(private val waybillRepository: WaybillRepository) :
    BaseViewModel() {

    //订单信息
    val waybillOrderLD = MutableLiveData<ApiResponse<PagingList<WaybillOrderEntity>>>()

    /**
     * 获取订单列表
     */
    fun getOrderList(idCardNum: String, orderStatus: String, pageNum: Int): Job =
        viewModelScope.launch {
            // Page size is fixed at 20; the caller tracks and supplies pageNum.
            waybillRepository.getOrderByDriverIdCardNumber(idCardNum, orderStatus, pageNum, 20)
                .onStart {
                    // Only page 1 shows the loading indicator, so loading page 2 or later does not
                    // show it.
                    if (pageNum == 1)
                        loadingLD.postValue(true)
                }.onCompletion {
                    // onCompletion runs on both success and error, so a first-page load always
                    // hides the indicator.
                    if (pageNum == 1)
                        loadingLD.postValue(false)
                }.catch {
                    // Failures are turned into an ApiResponse by toApiResponse and posted to the
                    // same LiveData as successful results.
                    waybillOrderLD.postValue(it.toApiResponse())
                }.collect {
                    waybillOrderLD.postValue(it)
                }
        }

}

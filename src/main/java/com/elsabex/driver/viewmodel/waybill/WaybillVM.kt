package com.elsabex.driver.viewmodel.waybill

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elsabex.driver.data.remote.response.SimpleApiResponse
import com.elsabex.driver.util.toApiResponse
import com.elsabex.driver.util.toSimpleApiResponse

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class WaybillVM : ViewModel() {

    // true while a waybill action request is running
    val actionLoadingLD = MutableLiveData<Boolean>()

    val waybillPayLD = APILiveData<SimpleApiResponse>()
    fun waybillPay(orderId: String){
        // Unlike the other actions, this does not touch actionLoadingLD.
        viewModelScope.launch {
            WaybillRepo()
                .doWaybillPay(orderId)
                .catch { waybillPayLD.postValue(it.toSimpleApiResponse()) }
                .collect { waybillPayLD.postValue(it) }
        }
    }

    val signatureOfWaybillLD = APILiveData<String>()
    fun signatureOfWaybill(orderNo: String,signImgId :String){
        viewModelScope.launch {
            // onCompletion sits before catch, so it runs on success, failure or cancellation and
            // the loading flag is always reset. catch then turns the error into a response, so
            // observers still get one result.
            WaybillRepo()
                .signatureOfWaybill(orderNo,signImgId)
                .onStart { actionLoadingLD.postValue(true) }
                .onCompletion { actionLoadingLD.postValue(false) }
                .catch { signatureOfWaybillLD.postValue(it.toApiResponse()) }
                .collect { signatureOfWaybillLD.postValue(it) }
        }
    }


    val receiveWaybillLD = APILiveData<SimpleApiResponse>()
    fun receiveWaybill(orderId: String) {
        viewModelScope.launch {
            WaybillRepo()
                .receiveWaybill(orderId)
                .onStart { actionLoadingLD.postValue(true) }
                .onCompletion { actionLoadingLD.postValue(false) }
                .catch { receiveWaybillLD.postValue(it.toSimpleApiResponse()) }
                .collect { receiveWaybillLD.postValue(it) }
        }
    }




//    物流保证金微信支付支付结果查询接口
    val waybillEarnestMoneyWxPayIsSuccessLD = APILiveData<SimpleApiResponse>()
    fun qryWaybillEarnestMoneyWxPayIsSuccess(orderId: String){
        viewModelScope.launch {
            WaybillRepo()
                .qryWaybillEarnestMoneyWxPayIsSuccess(orderId)
                .collect { waybillEarnestMoneyWxPayIsSuccessLD.postValue(it) }
        }
    }
}

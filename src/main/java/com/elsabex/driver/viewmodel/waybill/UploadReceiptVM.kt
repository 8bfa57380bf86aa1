/*
 * Holds the screen state for viewing a waybill order and uploading receipt photos, sharing the
 * inherited loadingLD between both operations. getOrderById collects the repository's order flow
 * into waybillOrderLD. uploadReceipt uploads each local image in turn and gathers the resulting
 * addresses. It then joins them and sends them to one of two receipt endpoints, posting the
 * outcome to uploadReceiptLD.
 */
package com.elsabex.driver.viewmodel.waybill

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.basecore.viewmodel.BaseViewModel
import com.elsabex.driver.data.remote.ApiService
import com.elsabex.driver.data.remote.response.ApiResponse
import com.elsabex.driver.data.remote.response.SimpleApiResponse
import com.elsabex.driver.data.repository.CommonRepository
import com.elsabex.driver.data.repository.WaybillRepository
import com.elsabex.driver.entity.WaybillOrderEntity
import com.elsabex.driver.util.isNotEmptyy
import com.elsabex.driver.util.toApiResponse
import com.elsabex.driver.util.toSimpleApiResponse
import com.elsabex.driver.widget.form.entity.FormFileEntity
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class UploadReceiptVM @Inject constructor(private val apiService: ApiService,private val waybillRepository: WaybillRepository,private val commonRepository: CommonRepository):BaseViewModel() {

    val waybillOrderLD = MutableLiveData<ApiResponse<WaybillOrderEntity>>()
    fun getOrderById(id:Int):Job{
        return viewModelScope.launch {
            waybillRepository.getOrderById(id)
                .onStart { loadingLD.postValue(true) }
                .onCompletion { loadingLD.postValue(false) }
                .catch { waybillOrderLD.postValue(it.toApiResponse()) }
                .collect {
                    waybillOrderLD.postValue(it)
                }
        }
    }

    val uploadReceiptLD = MutableLiveData<SimpleApiResponse>()
    /**
     * 上传回执照片
     * @action 111 上传装车回执，其他 上传卸车回执
     * 图片地址用逗号分隔
     */

    fun uploadReceipt(action:Int,orderId:Int,list:List<FormFileEntity>,loadNet:String):Job{
        return viewModelScope.launch {
            try {
                loadingLD.postValue(true)
                var urlList= mutableListOf<String>()
                for (i in list.indices){
                    // Entries whose realPath fails isNotEmptyy are skipped and contribute nothing.
                    if(list[i].realPath.isNotEmptyy()){
                        // The prefix check also accepts https addresses, which are kept as they
                        // are without uploading.
                        if(list[i].realPath.startsWith("http")){
                            //已是网络地址 直接保存
                            urlList.add(list[i].realPath)
                        }else{
                            // Uploads run one at a time in list order. A result that fails
                            // isNotEmptyy is dropped silently, so urlList can end up shorter than
                            // list. If uploadFileToStr throws, the whole call goes to the catch
                            // block.
                            val urlPath=commonRepository.uploadFileToStr(list[i].realPath)
                            if(urlPath.isNotEmptyy()){
                                urlList.add(urlPath!!)
                            }
                        }
                    }
                }

                // Joins in order, for example ["a","b"] becomes "a,b". An empty urlList still
                // sends an empty string.
                val stringBuffer=StringBuffer()
                for(i in urlList.indices){
                    if(i>0){
                        stringBuffer.append(",")
                    }
                    stringBuffer.append(urlList[i])
                }

                val uplodActionRst=if(action== 111){
                    apiService.addLoadingReceipt(
                        orderId,
                        stringBuffer.toString(),
                        loadNet
                    )
                }else{
                    apiService.addUnloadReceipt(
                        orderId,
                        stringBuffer.toString(),
                        loadNet
                    )
                }
                uploadReceiptLD.postValue(uplodActionRst)
                loadingLD.postValue(false)
            }catch (error:Throwable){
                uploadReceiptLD.postValue(error.toSimpleApiResponse())
                loadingLD.postValue(false)
            }
        }
    }
}

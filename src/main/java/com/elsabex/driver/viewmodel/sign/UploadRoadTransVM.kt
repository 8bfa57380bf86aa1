/*
 * A ViewModel for the road transport certificate screens: each public method launches a coroutine
 * in viewModelScope, returns its Job and reports its outcome through LiveData. Failures are turned
 * into response objects and posted to the same LiveData as successes, so an observer watches one
 * stream per operation. The two certification methods first upload any local images whose URL
 * fields on the request are still empty, write the returned strings into the request, and then
 * submit it. Both certification methods share loadingLD from BaseViewModel.
 */
package com.elsabex.driver.viewmodel.sign

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.android.basecore.viewmodel.BaseViewModel
import com.github.hueyra.mediax.entity.LocalMedia
import com.elsabex.driver.data.remote.ApiService
import com.elsabex.driver.data.remote.response.ApiResponse
import com.elsabex.driver.data.remote.response.SimpleApiResponse
import com.elsabex.driver.data.repository.CommonRepository
import com.elsabex.driver.data.repository.DriverRepository
import com.elsabex.driver.data.repository.OcrRepository
import com.elsabex.driver.entity.api.request.TrailerRoadCertificationRequest
import com.elsabex.driver.entity.api.request.TransportPermitCertificationRequest
import com.elsabex.driver.entity.api.result.FileUploadResult
import com.elsabex.driver.util.isEmptyy
import com.elsabex.driver.util.isNotEmptyy
import com.elsabex.driver.util.toApiResponse
import com.elsabex.driver.util.toSimpleApiResponse

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

import org.json.JSONObject

class UploadRoadTransVM @Inject constructor(
    private val commonRepository: CommonRepository,
    private val ocrRepository: OcrRepository,
    private val driverRepository: DriverRepository,
    private val apiService: ApiService
): BaseViewModel() {

    /**
     * Receives either the upload result or the converted exception, while fileUploadLoadingLD
     * brackets the call.
     */
    val fileUploadLD = MutableLiveData<ApiResponse<FileUploadResult>>()
    val fileUploadLoadingLD = MutableLiveData<Boolean>()

    val ocrResultLD = MutableLiveData<ApiResponse<JSONObject>>()
    val ocrLoadingLD = MutableLiveData<Boolean>()
    val transportPermitCertificationLD = MutableLiveData<ApiResponse<String>>()
    val guaTransportPermitCertificationLD = MutableLiveData<SimpleApiResponse>()

    /**
     * The tag is copied onto the result so that an observer handling several uploads through this
     * one LiveData can tell which image slot the result belongs to.
     */
    fun uploadImg(filePath: String, tag: String?): Job {
        return viewModelScope.launch {
            try {
                fileUploadLoadingLD.postValue(true)

                val response = commonRepository.uploadFileToEnt(filePath)

                // The tag is set only when the response exists and isNotEmptyy accepts the tag;
                // otherwise the response keeps whatever tag it already had.
                if (response != null && isNotEmptyy(tag)) {
                    response.tag = tag ?: ""
                }

                fileUploadLD.postValue(response.toApiResponse())
            } catch (e: Throwable) {
                fileUploadLD.postValue(e.toApiResponse())
            } finally {
                // Running in finally clears the flag after success, after an error and after
                // cancellation.
                fileUploadLoadingLD.postValue(false)
            }
        }
    }

    fun ocrTransportPermit(url: String): Job {
        return viewModelScope.launch {
            // onCompletion sits upstream of catch, so on failure the loading flag is set to false
            // before the error response is posted, and catch keeps the exception from escaping the
            // coroutine.
            ocrRepository.ocrTransportPermitRecognition(url)
                .onStart {
                    ocrLoadingLD.postValue(true)
                }
                .onCompletion {
                    ocrLoadingLD.postValue(false)
                }
                .catch {
                    ocrResultLD.postValue(it.toApiResponse())
                }
                .collect {
                    ocrResultLD.postValue(it)
                }
        }
    }

    /**
     * 道路运输证认证
     */
    fun transportPermitCertification(request: TransportPermitCertificationRequest, mainIMG: LocalMedia?, copyIMG: LocalMedia?): Job {
        return viewModelScope.launch {
            try {
                loadingLD.postValue(true)

                // The image is uploaded only when the request has no URL and a local image is
                // given, so a retry with an already filled request skips the upload. The request
                // is changed in place, and a null upload result is stored as an empty string.
                if (isEmptyy(request.roadTransportMainImg) && mainIMG != null) {
                    request.roadTransportMainImg = commonRepository.uploadFileToStr(mainIMG.realPath) ?: ""
                }
                if (isEmptyy(request.roadTransportCopyImg) && copyIMG != null) {
                    request.roadTransportCopyImg = commonRepository.uploadFileToStr(copyIMG.realPath) ?: ""
                }
                // The uploads run one after the other before this submit, and an exception from
                // either upload skips the submit and posts an error instead.
                val response = apiService.transportPermitCertification(request)
                transportPermitCertificationLD.postValue(response)
            } catch (e: Throwable) {
                transportPermitCertificationLD.postValue(e.toApiResponse())
            } finally {
                loadingLD.postValue(false)
            }
        }
    }

    /**
     * 挂车道路运输证认证
     */
    fun guaTransportPermitCertification(request: TrailerRoadCertificationRequest, mainIMG: LocalMedia?, copyIMG: LocalMedia?): Job {
        return viewModelScope.launch {
            try {
                loadingLD.postValue(true)

                // Follows the same steps as transportPermitCertification, using the trailer
                // fields.
                if (isEmptyy(request.trailerRoadTransportMainImg) && mainIMG != null) {
                    request.trailerRoadTransportMainImg = commonRepository.uploadFileToStr(mainIMG.realPath) ?: ""
                }
                if (isEmptyy(request.trailerRoadTransportCopyImg) && copyIMG != null) {
                    request.trailerRoadTransportCopyImg = commonRepository.uploadFileToStr(copyIMG.realPath) ?: ""
                }

                val response = apiService.uploadGuaRoadTransImg(request)

                guaTransportPermitCertificationLD.postValue(response)
            } catch (e: Throwable) {
                // This uses toSimpleApiResponse because this LiveData holds a SimpleApiResponse
                // rather than an ApiResponse.
                guaTransportPermitCertificationLD.postValue(e.toSimpleApiResponse())
            } finally {
                loadingLD.postValue(false)
            }
        }
    }

}

/*
 * Uploads driver licence photos, runs OCR on an uploaded image and submits the licence
 * certification request. Each action launches in viewModelScope and reports its result and loading
 * state through LiveData with postValue. Thrown errors are turned into error responses and posted
 * to the same LiveData, so observers handle success and failure on one stream. Certification
 * uploads only the images still lacking a URL before calling the API.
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
import com.elsabex.driver.data.repository.OcrRepository
import com.elsabex.driver.entity.api.request.DriverCardCertificationRequest
import com.elsabex.driver.entity.api.result.FileUploadResult
import com.elsabex.driver.util.isEmptyy
import com.elsabex.driver.util.isNotEmptyy
import com.elsabex.driver.util.toApiResponse
import com.elsabex.driver.util.toSimpleApiResponse
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import org.json.JSONObject

class UploadDriverCardVM @Inject constructor(
    private val commonRepository: CommonRepository,
    private val ocrRepository: OcrRepository,
    private val apiService: ApiService
) : BaseViewModel() {

    /**
     * Posts the upload result, or an error response built from the thrown exception.
     */
    val fileUploadLD = MutableLiveData<ApiResponse<FileUploadResult>>()
    val fileUploadLoadingLD = MutableLiveData<Boolean>()
    val ocrResultLD = MutableLiveData<ApiResponse<JSONObject>>()
    val ocrLoadingLD = MutableLiveData<Boolean>()
    val driverCardCertificationLD = MutableLiveData<SimpleApiResponse>()

    /**
     * The loading flag is cleared in finally, so it resets whether the upload succeeds or throws.
     */
    fun uploadImg(filePath: String, tag: String?): Job = viewModelScope.launch {
        try {
            fileUploadLoadingLD.postValue(true)
            val response = commonRepository.uploadFileToEnt(filePath)
            // The caller's tag is copied onto the result only when it is not empty, so observers
            // can tell which upload a result belongs to.
            if (response != null && tag.isNotEmptyy()) response.tag = tag ?: ""
            fileUploadLD.postValue(response.toApiResponse())
        } catch (t: Throwable) {
            fileUploadLD.postValue(t.toApiResponse())
        } finally {
            fileUploadLoadingLD.postValue(false)
        }
    }

    fun ocrDriverCard(url: String, side: String): Job = viewModelScope.launch {
        // onCompletion also runs when the flow fails, so the OCR loading flag clears on both
        // outcomes; catch posts the error as an OCR result.
        ocrRepository.ocrDrivingLicenseRecognition(url, side)
            .onStart { ocrLoadingLD.postValue(true) }
            .onCompletion { ocrLoadingLD.postValue(false) }
            .catch { ocrResultLD.postValue(it.toApiResponse()) }
            .collect { ocrResultLD.postValue(it) }
    }

    fun driverCardCertification(
        request: DriverCardCertificationRequest,
        mainIMG: LocalMedia?,
        copyIMG: LocalMedia?
    ): Job = viewModelScope.launch {
        try {
            // Uses the shared loading flag from BaseViewModel, not the per-action flags above.
            loadingLD.postValue(true)
            // Only upload images that have not been uploaded yet
            if (request.drivingLicenceMainImg.isEmptyy() && mainIMG != null) {
                // A null upload result leaves the field as an empty string, and the request is
                // still sent.
                request.drivingLicenceMainImg = commonRepository.uploadFileToStr(mainIMG.realPath) ?: ""
            }
            if (request.drivingLicenceCopyImg.isEmptyy() && copyIMG != null) {
                request.drivingLicenceCopyImg = commonRepository.uploadFileToStr(copyIMG.realPath) ?: ""
            }
            val response = apiService.driverCardCertification(request)
            driverCardCertificationLD.postValue(response)
        } catch (t: Throwable) {
            // Failures from either image upload or the certification call end up here.
            driverCardCertificationLD.postValue(t.toSimpleApiResponse())
        } finally {
            loadingLD.postValue(false)
        }
    }
}

/*
 * Holds the upload, recognition and certification-submit logic behind a carrier company sign-up
 * screen and reports each outcome through LiveData that the screen observes. Single image uploads
 * and the two recognition calls run as separate coroutines in viewModelScope. Each posts a result
 * or a wrapped error, plus a loading flag. Submission first uploads any picked images whose
 * request fields are still empty, then sends the filled request.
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
import com.elsabex.driver.entity.api.request.CarrierCertificationRequest
import com.elsabex.driver.entity.api.result.FileUploadResult
import com.elsabex.driver.util.isEmptyy
import com.elsabex.driver.util.isNotEmptyy
import com.elsabex.driver.util.toApiResponse
import com.elsabex.driver.util.toSimpleApiResponse

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

import org.json.JSONObject

class UploadCompanyVM @Inject constructor(
    private val commonRepository: CommonRepository,
    private val ocrRepository: OcrRepository,
    private val apiService: ApiService
) : BaseViewModel() {
    /**
     * Gets either the upload result or a wrapped error, so observers must handle both outcomes.
     */
    val fileUploadLD = MutableLiveData<ApiResponse<FileUploadResult>>()
    val fileUploadLoadingLD = MutableLiveData<Boolean>()
    val ocrIdCardResultLD = MutableLiveData<ApiResponse<JSONObject>>()
    val ocrCompanyResultLD = MutableLiveData<ApiResponse<JSONObject>>()
    /**
     * Both recognition calls share this flag, so one finishing sets it false even while the other
     * is still running.
     */
    val ocrLoadingLD = MutableLiveData<Boolean>()
    val carrierCertificationLD = MutableLiveData<SimpleApiResponse>()
    fun uploadImg(filePath: String, tag: String?) = viewModelScope.launch {
        try {
            fileUploadLoadingLD.postValue(true)
            val result = commonRepository.uploadFileToEnt(filePath)
            //添加TAG
            if (result != null && tag.isNotEmptyy()) {
                // The tag goes onto the result so the observer can tell which picture slot this
                // upload belongs to.
                result.tag = tag ?: ""
            }
            fileUploadLD.postValue(result.toApiResponse())
        } catch (e: Throwable) {
            fileUploadLD.postValue(e.toApiResponse())
        } finally {
            // Runs on success, failure and cancellation alike, so the upload indicator is always
            // cleared.
            fileUploadLoadingLD.postValue(false)
        }
    }

    fun ocrIdCard(url: String, side: String) = viewModelScope.launch {
        ocrRepository.ocrIdCardRecognition(url, side)
            .onStart {
                ocrLoadingLD.postValue(true)
            }
            .onCompletion {
                ocrLoadingLD.postValue(false)
            }.catch {
                ocrIdCardResultLD.postValue(it.toApiResponse())
            }.collect {
                ocrIdCardResultLD.postValue(it)
            }
    }

    fun ocrCompany(url: String) = viewModelScope.launch {
        ocrRepository.ocrBusinessLicenseRecognition(url)
            .onStart {
                ocrLoadingLD.postValue(true)
            }
            .onCompletion {
                ocrLoadingLD.postValue(false)
            }.catch {
                ocrCompanyResultLD.postValue(it.toApiResponse())
            }.collect {
                ocrCompanyResultLD.postValue(it)
            }
    }

    fun carrierCertification(
        request: CarrierCertificationRequest,
        buzIMG: LocalMedia?,
        mainIMG: LocalMedia?,
        copyIMG: LocalMedia?
    ) = viewModelScope.launch {
        try {
            loadingLD.postValue(true)
            // Each image is uploaded only if its field is empty and a picture was picked, and the
            // three uploads run one after another. A null upload result leaves the field as an
            // empty string, and the request is still sent.
            if (request.businessLicense.isEmptyy() && buzIMG != null) {
                request.businessLicense = commonRepository.uploadFileToStr(buzIMG.realPath) ?: ""
            }
            if (request.portraitImg.isEmptyy() && mainIMG != null) {
                request.portraitImg = commonRepository.uploadFileToStr(mainIMG.realPath) ?: ""
            }
            if (request.nationalEmblemImg.isEmptyy() && copyIMG != null) {
                request.nationalEmblemImg = commonRepository.uploadFileToStr(copyIMG.realPath) ?: ""
            }
            // An exception from any earlier upload skips this call and is posted as an error
            // below.
            val result = apiService.carrierCertification(request)
            carrierCertificationLD.postValue(result)
        } catch (e: Throwable) {
            carrierCertificationLD.postValue(e.toSimpleApiResponse())
        } finally {
            // loadingLD comes from BaseViewModel and is cleared on every exit path.
            loadingLD.postValue(false)
        }
    }
}

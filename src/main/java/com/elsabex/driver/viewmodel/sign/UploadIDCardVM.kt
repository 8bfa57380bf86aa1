/*
 * Backs an ID-card verification screen with three actions: uploading a card photo, running OCR on
 * an image URL, and submitting the certification request, each launched in viewModelScope. Each
 * action posts its outcome to its own LiveData and raises a loading flag before the work and
 * clears it afterwards. Failures are posted as error responses instead of being thrown.
 * Certification first uploads any image its request still lacks, then sends the request.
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
import com.elsabex.driver.entity.api.request.DriverIdCardCertificationRequest
import com.elsabex.driver.entity.api.result.FileUploadResult
import com.elsabex.driver.util.isEmptyy
import com.elsabex.driver.util.isNotEmptyy
import com.elsabex.driver.util.toApiResponse
import com.elsabex.driver.util.toSimpleApiResponse
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import org.json.JSONObject
import javax.inject.Inject

class UploadIDCardVM @Inject constructor(
    private val commonRepository: CommonRepository,
    private val ocrRepository: OcrRepository,
    private val apiService: ApiService,
) : BaseViewModel() {
    val fileUploadLD = MutableLiveData<ApiResponse<FileUploadResult>>()
    val fileUploadLoadingLD = MutableLiveData<Boolean>()
    /**
     * Loading is cleared in finally, so it resets after success and failure alike; a non-empty tag
     * is copied onto a non-null result and reaches the observer with it.
     */
    fun uploadImg(filePath: String, tag: String?) = viewModelScope.launch {
        try {
            fileUploadLoadingLD.postValue(true)
            val result = commonRepository.uploadFileToEnt(filePath)
            if (result != null && tag.isNotEmptyy()) {
                result.tag = tag ?: ""
            }
            fileUploadLD.postValue(result.toApiResponse())
        } catch (e: Throwable) {
            fileUploadLD.postValue(e.toApiResponse())
        } finally {
            fileUploadLoadingLD.postValue(false)
        }
    }

    val ocrResultLD = MutableLiveData<ApiResponse<JSONObject>>()
    val ocrLoadingLD = MutableLiveData<Boolean>()
    fun ocrIdCard(url: String, side: String) = viewModelScope.launch {
        // onCompletion sits upstream of catch, so the loading flag clears on both normal end and
        // error, and the error is posted rather than cancelling the coroutine.
        ocrRepository.ocrIdCardRecognition(url, side)
            .onStart { ocrLoadingLD.postValue(true) }
            .onCompletion { ocrLoadingLD.postValue(false) }
            .catch { e -> ocrResultLD.postValue(e.toApiResponse()) }
            .collect { ocrResultLD.postValue(it) }
    }

    val driverIdcardCertificationLD = MutableLiveData<SimpleApiResponse>()
    fun driverIdcardCertification(
        request: DriverIdCardCertificationRequest,
        mainIMG: LocalMedia?,
        copyIMG: LocalMedia?,
    ) = viewModelScope.launch {
        try {
            // Uses the loading flag inherited from BaseViewModel, reset in finally.
            loadingLD.postValue(true)
            // Uploads only when the field is empty and a file was picked, so a preset
            // idPortraitImg makes mainIMG ignored; the request is mutated in place, and a null
            // upload becomes an empty string that is still sent.
            if (request.idPortraitImg.isEmptyy() && mainIMG != null) {
                request.idPortraitImg = commonRepository.uploadFileToStr(mainIMG.realPath) ?: ""
            }
            if (request.idNationalEmblemImg.isEmptyy() && copyIMG != null) {
                request.idNationalEmblemImg =
                    commonRepository.uploadFileToStr(copyIMG.realPath) ?: ""
            }
            val response = apiService.driverIdcardCertification(
                request
            )
            driverIdcardCertificationLD.postValue(response)
        } catch (e: Throwable) {
            driverIdcardCertificationLD.postValue(e.toSimpleApiResponse())
        } finally {
            loadingLD.postValue(false)
        }
    }
}

/*
 * Backs a vehicle-document screen: it uploads picked images, runs OCR on driving permit images,
 * and submits driving permit or trailer certificate requests. Each public method launches a
 * coroutine in viewModelScope, raises a loading flag at the start and clears it at the end. Thrown
 * errors are turned into a response object and posted to the same LiveData that success uses, so
 * observers get one result per call. The two certification methods first upload any local image
 * whose URL field in the request is still empty, writing the URL into the passed request in place.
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
import com.elsabex.driver.entity.api.request.TrailerVehicleCertificationRequest
import com.elsabex.driver.entity.api.request.VehicleCertificationRequest
import com.elsabex.driver.entity.api.result.FileUploadResult
import com.elsabex.driver.util.isEmptyy
import com.elsabex.driver.util.isNotEmptyy
import com.elsabex.driver.util.toApiResponse
import com.elsabex.driver.util.toSimpleApiResponse
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import org.json.JSONObject
import javax.inject.Inject

class UploadVehicleVM @Inject constructor(
    private val commonRepository: CommonRepository,
    private val ocrRepository: OcrRepository,
    private val driverRepository: DriverRepository,
    private val apiService: ApiService
) : BaseViewModel() {

    /**
     * Receives uploadImg results. The caller's tag is copied onto a non-null result so observers
     * can match it to the upload it answers.
     */
    val fileUploadLD = MutableLiveData<ApiResponse<FileUploadResult>>()
    val fileUploadLoadingLD = MutableLiveData<Boolean>()
    /**
     * OCR results are split by side: only the exact string "front" posts here, and any other side
     * posts to ocrResultBackLD.
     */
    val ocrResultFrontLD = MutableLiveData<ApiResponse<JSONObject>>()
    val ocrResultBackLD = MutableLiveData<ApiResponse<JSONObject>>()
    val ocrLoadingLD = MutableLiveData<Boolean>()
    val vehicleCertificationLD = MutableLiveData<ApiResponse<String>>()

    //拖车证
    val guaVehicleCertificationLD = MutableLiveData<SimpleApiResponse>()

    fun uploadImg(filePath: String, tag: String?): Job = viewModelScope.launch {
        try {
            fileUploadLoadingLD.postValue(true)
            val uploadResult = commonRepository.uploadFileToEnt(filePath)
            uploadResult?.let { result ->
                if (tag.isNotEmptyy()) {
                    // The tag is set only when it is non-empty; otherwise the result keeps
                    // whatever tag the repository gave it.
                    result.tag = tag ?: ""
                }
            }
            fileUploadLD.postValue(uploadResult.toApiResponse())
        } catch (e: Throwable) {
            // Any failure during the upload is posted as an error response, so observers of
            // fileUploadLD see errors and successes on one stream.
            fileUploadLD.postValue(e.toApiResponse())
        } finally {
            // Posting from finally clears the spinner on both success and failure.
            fileUploadLoadingLD.postValue(false)
        }
    }


    /**
     * ocr识别行驶证
     */
    fun ocrDrivingPermit(
        url: String,
        side: String
    ): Job = viewModelScope.launch {
        // onCompletion fires whether the flow ends normally or with an error, so the loading flag
        // is cleared in both cases. catch sits after it and routes the error to the LiveData for
        // the same side.
        ocrRepository.ocrDrivingPermitRecognition(url, side).onStart {
            ocrLoadingLD.postValue(true)
        }.onCompletion {
            ocrLoadingLD.postValue(false)
        }.catch {
            if (side == "front") {
                ocrResultFrontLD.postValue(it.toApiResponse())
            } else {
                ocrResultBackLD.postValue(it.toApiResponse())
            }
        }.collect {
            if (side == "front") {
                ocrResultFrontLD.postValue(it)
            } else {
                ocrResultBackLD.postValue(it)
            }
        }
    }

    //上传车辆证件
    fun vehicleCertification(
        request: VehicleCertificationRequest,
        mainIMG: LocalMedia?,
        copyIMG: LocalMedia?,
        copyBackIMG: LocalMedia?
    ): Job = viewModelScope.launch {
        try {
            loadingLD.postValue(true)
            // An image is uploaded only if the request has no URL for it and a local file was
            // given. Because the URL is stored back into the request, retrying with the same
            // request skips images already uploaded. A null upload result leaves "" in the field,
            // and the request is still sent.
            if (request.drivingPermitMainImg.isEmptyy() && mainIMG != null) {
                request.drivingPermitMainImg = commonRepository.uploadFileToStr(mainIMG.realPath) ?: ""
            }
            if (request.drivingPermitCopyImg.isEmptyy() && copyIMG != null) {
                request.drivingPermitCopyImg = commonRepository.uploadFileToStr(copyIMG.realPath) ?: ""
            }
            if (request.drivingPermitCopyTergalImg.isEmptyy() && copyBackIMG != null) {
                request.drivingPermitCopyTergalImg = commonRepository.uploadFileToStr(copyBackIMG.realPath) ?: ""
            }
            //调用车辆认证接口
            val response = apiService.vehicleCertification(request)
            vehicleCertificationLD.postValue(response)
        } catch (e: Throwable) {
            // The uploads run one after another, so a failure stops any later uploads and the API
            // call, and lands here.
            vehicleCertificationLD.postValue(e.toApiResponse())
        } finally {
            loadingLD.postValue(false)
        }
    }

    //上传拖车证
    fun guaVehicleCertification(
        request: TrailerVehicleCertificationRequest,
        mainIMG: LocalMedia?,
        copyIMG: LocalMedia?,
        copyBackIMG: LocalMedia?
    ): Job = viewModelScope.launch {
        try {
            loadingLD.postValue(true)
            // Same upload-then-submit order as vehicleCertification, but for the three trailer
            // certificate image fields.
            if (request.trailerCertificateMainImg.isEmptyy() && mainIMG != null) {
                request.trailerCertificateMainImg = commonRepository.uploadFileToStr(mainIMG.realPath) ?: ""
            }
            if (request.trailerCertificateCopyImg.isEmptyy() && copyIMG != null) {
                request.trailerCertificateCopyImg = commonRepository.uploadFileToStr(copyIMG.realPath) ?: ""
            }
            if (request.trailerCertificateCopyTergalImg.isEmptyy() && copyBackIMG != null) {
                request.trailerCertificateCopyTergalImg = commonRepository.uploadFileToStr(copyBackIMG.realPath) ?: ""
            }
            //调用上传拖车证接口
            val response = apiService.uploadGuaVehicleCardImg(request)
            guaVehicleCertificationLD.postValue(response)
        } catch (e: Throwable) {
            // Uses toSimpleApiResponse so the error matches the SimpleApiResponse type of
            // guaVehicleCertificationLD.
            guaVehicleCertificationLD.postValue(e.toSimpleApiResponse())
        } finally {
            loadingLD.postValue(false)
        }

    }

}

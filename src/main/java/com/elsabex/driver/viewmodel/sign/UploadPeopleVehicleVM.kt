/*
 * Uploads a single image with an optional tag, and submits a people-and-vehicle certification
 * after uploading any of its four images the request still lacks. Each action runs as a coroutine
 * in viewModelScope, raises a loading flag for its duration, and posts either the server result or
 * the caught error, converted to a response, to its own LiveData. The certification writes
 * uploaded paths into the request in place, so the uploads must finish before the final API call
 * reads those fields.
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
import com.elsabex.driver.entity.api.request.PeopleVehicleCertificationRequest
import com.elsabex.driver.entity.api.result.FileUploadResult
import com.elsabex.driver.util.isEmptyy
import com.elsabex.driver.util.isNotEmptyy
import com.elsabex.driver.util.toApiResponse
import com.elsabex.driver.util.toSimpleApiResponse

import javax.inject.Inject

import kotlinx.coroutines.launch

class UploadPeopleVehicleVM @Inject constructor(
    private val commonRepository: CommonRepository,
    private val apiService: ApiService
) : BaseViewModel() {
    /**
     * Receives the upload result, or the thrown error wrapped by toApiResponse.
     */
    val fileUploadLD = MutableLiveData<ApiResponse<FileUploadResult>>()
    val fileUploadLoadingLD = MutableLiveData<Boolean>()
    val peopleVehicleCertificationLD = MutableLiveData<SimpleApiResponse>()

    fun uploadImg(filePath: String, tag: String?) = viewModelScope.launch {
        try {
            fileUploadLoadingLD.postValue(true)
            commonRepository.uploadFileToEnt(filePath).apply {
                // The tag is set only when non-null and passing isNotEmptyy; the safe call skips
                // it when the upload returns null.
                tag?.let {
                    if (tag.isNotEmptyy())
                        this?.tag = it
                }
            }.run { fileUploadLD.postValue(toApiResponse(this)) }
        } catch (e: Throwable) {
            fileUploadLD.postValue(toApiResponse(e))
        } finally {
            // Runs in finally so the loading flag clears after both success and failure.
            fileUploadLoadingLD.postValue(false)
        }
    }

    fun peopleAndVehicleCertification(
        request: PeopleVehicleCertificationRequest,
        frontIMG: LocalMedia?,
        leftIMG: LocalMedia?,
        rightIMG: LocalMedia?,
        backIMG: LocalMedia?,
    ) = viewModelScope.launch {
        try {

            // loadingLD comes from BaseViewModel and is reset in finally below.
            loadingLD.postValue(true)

            // Upload only the images the request does not already reference
            if (request.peopleAndVehicleImg.isEmptyy() && frontIMG != null) {
                // A null upload result is stored as an empty string, so the field stays empty but
                // the request is still sent.
                request.peopleAndVehicleImg = commonRepository.uploadFileToStr(frontIMG.realPath) ?: ""
            }
            if (request.foodSpecificImg.isEmptyy() && leftIMG != null) {
                request.foodSpecificImg = commonRepository.uploadFileToStr(leftIMG.realPath) ?: ""
            }
            if (request.vehicleRightSideImg.isEmptyy() && rightIMG != null) {
                request.vehicleRightSideImg = commonRepository.uploadFileToStr(rightIMG.realPath) ?: ""
            }
            if (request.vehicleTailImg.isEmptyy() && backIMG != null) {
                request.vehicleTailImg = commonRepository.uploadFileToStr(backIMG.realPath) ?: ""
            }

            apiService.peopleAndVehicleCertification(request)
                .run { peopleVehicleCertificationLD.postValue(this) }
        } catch (e: Throwable) {
            // A throw from any upload or from the API call lands here, and the remaining uploads
            // are skipped.
            peopleVehicleCertificationLD.postValue(toSimpleApiResponse(e))
        } finally {
            loadingLD.postValue(false)
        }

    }

}

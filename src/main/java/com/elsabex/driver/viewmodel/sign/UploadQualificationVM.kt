/*
 * Runs two background jobs in viewModelScope: uploading a single image, and submitting a
 * qualification certification request after uploading any images it still lacks. Each job posts
 * exactly one result to its LiveData, with thrown errors wrapped into the same response type
 * rather than rethrown. Each loading flag is set true first and cleared in finally, whichever path
 * runs.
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
import com.elsabex.driver.entity.api.request.QualificationCertificationRequest
import com.elsabex.driver.entity.api.result.FileUploadResult
import com.elsabex.driver.util.isEmptyy
import com.elsabex.driver.util.isNotEmptyy
import com.elsabex.driver.util.toApiResponse
import com.elsabex.driver.util.toSimpleApiResponse

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class UploadQualificationVM @Inject constructor(
    private val commonRepository: CommonRepository,
    private val apiService: ApiService
) : BaseViewModel() {

    val fileUploadLD = MutableLiveData<ApiResponse<FileUploadResult>>()

    val fileUploadLoadingLD = MutableLiveData<Boolean>()

    /**
     * 文件上传
     */
    fun uploadImg(filePath: String, tag: String?) = viewModelScope.launch {
        try {
            fileUploadLoadingLD.postValue(true)
            val res = commonRepository.uploadFileToEnt(filePath)
            // The tag is set only when isNotEmptyy(tag) holds; a null result skips this and is
            // still passed to toApiResponse.
            res?.let { if (isNotEmptyy(tag)) it.tag = tag ?: ""; }
            fileUploadLD.postValue(res.toApiResponse())
        } catch (e: Throwable) {
            fileUploadLD.postValue(e.toApiResponse())
        } finally {
            fileUploadLoadingLD.postValue(false)
        }
    }

    val qualificationCertificationLD = MutableLiveData<SimpleApiResponse>()

    /**
     * 司机资格证认证
     */
    fun qualificationCertification(
        request: QualificationCertificationRequest,
        mainIMG: LocalMedia?,
        copyIMG: LocalMedia?
    ) = viewModelScope.launch {
        try {
            // This is the base class's loadingLD, separate from fileUploadLoadingLD, so the two
            // jobs report loading independently.
            loadingLD.postValue(true)
            // An image is uploaded only when the request field is still empty and media was given,
            // so a value already set is kept; a null upload result becomes an empty string.
            if (request.credentialsMainImg.isEmptyy() && mainIMG != null) {
                request.credentialsMainImg = commonRepository.uploadFileToStr(mainIMG.realPath) ?: ""
            }

            if (request.credentialsCopyImg.isEmptyy() && copyIMG != null) {
                request.credentialsCopyImg = commonRepository.uploadFileToStr(copyIMG.realPath) ?: ""
            }

            val response = apiService.qualificationCertification(request)
            qualificationCertificationLD.postValue(response)
        } catch (e: Throwable) {
            qualificationCertificationLD.postValue(e.toSimpleApiResponse())
        } finally {
            loadingLD.postValue(false)
        }
    }
}

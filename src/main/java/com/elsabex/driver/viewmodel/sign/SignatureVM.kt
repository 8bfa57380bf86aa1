/*
 * Uploads a locally stored signature file through the common repository, then registers the
 * returned url and name with the API as a personal seal. Either the API's response or any error,
 * converted to a SimpleApiResponse, is posted to uploadSignatureLD. loadingLD is set true before
 * the upload and reset in finally, so it clears on success and on failure.
 */
package com.elsabex.driver.viewmodel.sign

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.android.basecore.viewmodel.BaseViewModel
import com.elsabex.driver.data.remote.ApiService
import com.elsabex.driver.data.remote.response.SimpleApiResponse
import com.elsabex.driver.data.repository.CommonRepository
import com.elsabex.driver.entity.api.result.FileUploadResult
import com.elsabex.driver.util.isNotEmptyy
import com.elsabex.driver.util.toSimpleApiResponse

import javax.inject.Inject

import kotlinx.coroutines.launch

class SignatureVM @Inject constructor(
    private val apiService: ApiService,
    private val commonRepository: CommonRepository
) : BaseViewModel() {

    val uploadSignatureLD: MutableLiveData<SimpleApiResponse> = MutableLiveData()

    fun uploadSignature(authId: String, contact: String, localPath: String) = viewModelScope.launch {
        try {
            loadingLD.postValue(true)
            val uploadResult: FileUploadResult? = commonRepository.uploadFileToEnt(localPath)
            var fileUrl = ""
            var fileName = ""
            uploadResult?.let { result ->
                if (isNotEmptyy(result.url)) {
                    fileUrl = result.url
                    fileName = result.name
                }
            }

            // With a null upload result or an empty url or name, no seal is created and
            // uploadSignatureLD gets a failure response.
            if (isNotEmptyy(fileUrl) && isNotEmptyy(fileName)) {
                val response = apiService.mobileCreatePersonalSealFile(authId, contact, fileName, fileUrl)
                uploadSignatureLD.postValue(response)
            } else {
                // Throwing sends this case to the same catch that converts upload and API errors
                // into one response type.
                throw IllegalStateException("File upload returned no url or name")
            }
        }catch (e: Throwable){
            uploadSignatureLD.postValue(e.toSimpleApiResponse())
        }
        finally {
            loadingLD.postValue(false)
        }
    }
}

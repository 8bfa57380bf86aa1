/*
 * View model that loads member info, requests an enterprise signing link and uploads an avatar.
 * Each public method launches a coroutine in viewModelScope and returns its Job. Each operation
 * posts its result, or a failure turned into a response object, to its own LiveData, so observers
 * never receive an exception. Member info has its own loading flag, while the other two operations
 * share the inherited loadingLD.
 */
package com.elsabex.driver.viewmodel.sign

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.android.basecore.viewmodel.BaseViewModel
import com.elsabex.driver.data.remote.ApiService
import com.elsabex.driver.data.remote.response.ApiResponse
import com.elsabex.driver.data.remote.response.SimpleApiResponse
import com.elsabex.driver.data.repository.CommonRepository
import com.elsabex.driver.data.repository.DriverRepository
import com.elsabex.driver.data.repository.QysRepository
import com.elsabex.driver.entity.api.request.UpdateUserInfoRequest
import com.elsabex.driver.entity.api.result.MemberInfoResult
import com.elsabex.driver.util.isNotEmptyy
import com.elsabex.driver.util.toApiResponse
import com.elsabex.driver.util.toSimpleApiResponse

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 *  description:  承运人 信息
 */
class CarrierInfoVM @Inject constructor(private val commonRepository: CommonRepository,
                                        private val driverRepository: DriverRepository,
                                        private val qysRepository: QysRepository,
                                        private val apiService: ApiService
) : BaseViewModel() {

    val memberInfoLD = MutableLiveData<ApiResponse<MemberInfoResult>>()
    val memberInfoLoadingLD = MutableLiveData<Boolean>()
    /**
     * When needRefresh is false, the loading flag is never set to true, but onCompletion still
     * posts false.
     */
    fun getMemberInfo(needRefresh: Boolean = true): Job {
        return viewModelScope.launch {
            // catch sits below onStart and onCompletion, so it also handles errors thrown there.
            // onCompletion runs on success, failure and cancellation, so the loading flag is
            // always cleared.
            driverRepository.getMemberInfo()
                .onStart { if (needRefresh) memberInfoLoadingLD.postValue(true) }
                .onCompletion { memberInfoLoadingLD.postValue(false) }
                .catch { memberInfoLD.postValue(it.toApiResponse<MemberInfoResult>()) }
                .collect { memberInfoLD.postValue(it) }
        }
    }


    val enterpriseSignUrlLD = MutableLiveData<ApiResponse<String>>()

    /**
     * 企业签署 生成跳转链接
     */
    fun getEnterpriseSignUrlLD_2(): Job {
        return viewModelScope.launch {
            // Same flow pipeline as getMemberInfo, but it toggles the shared loadingLD instead of
            // a dedicated flag.
            qysRepository.enterpriseSignUrl()
                .onStart { loadingLD.postValue(true) }
                .onCompletion { loadingLD.postValue(false) }
                .catch { enterpriseSignUrlLD.postValue(it.toApiResponse<String>()) }
                .collect { enterpriseSignUrlLD.postValue(it) }
        }
    }

    val uploadAvatarLD = MutableLiveData<SimpleApiResponse>()
    fun uploadAvatar(userId: String, avatarPath: String): Job {
        return viewModelScope.launch {
            try {
                loadingLD.postValue(true)
                // The profile update runs only after the file upload returns a URL that passes
                // isNotEmptyy.
                val avatarCdnUrl = commonRepository.uploadFileToStr(avatarPath)
                if (avatarCdnUrl.isNotEmptyy()) {
                    val param = UpdateUserInfoRequest(userId, avatarCdnUrl)
                    val result = apiService.updateUserInfo(param)
                    uploadAvatarLD.postValue(result)
                } else {
                    uploadAvatarLD.postValue(Throwable("").toSimpleApiResponse())
                }
            } catch (ex: Throwable) {
                // Catches failures from either the upload or the profile update.
                uploadAvatarLD.postValue(ex.toSimpleApiResponse())
            } finally {
                // Runs after success, failure or cancellation, so the loading flag is cleared in
                // every case.
                loadingLD.postValue(false)
            }
        }
    }

}

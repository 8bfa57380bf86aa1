/*
 * Runs the driver account screens' network calls (upgrade to vehicle owner, member info, personal
 * sign URL, avatar upload, FaceID auth URL and result) in viewModelScope. Each call posts its
 * outcome to its own LiveData, with failures turned into response objects so observers read
 * success and error from one stream. Most calls toggle the shared loadingLD from BaseViewModel,
 * while member info drives its own loading flag.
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
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class DriverInfoVM @Inject constructor(
    private val commonRepository: CommonRepository,
    private val driverRepository: DriverRepository,
    private val qysRepository: QysRepository,
    private val apiService: ApiService,
) : BaseViewModel() {

    //升级为车主
    val upgradeToVehicleOwnerLD = MutableLiveData<SimpleApiResponse>()
    /**
     * onStart posts true before the upstream flow begins, and onCompletion posts false on success,
     * error or cancellation. catch sits after onCompletion, so it only handles upstream errors and
     * turns them into a SimpleApiResponse.
     */
    fun upgradeToVehicleOwner() = viewModelScope.launch {
        driverRepository.upgradeToVehicleOwner()
            .onStart {
                // postValue hands the value to the main thread, so a true followed quickly by
                // false may reach observers as only the final value.
                loadingLD.postValue(true)
            }
            .onCompletion {
                loadingLD.postValue(false)
            }
            .catch {
                upgradeToVehicleOwnerLD.postValue(it.toSimpleApiResponse())
            }
            .collect {
                upgradeToVehicleOwnerLD.postValue(it)
            }
    }

    //获取用户信息
    val memberInfoLD = MutableLiveData<ApiResponse<MemberInfoResult>>()
    /**
     * Kept apart from loadingLD, so a member-info refresh does not drive the screen-wide loading
     * indicator.
     */
    val memberInfoLoadingLD = MutableLiveData<Boolean>()
    /**
     * With needRefresh = false no true is posted, but onCompletion still posts false. A silent
     * reload therefore only ever clears the flag.
     */
    fun getMemberInfo(needRefresh: Boolean = true) = viewModelScope.launch {
        driverRepository.getMemberInfo()
            .onStart {
                if (needRefresh) memberInfoLoadingLD.postValue(true)
            }
            .onCompletion {
                memberInfoLoadingLD.postValue(false)
            }
            .catch {
                memberInfoLD.postValue(it.toApiResponse())
            }
            .collect {
                memberInfoLD.postValue(it)
            }
    }

    //签名链接
    val personalSignUrlLD = MutableLiveData<ApiResponse<String>>()
    /**
     * Same flow pattern as the other calls, with the URL string carried inside ApiResponse.
     */
    fun getPersonalSignUrl() = viewModelScope.launch {
        qysRepository.personalSignUrl()
            .onStart {
                loadingLD.postValue(true)
            }
            .onCompletion {
                loadingLD.postValue(false)
            }
            .catch {
                personalSignUrlLD.postValue(it.toApiResponse())
            }
            .collect {
                personalSignUrlLD.postValue(it)
            }
    }

    //上传头像
    val uploadAvatarLD = MutableLiveData<SimpleApiResponse>()
    /**
     * Runs two dependent steps, uploading the file to get a URL and then updating the user record
     * with it. It uses try/finally because the results come back directly rather than as flows.
     */
    fun uploadAvatar(userId: String, avatarPath: String) = viewModelScope.launch {
        try {
            loadingLD.postValue(true)
            val avatarUrl = commonRepository.uploadFileToStr(avatarPath)
            // If the uploaded URL fails isNotEmptyy, a failure response is posted and
            // updateUserInfo is never called.
            if (!avatarUrl.isNotEmptyy()) {
                uploadAvatarLD.postValue(Throwable("").toSimpleApiResponse())
                // Leaves the coroutine early, and the finally block still clears loading.
                return@launch
            }
            val request = UpdateUserInfoRequest(userId, avatarUrl)
            uploadAvatarLD.postValue(apiService.updateUserInfo(request))
        } catch (e: Throwable) {
            uploadAvatarLD.postValue(e.toSimpleApiResponse())
        } finally {
            // Runs on every path (success, early return or exception), so the loading indicator is
            // always reset.
            loadingLD.postValue(false)
        }
    }

    //获取 FaceID 鉴权 URL
    val faceIdAuthUrlLD = MutableLiveData<ApiResponse<String>>()
    fun getFaceIdAuthUrl() = viewModelScope.launch {
        driverRepository.getFaceIdAuthUrl()
            .onStart {
                loadingLD.postValue(true)
            }
            .onCompletion {
                loadingLD.postValue(false)
            }
            .catch {
                faceIdAuthUrlLD.postValue(it.toApiResponse())
            }
            .collect {
                faceIdAuthUrlLD.postValue(it)
            }
    }

    //更新 FaceID 鉴权结果
    val updateFaceIdAuthResultLD = MutableLiveData<SimpleApiResponse>()
    /**
     * authId and authCode are passed to the repository unchanged.
     */
    fun updateFaceIdAuthResult(authId: String, authCode: Int) = viewModelScope.launch {
        driverRepository.updateFaceIdAuthResult(authId, authCode)
            .onStart {
                loadingLD.postValue(true)
            }
            .onCompletion {
                loadingLD.postValue(false)
            }
            .catch {
                updateFaceIdAuthResultLD.postValue(it.toSimpleApiResponse())
            }
            .collect {
                updateFaceIdAuthResultLD.postValue(it)
            }
    }

}

package com.elsabex.driver.viewmodel.setting

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.basecore.viewmodel.BaseViewModel
import com.elsabex.driver.data.remote.response.ApiResponse
import com.elsabex.driver.data.repository.CommonRepository
import com.elsabex.driver.entity.AppVersionEntity
import com.elsabex.driver.util.toApiResponse
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * 设置 SettingViewModel
 */
class SettingVM @Inject constructor(
    private val commonRepository: CommonRepository
) : BaseViewModel() {

    val appVersionLD = MutableLiveData<ApiResponse<AppVersionEntity>>()

    /**
     * 最新版本
     */
    fun getAppVersionInfo(): Job = viewModelScope.launch {
        commonRepository.getNewVersion()
            .catch { appVersionLD.postValue(it.toApiResponse()) }
            .collect { appVersionLD.postValue(it) }
    }
}

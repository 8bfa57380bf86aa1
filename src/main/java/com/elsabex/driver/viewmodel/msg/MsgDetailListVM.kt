/*
 * Loads push messages of one type from the repository and publishes them to msgListLD. Each call
 * launches a separate coroutine and returns its Job, which a caller can cancel.
 */
package com.elsabex.driver.viewmodel.msg

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.basecore.viewmodel.BaseViewModel
import com.elsabex.driver.data.remote.response.ApiResponse
import com.elsabex.driver.data.repository.CommonRepository
import com.elsabex.driver.entity.PushMsgEntity
import com.elsabex.driver.util.toApiResponse
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * 消息详情列表 MsgDetailListViewModel
 */
class MsgDetailListVM @Inject constructor(
    private val commonRepository: CommonRepository
) : BaseViewModel() {

    /**
     * Holds either the fetched list or an error converted by toApiResponse.
     */
    val msgListLD = MutableLiveData<ApiResponse<List<PushMsgEntity>>>()

    /**
     * 根据消息类型获取信息列表
     */
    fun getMessageListByType(type: String): Job = viewModelScope.launch {
        // The loading flag is set when collection starts and cleared on completion, including when
        // the flow fails.
        commonRepository.getMessageListByType(type)
            .onStart { loadingLD.postValue(true) }
            .onCompletion { loadingLD.postValue(false) }
            .catch { msgListLD.postValue(it.toApiResponse()) }
            .collect { msgListLD.postValue(it) }
    }
}

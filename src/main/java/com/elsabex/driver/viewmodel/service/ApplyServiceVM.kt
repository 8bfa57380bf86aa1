/*
 * Submits an after-sales dispute in two steps: an optional attached file is uploaded first, then
 * its returned string is sent with the other fields to addDisputeOrder. The outcome, or any thrown
 * error converted by toSimpleApiResponse, goes to applyServiceLD, and loadingLD brackets the whole
 * sequence.
 */
package com.elsabex.driver.viewmodel.service

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.basecore.viewmodel.BaseViewModel
import com.github.hueyra.mediax.entity.LocalMedia
import com.elsabex.driver.data.remote.ApiService
import com.elsabex.driver.data.remote.response.SimpleApiResponse
import com.elsabex.driver.data.repository.CommonRepository
import com.elsabex.driver.util.toSimpleApiResponse
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * 申请售后
 */
class ApplyServiceVM @Inject constructor(
    private val commonRepository: CommonRepository,
    private val apiService: ApiService
) : BaseViewModel() {

    val applyServiceLD = MutableLiveData<SimpleApiResponse>()

    fun applyService(
        orderSn: String,
        disputeType: Int,
        disputeContent: String,
        disputeFile: LocalMedia?,
        proposer: String,
        username: String
    ) = viewModelScope.launch {
        try {
            loadingLD.postValue(true)
            // When there is no attachment, or the upload returns null, the request still goes out
            // with an empty file string instead of failing.
            var fileString = ""
            if (disputeFile != null) {
                fileString = commonRepository.uploadFileToStr(disputeFile.realPath) ?: ""
            }
            applyServiceLD.postValue(
                apiService.addDisputeOrder(
                    orderSn,
                    disputeType,
                    disputeContent, fileString, proposer, username, 0
                )
            )
            loadingLD.postValue(false)
        } catch (t: Throwable) {
            // A failed upload also ends up here, so no dispute is submitted, and loading is
            // cleared in both the success and error branches.
            applyServiceLD.postValue(t.toSimpleApiResponse())
            loadingLD.postValue(false)
        }
    }
}

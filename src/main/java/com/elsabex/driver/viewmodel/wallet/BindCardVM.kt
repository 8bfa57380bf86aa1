package com.elsabex.driver.viewmodel.wallet

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.basecore.viewmodel.BaseViewModel
import com.elsabex.driver.data.remote.response.SimpleApiResponse
import com.elsabex.driver.data.repository.DriverRepository
import com.elsabex.driver.entity.api.request.BankCardConfirmCompanyRequest
import com.elsabex.driver.entity.api.request.BankCardConfirmPersonalRequest
import com.elsabex.driver.entity.api.request.BankCardSendCodeCompanyRequest
import com.elsabex.driver.entity.api.request.BankCardSendCodePersonalRequest
import com.elsabex.driver.util.toSimpleApiResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * 绑定银行卡：个人（短信验证码）与企业（小额鉴权）
 */
class BindCardVM @Inject constructor(private val driverRepository: DriverRepository) : BaseViewModel() {

    //个人：发送验证码、验证码绑卡
    val sendCodeLD = MutableLiveData<SimpleApiResponse>()
    val confirmCodeLD = MutableLiveData<SimpleApiResponse>()

    //企业：发起小额转账、小额鉴权绑卡
    val sendCodeCompanyLD = MutableLiveData<SimpleApiResponse>()
    val confirmCodeCompanyLD = MutableLiveData<SimpleApiResponse>()

    fun bindCardSendCode(request: BankCardSendCodePersonalRequest) =
        post(sendCodeLD) { driverRepository.bindCardSendCode(request) }

    fun confirmCode(request: BankCardConfirmPersonalRequest) =
        post(confirmCodeLD) { driverRepository.bindCardConfirmCode(request) }

    fun bindCardSendCodeCompany(request: BankCardSendCodeCompanyRequest) =
        post(sendCodeCompanyLD) { driverRepository.bindCardSendCodeCompany(request) }

    fun confirmCodeCompany(request: BankCardConfirmCompanyRequest) =
        post(confirmCodeCompanyLD) { driverRepository.bindCardConfirmCodeCompany(request) }

    // 失败也转成 SimpleApiResponse 发到同一个 LiveData
    private fun post(ld: MutableLiveData<SimpleApiResponse>, request: suspend () -> Flow<SimpleApiResponse>) =
        viewModelScope.launch {
            request()
                .onStart { loadingLD.postValue(true) }
                .onCompletion { loadingLD.postValue(false) }
                .catch { ld.postValue(it.toSimpleApiResponse()) }
                .collect { ld.postValue(it) }
        }
}

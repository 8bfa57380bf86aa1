/*
 * Driver-side view model that starts each data request in viewModelScope and publishes its result
 * through MutableLiveData fields for the UI to observe. Most methods collect a repository Flow and
 * post each emission. A failing flow is caught and posts null, so observers must read null as
 * failure. Paged loaders raise their loading flag only for page 1 but always clear it when the
 * flow ends. City lookups and push-message bookkeeping go straight to AppDatabase DAOs, with login
 * state and the current user read from BasicDataProxy.
 */
package com.elsabex.driver.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.android.basecore.viewmodel.BaseViewModel
import com.elsabex.driver.app.BasicDataProxy
import com.elsabex.driver.data.local.AppDatabase
import com.elsabex.driver.data.remote.ApiService
import com.elsabex.driver.data.remote.response.ApiResponse
import com.elsabex.driver.data.remote.response.PagingList
import com.elsabex.driver.data.remote.response.SimpleApiResponse
import com.elsabex.driver.data.remote.response.WebApiResponse
import com.elsabex.driver.data.repository.CommonRepository
import com.elsabex.driver.data.repository.DriverRepository
import com.elsabex.driver.data.repository.WalletRepository
import com.elsabex.driver.data.repository.WaybillRepository
import com.elsabex.driver.entity.AppVersionEntity
import com.elsabex.driver.entity.CityEntity
import com.elsabex.driver.entity.DictDataEntity
import com.elsabex.driver.entity.FirmZoneListEntity
import com.elsabex.driver.entity.JPushMsgEntity
import com.elsabex.driver.entity.SubscriptionRuleEntity
import com.elsabex.driver.entity.WalletBalanceEntity
import com.elsabex.driver.entity.WaybillEntity
import com.elsabex.driver.entity.WaybillOrderEntity
import com.elsabex.driver.entity.api.result.IndexListResult
import com.elsabex.driver.entity.api.result.MemberInfoResult

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class MainVM @Inject constructor(
    private val commonRepository: CommonRepository,
    private val waybillRepository: WaybillRepository,
    private val driverRepository: DriverRepository,
    private val walletRepository: WalletRepository,
    internal val appDatabase: AppDatabase,
    private val apiService: ApiService
) : BaseViewModel() {

    /**
     * 版本信息
     */
    val appVersionInfoLD = MutableLiveData<ApiResponse<AppVersionEntity>>()

    /**
     * 货源大厅
     */
    val freightSourceHallLD = MutableLiveData<ApiResponse<PagingList<WaybillEntity>>>()
    /**
     * Shows the spinner for the freight hall list. getFreightSourceHall posts true only when
     * pageNum is 1 and posts false once the flow ends, whether it succeeded or failed.
     */
    val freightSourceHallLoadingLD = MutableLiveData<Boolean>()

    /**
     * 订阅规则
     */
    val subscriptionRuleLD = MutableLiveData<ApiResponse<SubscriptionRuleEntity>>()
    /**
     * Holds null when the update flow fails.
     */
    val updateSubscriptionRuleLD = MutableLiveData<SimpleApiResponse>()
    /**
     * Unlike the paged flags, this goes true on every update call.
     */
    val updateSubscriptionRuleLoadingLD = MutableLiveData<Boolean>()
    /**
     * Filled by getCityEntityByIds when isFromRegion is true; unloadingCityLD receives the result
     * otherwise.
     */
    val loadingCityLD = MutableLiveData<List<CityEntity>>()
    val unloadingCityLD = MutableLiveData<List<CityEntity>>()

    /**
     * 师傅专区
     */
    val firmZoneListLD = MutableLiveData<ApiResponse<PagingList<FirmZoneListEntity>>>()
    val firmZoneListLoadingLD = MutableLiveData<Boolean>()

    /**
     * 首页
     */
    val indexListLD = MutableLiveData<ApiResponse<IndexListResult>>()
    val indexListLoadingLD = MutableLiveData<Boolean>()

    /**
     * 货单完成情况
     */
    val orderListLD = MutableLiveData<ApiResponse<PagingList<WaybillOrderEntity>>>()
    val orderListLoadingLD = MutableLiveData<Boolean>()

    /**
     * 会员详情
     */
    val memberInfoLD = MutableLiveData<ApiResponse<MemberInfoResult>>()
    /**
     * Gets the same member request as memberInfoLD but through its own LiveData, so each screen
     * only sees the calls it started.
     */
    val memberInfoMinePageLD = MutableLiveData<ApiResponse<MemberInfoResult>>()

    /**
     * 极光推送标签
     */
    val pushTagsLD = MutableLiveData<ApiResponse<String>>()

    /**
     * 钱包余额
     */
    val walletBalanceLoadingLD=MutableLiveData<Boolean>()
    /**
     * Posts null on failure; walletBalanceLoadingLD is raised for every call.
     */
    val walletBalanceLD=MutableLiveData<ApiResponse<WalletBalanceEntity>>()

    /**
     * 极光推送注册ID上传
     */
    val jPushRegistrationIdLD = MutableLiveData<SimpleApiResponse>()
    /**
     * True only when the insert returns a non-empty result; false when logged out or when the
     * insert throws.
     */
    val saveJPushMessageLD = MutableLiveData<Boolean>()//推送消息
    /**
     * Reads 0 both when logged out and when the count query throws, so a failure looks like no
     * unread messages.
     */
    val jPushUnReadMsgNumLD = MutableLiveData<Int>()//推送消息 未读数量

    /**
     * 跟踪货物
     */
    val trackOrderListLD = MutableLiveData<ApiResponse<List<WaybillOrderEntity>>>()

    /**
     * 应用程序配置
     */
    val rspAppConfigListLD = MutableLiveData<WebApiResponse<List<DictDataEntity>>>()


    /**
     * 最新版本
     */
    fun getAppVersionInfo() = viewModelScope.launch {
        // catch swallows the exception and posts null in its place.
        commonRepository.getNewVersion()
            .catch { appVersionInfoLD.postValue(null) }
            .collect { appVersionInfoLD.postValue(it) }
    }

    /**
     * 货源大厅
     */
    fun getFreightSourceHall(pageNum: Int, pageSize: Int) = viewModelScope.launch {
        // onCompletion sits before catch, so it still sees a failing flow and clears the flag.
        // catch then posts null. For example, pageNum 2 posts no true but still posts false at the
        // end.
        waybillRepository.freightSourceHall(pageNum, pageSize)
            .onStart { if (pageNum == 1) freightSourceHallLoadingLD.postValue(true) }
            .onCompletion { freightSourceHallLoadingLD.postValue(false) }
            .catch { freightSourceHallLD.postValue(null) }
            .collect { freightSourceHallLD.postValue(it) }
    }

    /**
     * 获取订阅规则
     */
    fun getSubscriptionRule() = viewModelScope.launch {
        waybillRepository.getSubscriptionRule()
            .catch { subscriptionRuleLD.postValue(null) }
            .collect { subscriptionRuleLD.postValue(it) }
    }

    /**
     * 修改订阅规则
     */
    fun updateSubscriptionRule(entity: SubscriptionRuleEntity) =
        viewModelScope.launch {
            // The loading flag is raised on every call, not only on the first page.
            waybillRepository.addOrUpdateSubscriptionRule(entity)
                .onStart { updateSubscriptionRuleLoadingLD.postValue(true) }
                .onCompletion { updateSubscriptionRuleLoadingLD.postValue(false) }
                .catch { updateSubscriptionRuleLD.postValue(null) }
                .collect { updateSubscriptionRuleLD.postValue(it) }
        }

    /**
     * 获取运输线路的地址列表
     */
    fun getCityEntityByIds(ids: String, isFromRegion: Boolean) =
        viewModelScope.launch {
            // ids is split on commas with no trimming, so "3,7" queries ["3","7"] while "3, 7"
            // queries ["3"," 7"].
            val cities = appDatabase.cityDao().queryByIds(ids.split(","))
            // Chooses which LiveData receives the rows; the query is identical in both cases.
            if (isFromRegion) {
                loadingCityLD.postValue(cities)
            } else {
                unloadingCityLD.postValue(cities)
            }
        }


    /**
     * 师傅专区
     */
    fun getFirmZoneList(pageNum: Int, pageSize: Int, status: Int) =
        viewModelScope.launch {
            // status is passed to the repository as the Int it arrived as, unlike
            // getDriverOrderList, which converts it to text first.
            waybillRepository.getFirmZoneList(pageNum, pageSize, status)
                .onStart { if (pageNum == 1) firmZoneListLoadingLD.postValue(true) }
                .onCompletion { firmZoneListLoadingLD.postValue(false) }
                .catch { firmZoneListLD.postValue(null) }
                .collect { firmZoneListLD.postValue(it) }
        }

    /**
     * 获取首页
     */
    fun getIndexList(pageNum: Int, pageSize: Int) = viewModelScope.launch {
        // Same loading pattern as the freight hall: true only for page 1, false after any
        // completion.
        waybillRepository.indexList(pageNum, pageSize)
            .onStart { if (pageNum == 1) indexListLoadingLD.postValue(true) }
            .onCompletion { indexListLoadingLD.postValue(false) }
            .catch { indexListLD.postValue(null) }
            .collect { indexListLD.postValue(it) }
    }

    /**
     * 师傅工作台订单列表
     */
    fun getDriverOrderList(pageNum: Int, pageSize: Int, status: Int) = viewModelScope.launch {
        // status 0 is sent as an empty string, and any other value as its decimal text, so 3
        // becomes "3".
        val statusStr = when(status){
                0 ->""
                else -> status.toString()
            }

        waybillRepository.getDriverOrderList(pageNum, pageSize,statusStr)
            .onStart { if (pageNum == 1) orderListLoadingLD.postValue(true) }
            .onCompletion { orderListLoadingLD.postValue(false) }
            .catch { orderListLD.postValue(null) }
            .collect { orderListLD.postValue(it) }
    }

    /**
     * 获取会员详情
     */
    fun getMemberInfo() = viewModelScope.launch {
        // Posts to memberInfoLD; getMemberInfoMinePage makes the same call but posts elsewhere.
        driverRepository.getMemberInfo()
            .catch { memberInfoLD.postValue(null) }
            .collect { memberInfoLD.postValue(it) }
    }

    /**
     * 获取会员详情-我的
     */
    fun getMemberInfoMinePage() = viewModelScope.launch {
        // Same repository call as getMemberInfo, posted to memberInfoMinePageLD.
        driverRepository.getMemberInfo()
            .catch { memberInfoMinePageLD.postValue(null) }
            .collect { memberInfoMinePageLD.postValue(it) }
    }

    /**
     * 获取极光推送标签
     */
    fun getPushTags() = viewModelScope.launch {
    }

    /**
     * 获取钱包余额
     */
    fun getWalletAllBalance() = viewModelScope.launch {
        // The flag goes true on every call, since there is no page argument here.
        walletRepository.getAllBalance()
            .onStart { walletBalanceLoadingLD.postValue(true) }
            .onCompletion { walletBalanceLoadingLD.postValue(false) }
            .catch { walletBalanceLD.postValue(null) }
            .collect { walletBalanceLD.postValue(it) }
    }

    /**
     * 上传极光推送注册ID
     */
    fun uploadJPushRegistrationId(registrationId: String) = viewModelScope.launch {
        // Posts null when the upload flow fails.
        commonRepository.updateRegistrationId(registrationId)
            .catch { jPushRegistrationIdLD.postValue(null) }
            .collect { jPushRegistrationIdLD.postValue(it) }
    }

    /**
     * 保存极光推送消息
     */
    fun saveJPushMessage(id: String, stype: String) =
        viewModelScope.launch {
            // The try covers the login check, the user lookup and the insert, so any exception
            // ends with false.
            try {
                // When logged out, false is posted and the database is never touched.
                if (!BasicDataProxy.isLogin()) {
                    saveJPushMessageLD.postValue(false)
                    return@launch
                }
                // The row holds the message id, stype, the current user's id (an empty string when
                // currentUser is null) and "0" as its last field.
                val result = appDatabase.jpushMsgDao().insert(
                    JPushMsgEntity(
                        id,
                        stype,
                        BasicDataProxy.currentUser?.id ?: "",
                        "0"
                    )
                )
                // The insert result is only tested for emptiness; its contents are not posted.
                saveJPushMessageLD.postValue(result.isNotEmpty())
            } catch (e: Exception) {
                saveJPushMessageLD.postValue(false)
            }
        }

    /**
     * 所有未读的极光推送消息数量
     */
    fun countJPushUnReadMsgNum() =
        viewModelScope.launch {
            try {
                if (!BasicDataProxy.isLogin()) {
                    jPushUnReadMsgNumLD.postValue(0)
                    return@launch
                }
                // Falls back to "0" when currentUser is null, while saveJPushMessage falls back to
                // an empty string.
                val result = appDatabase.jpushMsgDao().countUnReadAll(
                    BasicDataProxy.currentUser?.id ?: "0"
                )
                jPushUnReadMsgNumLD.postValue(result)
            } catch (e: Exception) {
                jPushUnReadMsgNumLD.postValue(0)
            }
        }

    /**
     * 获取货单跟踪
     */
    fun getTrackOrderList() = viewModelScope.launch {
        // A failure posts null, which observers cannot tell apart from a missing value.
        waybillRepository.getTrackOrderListAMap()
            .catch { trackOrderListLD.postValue(null) }
            .collect { trackOrderListLD.postValue(it) }
    }


    /**
     * Requests the dictionary list stored under "app_config". Its result is a WebApiResponse,
     * unlike the ApiResponse used by the other fields.
     */
    fun reqGetAppConfig() = viewModelScope.launch {
        // catch posts null, so rspAppConfigListLD holds null after a failed request.
        commonRepository.httpGetSysDictDataList("app_config")
            .catch { rspAppConfigListLD.postValue(null) }
            .collect { rspAppConfigListLD.postValue(it) }
    }

}

package com.elsabex.driver.viewmodel.msg

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.basecore.viewmodel.BaseViewModel
import com.elsabex.driver.R
import com.elsabex.driver.app.BasicDataProxy
import com.elsabex.driver.data.local.AppDatabase
import com.elsabex.driver.data.remote.ApiService
import com.elsabex.driver.entity.PushMsgListEntity
import com.elsabex.driver.util.getListData
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * 消息通知列表 MsgListViewModel：各类型的最新消息（服务端）与未读数（本地极光推送消息）
 */
class MsgListVM @Inject constructor(
    private val apiService: ApiService,
    private val appDatabase: AppDatabase
) : BaseViewModel() {

    val pushMsgListLD = MutableLiveData<List<PushMsgListEntity>>()

    /**
     * 获取各类型消息及其未读数
     */
    fun getUnReadMsgList(): Job = viewModelScope.launch {
        flow {
            val userId = BasicDataProxy.currentUser?.id ?: ""
            emit(apiService.getMessageNew().getListData().map {
                val stype = it.pushType.toString()
                PushMsgListEntity(
                    getMsgIcon(stype), getMsgTitle(stype), it.content,
                    appDatabase.jpushMsgDao().countByTypeAndReadStatus(userId, stype, "0"),
                    it.createTime, stype
                )
            })
        }
            .onStart { loadingLD.postValue(true) }
            .onCompletion { loadingLD.postValue(false) }
            .catch { }
            .collect { pushMsgListLD.postValue(it) }
    }

    /**
     * 将该类型的消息置为已读
     */
    fun setMsgReadByType(type: String): Job = viewModelScope.launch {
        try {
            appDatabase.jpushMsgDao().updateReadStatusByType(BasicDataProxy.currentUser?.id ?: "", type, "1")
        } catch (e: Exception) {
        }
    }

    //推送类型(1-系统消息 2-结算消息 3-预约消息 4-调度消息 5-货源消息)
    private fun getMsgTitle(stype: String): String = when (stype) {
        "1" -> "系统消息"
        "2" -> "结算消息"
        "3" -> "预约消息"
        "4" -> "调度消息"
        "5" -> "货源消息"
        else -> "消息通知"
    }

    private fun getMsgIcon(stype: String): Int = when (stype) {
        "2" -> R.mipmap.ic_msg_type_wallet
        "3" -> R.mipmap.ic_msg_type_contract
        "4", "5" -> R.mipmap.ic_msg_type_delivery
        else -> R.mipmap.ic_msg_type_sys
    }
}

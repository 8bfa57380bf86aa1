package com.elsabex.driver.view.msg

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.android.basecore.widget.SimpleTitleView
import com.elsabex.driver.R
import com.elsabex.driver.entity.PushMsgEntity
import com.elsabex.driver.util.getListData
import com.elsabex.driver.util.isNotEmptyy
import com.elsabex.driver.view.wallet.RechargeActivity
import com.elsabex.driver.view.web.FullWebActivity
import com.elsabex.driver.viewadapter.msg.PushMsgDetailListAdapter
import com.elsabex.driver.viewmodel.msg.MsgDetailListVM
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONObject

/**
 * 消息通知详情
 */
@AndroidEntryPoint
class PushMsgDetailActivity : Hilt_PushMsgDetailActivity() {

    private val mViewModel by lazy { ViewModelProvider(this).get(MsgDetailListVM::class.java) }

    private val mPushMsgList: MutableList<PushMsgEntity> = mutableListOf()

    /**
     * Empty until onCreate reads the "stype" extra; while it stays empty, no message request is
     * ever made.
     */
    private var mCurrentStype: String = ""

    override fun setupTitle(titleView: SimpleTitleView) {
        titleView.setTitleText(intent.getStringExtra("title"))
    }

    override fun loadAdapter(): RecyclerView.Adapter<out RecyclerView.ViewHolder> {
        return PushMsgDetailListAdapter(this, R.layout.item_push_msg_detail, mPushMsgList).apply {
            setOnMsgClickListener { pos ->
                val item = mPushMsgList[pos]
                if(item.skip == 1){
                    // No action is taken for any of these codes
                    when(item.code){
                        "CODE_T_101"->{
                        }
                        "CODE_T_103"->{
                        }
                        "CODE_T_200"->{
                        }
                        "CODE_T_201"->{
                        }
                        "CODE_T_205"->{
                        }
                        "CODE_T_110"->{
                        }
                        "CODE_T_113"->{
                        }
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be set before the onRefreshRequested call below, or the first load would be skipped
        // by the empty check.
        mCurrentStype = intent.getStringExtra("stype") ?: ""
        onRefreshRequested()
    }

    override fun initObserve() {
        with(mViewModel) {
            loadingLD.observe(this@PushMsgDetailActivity) {
                setRefreshing(it)
            }
            // The list is cleared before the success check, so a failed request shows an empty
            // list instead of stale items.
            msgListLD.observe(this@PushMsgDetailActivity) {result ->
                mPushMsgList.clear()
                if (result.isSuccess()) {
                    if(result.getListData().isNotEmpty()){
                        mPushMsgList.addAll(result.getListData())
                    }
                }
                notifyDataSetChanged()
                // Checked after the refresh, so the empty view appears both on failure and on a
                // successful but empty result.
                updateEmptyVisible(mPushMsgList.isEmpty())
            }
        }
    }

    override fun onRefreshRequested() {
        // A missing or empty "stype" extra turns every refresh into a no-op.
        if(mCurrentStype.isNotEmptyy()){
            mViewModel.getMessageListByType(mCurrentStype)
        }
    }

    private fun getSkipDetailJson(json: String): JSONObject {
        return if(json.isNotEmptyy()){
            try {
                JSONObject(jsonConvert(json))
            }catch (e: Exception){
                JSONObject()
            }
        }else{
            JSONObject()
        }
    }

    private fun jsonConvert(json: String): String {
        var temp = json
        temp = if(json.contains("'{'")) temp.replace("'{'", "{") else temp
        temp = if(temp.contains("'{")) temp.replace("'{", "{") else temp
        temp = if(temp.contains("'}'")) temp.replace("'}'", "}") else temp
        temp = if(temp.contains("}'")) temp.replace("}'", "}") else temp
        return temp
    }

    private fun navi2WebUrl(url: String) {
        if(url.isNotEmptyy()){
            val intent = Intent(this, FullWebActivity::class.java)
            intent.putExtra("url", url)
            startActivity(intent)
        }
    }

    private fun navi2Recharge() {
        startActivity(Intent(this, RechargeActivity::class.java))
    }
}

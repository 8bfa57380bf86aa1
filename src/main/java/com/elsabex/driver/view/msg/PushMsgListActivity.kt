package com.elsabex.driver.view.msg

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.android.basecore.widget.SimpleTitleView
import com.elsabex.driver.R
import com.elsabex.driver.entity.PushMsgListEntity
import com.elsabex.driver.event.OnNewJPushMessageEvent
import com.elsabex.driver.viewadapter.msg.PushMsgListAdapter
import com.elsabex.driver.viewmodel.msg.MsgListVM
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 消息通知列表
 */
@AndroidEntryPoint
class PushMsgListActivity : Hilt_PushMsgListActivity() {

    private val mViewModel: MsgListVM by lazy { ViewModelProvider(this).get(MsgListVM::class.java) }

    private val mDataSource: MutableList<PushMsgListEntity> = mutableListOf()

    /**
     * The type whose detail screen was last opened. The result callback relies on it because the
     * returned result carries no data.
     */
    private var mOpenMsgType: String = ""

    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the activity is started. The callback runs for any result, including a plain back
     * press.
     */
    private val mLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        /**
         * 在这里处理刷新数据
         */
        mViewModel.setMsgReadByType(mOpenMsgType)
        // Clears the local unread count for the opened type to match the read mark above, so the
        // list shows it without a refetch.
        for(i in mDataSource.indices){
            if(mDataSource[i].stype == mOpenMsgType){
                mDataSource[i].unReadNum = 0
            }
        }
        notifyDataSetChanged()
    }

    override fun setupTitle(titleView: SimpleTitleView) {
        titleView.setTitleText("消息通知")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with the unregister in onDestroy, so events are received only while this activity
        // exists.
        EventBus.getDefault().register(this)
        onRefreshRequested() //首次加载时自动刷新数据
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun loadAdapter(): RecyclerView.Adapter<out RecyclerView.ViewHolder> {
        return PushMsgListAdapter(this, R.layout.item_push_msg, mDataSource).apply {
            setOnMsgClickListener {pos ->
                mOpenMsgType = mDataSource[pos].stype
                // mOpenMsgType is assigned just before launching so that the result callback marks
                // the right type as read.
                mLauncher.launch(Intent(this@PushMsgListActivity, PushMsgDetailActivity::class.java).apply {
                    putExtra("title", mDataSource[pos].title)
                    putExtra("stype", mDataSource[pos].stype)
                })
            }
        }
    }

    override fun initObserve() {
        with(mViewModel) {
            loadingLD.observe(this@PushMsgListActivity) {
                setRefreshing(it)
            }
            pushMsgListLD.observe(this@PushMsgListActivity){list ->
                mDataSource.clear()
                // Replaces the list wholesale with the latest result.
                mDataSource.addAll(list)
                notifyDataSetChanged()
            }
        }
    }

    /**
     * 必须使用@Subscribe注解，在里面处理消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: OnNewJPushMessageEvent) {
        // Any new push reloads the whole unread list rather than updating a single entry.
        mViewModel.getUnReadMsgList()
    }

    override fun onRefreshRequested() {
        super.onRefreshRequested()
        mViewModel.getUnReadMsgList()
    }
}

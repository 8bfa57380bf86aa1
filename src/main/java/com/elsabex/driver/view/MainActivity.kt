/*
 * Hosts the five-tab main screen and reacts to app-wide EventBus events. onCreate registers for
 * events, handles launch extras and fires the MainVM requests. It uploads the push registration id
 * and starts or stops TrackAndOrderService. The observers in initObserve store successful results
 * in BasicDataProxy or show the update dialog. Subscribers turn tracking, push and logout events
 * into service events, view-model calls or navigation, and onDestroy unregisters them.
 */
package com.elsabex.driver.view

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import cn.jpush.android.api.JPushInterface
import com.android.basecore.util.onClick
import com.elsabex.driver.app.BasicDataProxy
import com.elsabex.driver.component.AppStoreManager
import com.elsabex.driver.databinding.ActivityMainBinding
import com.elsabex.driver.event.OnAMapTrackEvent
import com.elsabex.driver.event.OnGetUnReadMsgEvent
import com.elsabex.driver.event.OnLogoutEvent
import com.elsabex.driver.event.OnNewJPushMessageEvent
import com.elsabex.driver.event.OnOpenActivityEvent
import com.elsabex.driver.event.OnOpenTrackAndOrderServiceEvent
import com.elsabex.driver.event.OnPushTtsMsgEvent
import com.elsabex.driver.event.OnRegisterJPushSuccessEvent
import com.elsabex.driver.event.OnSystemWindowEvent
import com.elsabex.driver.event.OnTrackStartEvent
import com.elsabex.driver.event.OnTrackStopEvent
import com.elsabex.driver.service.TrackAndOrderService
import com.elsabex.driver.util.CityUtil
import com.elsabex.driver.util.isEmptyy
import com.elsabex.driver.util.isNotEmptyy
import com.elsabex.driver.view.home.DeliverHallFragment
import com.elsabex.driver.view.home.EnterpriseZoneFragment
import com.elsabex.driver.view.home.HomePageNewFragment
import com.elsabex.driver.view.home.MinePageFragment
import com.elsabex.driver.view.home.OrderListFragment
import com.elsabex.driver.view.login.LoginActivity
import com.elsabex.driver.view.track.AMapTrackActivity
import com.elsabex.driver.view.waybill.WaybillActivity
import com.elsabex.driver.viewmodel.MainVM
import com.elsabex.driver.widget.VersionUpdateDialog
import com.elsabex.driver.widget.region.RegionSelectDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 首页：货源大厅、专区、首页、订单、我的 五个标签
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity<ActivityMainBinding>() {

    @Inject
    lateinit var mCityUtil: CityUtil

    private val mViewModel: MainVM by lazy { ViewModelProvider(this)[MainVM::class.java] }

    /**
     * After a restore, FragmentPagerAdapter finds its fragments by tags of the form
     * android:switcher:<pager id>:<position>. Reusing the restored instance at position 0 means
     * the dialog wiring and the isAdded checks target the fragment on screen.
     */
    private val mDeliverHallFragment: DeliverHallFragment by lazy {
        supportFragmentManager.findFragmentByTag("android:switcher:${mBinding.vpContent.id}:0") as? DeliverHallFragment
            ?: DeliverHallFragment()
    }
    /**
     * Only position 0 is looked up by tag. The adapter calls getItem only for positions it cannot
     * find by tag, so after a restore the other four new objects stay unused.
     */
    private val mFragments: List<Fragment> by lazy {
        listOf(mDeliverHallFragment, EnterpriseZoneFragment(), HomePageNewFragment(), OrderListFragment(), MinePageFragment())
    }

    /**
     * 货源大厅装卸地选择
     */
    private val mRegionSelectDialog: RegionSelectDialog by lazy { RegionSelectDialog(this) }

    /**
     * 未读推送消息数量，我的页面读取
     */
    var unReadMsgNum = 0

    /**
     * 推送语音提醒对应的运单
     */
    private var mPushVoiceWaybillId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        handleIntent(intent)

        // Results of these requests arrive through the LiveData observers in initObserve, not as
        // return values.
        mViewModel.getMemberInfo()
        mViewModel.getAppVersionInfo()
        mViewModel.reqGetAppConfig()
        mViewModel.getTrackOrderList()
        uploadRegistrationId()
        updateTrackAndOrderService()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent makes later getIntent calls see the new extras instead of the launch intent.
        setIntent(intent)
        intent?.let { handleIntent(it) }
    }

    override fun onResume() {
        super.onResume()
        // The count flows through jPushUnReadMsgNumLD to the tab dot and to OnGetUnReadMsgEvent.
        mViewModel.countJPushUnReadMsgNum()
    }

    override fun onDestroy() {
        super.onDestroy()
        mRegionSelectDialog.releaseAll()
        EventBus.getDefault().unregister(this)
    }

    override fun initBinding() {
        mRegionSelectDialog.setup(mCityUtil)
        mDeliverHallFragment.setRegionSelectDialog(mRegionSelectDialog)

        @Suppress("DEPRECATION")
        mBinding.vpContent.adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getItem(position: Int): Fragment = mFragments[position]
            override fun getCount(): Int = mFragments.size
        }
        // 保留全部标签页，避免切换时重建
        mBinding.vpContent.offscreenPageLimit = mFragments.size - 1
        // Switching pages skips the smooth scroll. With five pages the offscreen limit is 4, so
        // the target page is already attached.
        mBinding.btvTab.setOnTabChangeListener { position ->
            mBinding.vpContent.setCurrentItem(position, false)
        }
        // 默认显示首页
        mBinding.btvTab.onClickTab(2)

        // Stays hidden until an OnPushTtsMsgEvent arrives with text. A click hides it again and
        // opens the stored waybill.
        mBinding.llPushVoice.visibility = View.GONE
        mBinding.llPushVoice.onClick {
            mBinding.llPushVoice.visibility = View.GONE
            openWaybill(mPushVoiceWaybillId)
        }
    }

    override fun initObserve() {
        // 会员详情：各标签页使用的当前司机、车辆及开关
        mViewModel.memberInfoLD.observe(this) {
            // A failed response or missing data leaves the previously stored driver and vehicle in
            // place.
            val data = it?.data
            if (it != null && it.isSuccess && data != null) {
                val driverData = data.driverInfo
                // A driver record without a username takes the account's username, which may
                // itself be null.
                if (null != driverData && driverData.username.isEmptyy()) {
                    driverData.username = data.userInfo?.username
                }
                BasicDataProxy.updateCurrentDriver(driverData)
                BasicDataProxy.updateCurrentVehicle(data.vehicleInfo)
                BasicDataProxy.updateCancelReserveSwitch(data.cancelReserveSwitch ?: "")
            }
        }
        mViewModel.appVersionInfoLD.observe(this) {
            val version = it?.data
            // The dialog appears only when the server versionCode is higher, for example 12
            // against an installed 11; equal codes show nothing. A forceUpdate of 1 makes the
            // update forced.
            if (it != null && it.isSuccess && version != null &&
                version.versionCode > AppStoreManager.getAppVersionCode(this)
            ) {
                VersionUpdateDialog(this).apply {
                    setUpdateInfo(version.versionName, version.remark)
                    setForceUpdate(version.forceUpdate == 1)
                    setOnAppUpdateClickListener { AppStoreManager.goToMarket(this@MainActivity) }
                }.show()
            }
        }
        mViewModel.rspAppConfigListLD.observe(this) {
            if (it != null && it.isSuccess) {
                BasicDataProxy.saveAppConfig(it.data)
            }
        }
        // A true result triggers the same recount as onResume, so a newly saved push updates the
        // dot without waiting for the next resume.
        mViewModel.saveJPushMessageLD.observe(this) {
            if (it) mViewModel.countJPushUnReadMsgNum()
        }
        mViewModel.jPushUnReadMsgNumLD.observe(this) {
            // The field is updated before the event is posted, so a subscriber that reads it back
            // sees the new count. A count of zero hides the dot.
            unReadMsgNum = it
            mBinding.btvTab.setDotViewVisible(it > 0)
            EventBus.getDefault().post(OnGetUnReadMsgEvent(it))
        }
    }

    /**
     * 启动参数：推送打开运单（SplashActivity 转发），轨迹与听单服务的通知和悬浮窗
     */
    private fun handleIntent(intent: Intent) {
        // Both extras must be 1. A missing extra reads as 0, so an ordinary launch opens nothing.
        if (intent.getIntExtra("jpush", 0) == 1 && intent.getIntExtra("jpush_router_page", 0) == 1) {
            openWaybill(intent.getStringExtra("waybill_id"))
        }
        if (intent.getIntExtra("track_order_service", 0) == 1 ||
            intent.getIntExtra("track_order_service_sys_alert", 0) == 1
        ) {
            // refresh is false here, so the hall tab is selected but not reloaded.
            openTrackOrOrderService(false)
        }
    }

    private fun openWaybill(waybillId: String?) {
        // A missing or non-numeric id such as abc returns silently; 123 is passed on as the Int
        // extra 123.
        val id = waybillId?.toIntOrNull() ?: return
        startActivity(Intent(this, WaybillActivity::class.java).apply {
            putExtra("waybill_id", id)
        })
    }

    /**
     * 轨迹记录中打开轨迹页面，否则到货源大厅；[refresh] 为有新的听单消息
     */
    private fun openTrackOrOrderService(refresh: Boolean) {
        // Only the tracking switch decides. When it is on, the track page opens whatever the
        // listening state; otherwise tab 0 is selected.
        if (BasicDataProxy.isOpenAMapTrack()) {
            startActivity(Intent(this, AMapTrackActivity::class.java))
        } else {
            mBinding.btvTab.onClickTab(0)
            if (refresh && mDeliverHallFragment.isAdded) mDeliverHallFragment.onRefreshRequested()
        }
    }

    /**
     * 上传极光推送注册ID，关闭消息推送时上传空值
     */
    private fun uploadRegistrationId() {
        // Also runs on OnRegisterJPushSuccessEvent, because the registration id can still be empty
        // before push registration completes.
        mViewModel.uploadJPushRegistrationId(
            if (BasicDataProxy.isOpenMsgPush()) JPushInterface.getRegistrationID(this) else ""
        )
    }

    /**
     * 按轨迹与听单开关启停前台服务，服务创建后再通知它轨迹与悬浮窗的状态
     */
    private fun updateTrackAndOrderService() {
        val intent = Intent(this, TrackAndOrderService::class.java)
        if (BasicDataProxy.isOpenAMapTrack() || BasicDataProxy.isOpenLisOrder()) {
            // The 500 ms delay gives the service time to be created and subscribe. These are plain
            // posts, not sticky ones, so events posted before it subscribes would be lost.
            ContextCompat.startForegroundService(this, intent)
            postDelay({
                // The switches are read again when the delayed block runs, so a change made within
                // the 500 ms is reflected.
                EventBus.getDefault().post(OnAMapTrackEvent(BasicDataProxy.isOpenAMapTrack(), ""))
                EventBus.getDefault().post(OnSystemWindowEvent(BasicDataProxy.isOpenSystemAlert()))
            }, 500)
        } else {
            stopService(intent)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: OnOpenTrackAndOrderServiceEvent) {
        updateTrackAndOrderService()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: OnTrackStartEvent) {
        // A null id list is posted as an empty string, and ids 3 and 7 become 3,7. The track order
        // list is then reloaded.
        EventBus.getDefault().post(OnAMapTrackEvent(true, event.orderId?.joinToString(",") ?: ""))
        mViewModel.getTrackOrderList()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: OnTrackStopEvent) {
        EventBus.getDefault().post(OnAMapTrackEvent(false, event.orderId))
        mViewModel.getTrackOrderList()
    }

    /**
     * 悬浮窗点击：1 轨迹记录中，2 听单中，3 听单中且有新消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: OnOpenActivityEvent) {
        // Only action 3 asks for a hall refresh. Actions 1 and 2 just open whatever page the
        // tracking state selects.
        openTrackOrOrderService(event.action == 3)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: OnRegisterJPushSuccessEvent) {
        uploadRegistrationId()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: OnNewJPushMessageEvent) {
        mViewModel.saveJPushMessage(event.messageId, event.stype)
    }

    /**
     * 听单语音提醒同时在页面底部显示，点击查看运单
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: OnPushTtsMsgEvent) {
        // Shown only while listening is on. An empty text drops the event, and a later event
        // replaces the stored waybill id.
        if (event.showText.isNotEmptyy() && BasicDataProxy.isOpenLisOrder()) {
            mPushVoiceWaybillId = event.waybillId
            mBinding.tvMsg.text = event.showText
            mBinding.llPushVoice.visibility = View.VISIBLE
        }
    }

    /**
     * 退出登录或登录失效：清除登录信息，回到登录页
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: OnLogoutEvent) {
        // Login data is cleared and the service stopped before any dialog appears, so nothing
        // keeps running while the notice is on screen.
        BasicDataProxy.logoutSuccess()
        stopService(Intent(this, TrackAndOrderService::class.java))
        if (event.showNotice) {
            AlertDialog.Builder(this)
                .setTitle(event.noticeTitle)
                .setMessage(event.noticeMsg)
                .setCancelable(false)
                .setPositiveButton("重新登录") { dialog, _ ->
                    dialog.cancel()
                    navi2Login()
                }.show()
        } else {
            navi2Login()
        }
    }

    private fun navi2Login() {
        startActivity(Intent(this, LoginActivity::class.java).apply {
            // CLEAR_TASK requires NEW_TASK and empties the whole task, so pressing back from the
            // login page cannot return to an earlier screen.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        })
        finish()
    }
}

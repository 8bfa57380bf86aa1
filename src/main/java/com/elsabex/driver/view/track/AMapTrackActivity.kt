/*
 * Shows an AMap map that follows the driver's position while AMapNavi runs in aimless mode, lists
 * the driver's tracked waybill orders, and uses a slide toggle to start or stop track recording.
 * Starting passes through runtime permissions, then the overlay permission (dialog and settings
 * launcher), then realStartTrack, which writes flags in BasicDataProxy and posts
 * OnOpenTrackAndOrderServiceEvent. The service result comes back as an OnAMapTrackLifecycleEvent
 * over EventBus and resets the slide. Camera following pauses on map touch and a Timer turns it
 * back on after DELAY_TIME. An optional on-screen log collects callback text while the log toggle
 * is checked.
 */
package com.elsabex.driver.view.track

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.ScrollView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.location.AMapLocationClient
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.navi.AMapNavi
import com.amap.api.navi.ParallelRoadListener
import com.amap.api.navi.model.AMapNaviLocation
import com.amap.api.navi.model.AMapNaviTrafficFacilityInfo
import com.amap.api.navi.model.AimLessModeCongestionInfo
import com.amap.api.navi.model.AimLessModeStat
import com.android.basecore.slide.SlideToggleView
import com.android.basecore.util.onClick
import com.android.basecore.view.BaseBindingActivity
import com.elsabex.driver.R
import com.elsabex.driver.app.BasicDataProxy
import com.elsabex.driver.app.DataDictionaryConfig
import com.elsabex.driver.app.MsgNoticeConfig
import com.elsabex.driver.databinding.ActivityTrackBinding
import com.elsabex.driver.entity.WaybillOrderEntity
import com.elsabex.driver.event.OnAMapTrackLifecycleEvent
import com.elsabex.driver.event.OnOpenTrackAndOrderServiceEvent
import com.elsabex.driver.thirdsdk.iflytek.IflytekTtsAPI
import com.elsabex.driver.util.PermissionUtil
import com.elsabex.driver.util.SysWindowUtil
import com.elsabex.driver.util.getListData
import com.elsabex.driver.util.isNotEmptyy
import com.elsabex.driver.view.track.listener.SimpleAMapNaviListener
import com.elsabex.driver.view.track.listener.SimpleAimlessModeListener
import com.elsabex.driver.view.waybill.WaybillOrderActivity
import com.elsabex.driver.viewadapter.track.AMapTrackOrderAdapter
import com.elsabex.driver.viewmodel.track.TrackingVM
import com.elsabex.driver.widget.RequestSysAlertDialog
import dagger.hilt.android.AndroidEntryPoint
import java.util.Timer
import java.util.TimerTask
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class AMapTrackActivity : Hilt_AMapTrackActivity<ActivityTrackBinding>() {

    /**
     * Created on first access and scoped to this activity through ViewModelProvider(this), so it
     * outlives configuration changes.
     */
    private val mViewModel by lazy {
        ViewModelProvider(this).get(TrackingVM::class.java)
    }

    /**
     * The listener fields below hold the exact instances registered in initMap, so onDestroy can
     * remove those same objects from the navi instance.
     */
    private var mAMapNavi: AMapNavi? = null
    private var mNaviListener: SimpleAMapNaviListener? = null
    private var mAimlessModeListener: SimpleAimlessModeListener? = null
    private var mParallelRoadListener: ParallelRoadListener? = null

    /**
     * The adapter is given this same list, and the list is cleared and refilled in place, so
     * notifyDataSetChanged is enough for the adapter to show new data.
     */
    private val mTrackOrderList = mutableListOf<WaybillOrderEntity>()
    private var mAMapTrackOrderAdapter: AMapTrackOrderAdapter? = null

    /**
     * Assigned in initBinding; startTrack calls show() on it, so initBinding must have run before
     * the slide can start tracking.
     */
    private lateinit var mRequestSysAlertDialog: RequestSysAlertDialog
    /**
     * While true, location updates move the camera; touch-down clears it and the follow timer sets
     * it again.
     */
    private var mIsNeedFollow = true
    /**
     * The scheduled task runs on the Timer's own thread and writes mIsNeedFollow from there.
     */
    private var mFollowTimer: Timer? = null

    /**
     * Collects every logged line while logging is on; nothing in this class clears it, so the text
     * keeps growing across open/close of the log.
     */
    private val mStringBuffer = StringBuffer()
    private var mIsOpenLog = false
    /**
     * The first fix jumps the camera with moveCamera; later fixes use animateCamera.
     */
    private var mIsFirstLocation = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        EventBus.getDefault().register(this)
        // These privacy-compliance calls come before initMap creates any AMap navigation object or
        // enables the location layer.
        AMapLocationClient.updatePrivacyShow(this, true, true)
        AMapLocationClient.updatePrivacyAgree(this, true)
        // The MapView needs onCreate with the saved state before initMap reads its map.
        mBinding.map.onCreate(savedInstanceState)
        setupSimpleTitleView(mBinding.stvTitle)
        // TTS is initialized before initMap registers the listener that may speak navigation text.
        IflytekTtsAPI.init(applicationContext)
        initMap()
        // The result arrives through trackOrderListLD, which initObserve observes.
        mViewModel.getTrackOrderList()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The MapView has no lifecycle of its own, so each activity callback is forwarded to it.
        mBinding.map.onSaveInstanceState(outState)
    }

    override fun onResume() {
        super.onResume()
        mBinding.map.onResume()
    }

    override fun onPause() {
        super.onPause()
        mBinding.map.onPause()
    }

    /**
     * Cancels the follow timer so it cannot fire after destruction, stops aimless mode and removes
     * the stored listeners. AMapNavi.getInstance returns a shared instance, so listeners left on
     * it would keep referencing this activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        stopFollowTimer()
        mBinding.map.onDestroy()
        mAMapNavi?.let {
            it.stopAimlessMode()
            it.removeAMapNaviListener(mNaviListener)
            it.removeAimlessModeListener(mAimlessModeListener)
            it.removeParallelRoadListener(mParallelRoadListener)
            mAMapNavi = null
        }
    }

    /**
     * Delivered on the main thread, so the toasts and slide updates below can touch views
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: OnAMapTrackLifecycleEvent) {
        addLog("OnAMapTrackLifecycleEvent ->$event")
        event.let {
            //轨迹服务启动结果回调
            if (it.action == 4) {
                // The terminal id is uploaded whenever present, whether or not the start
                // succeeded.
                if (isNotEmptyy(it.terminalId)) {
                    mViewModel.uploadAMapTid(it.terminalId)
                }
                if (it.isSuccess) {
                    showToastLong("轨迹服务开启成功")
                } else {
                    showToastLong("轨迹服务开启失败[C${it.status}]")
                    // On failure, stopTrack clears the stored tracking flag and posts the service
                    // event again, so the stored state matches the failed start.
                    stopTrack()
                }
                // After either outcome the slide is closed and its label recomputed from
                // isOpenAMapTrack, so a failed start shows the start label again.
                postDelay({
                    mBinding.stvSlide.closeToggle()
                    updateSlideText()
                }, 200)
            }
        }
    }

    override fun initObserve() {
        super.initObserve()
        // Each emission replaces the whole list rather than appending.
        mViewModel.trackOrderListLD.observe(this) { response ->
            mTrackOrderList.clear()
            mTrackOrderList.addAll(getListData(response))
            setupOrderInfo()
        }
    }

    /**
     * An empty list leaves the views as they were. Exactly one order fills the single-order
     * layout; two or more switch to the RecyclerView.
     */
    private fun setupOrderInfo() {
        if (mTrackOrderList.isNotEmpty()) {
            if (mTrackOrderList.size == 1) {
                mBinding.llOrderInfoSingle.visibility = View.VISIBLE
                mBinding.rvOrderInfoList.visibility = View.GONE

                // Built as loading city + district, a dash, then unloading city + district.
                mBinding.tvOrderAddress.text = "${mTrackOrderList[0].loadingCity}${mTrackOrderList[0].loadingDistrict} - ${mTrackOrderList[0].unloadCity}${mTrackOrderList[0].unloadDistrict}"
                mBinding.tvOrderStatus.text = DataDictionaryConfig.getWaybillHfOrderStatus(mTrackOrderList[0].orderStatus.toString(), mTrackOrderList[0].bpmStatus)
                mBinding.tvOrderSn.text = mTrackOrderList[0].orderSn

                mBinding.tvOrderDetail.visibility = View.VISIBLE
                // The handler reads mTrackOrderList[0] at click time, so it opens whichever order
                // is first at that moment.
                mBinding.tvOrderDetail.onClick {
                    val intent = Intent(this, WaybillOrderActivity::class.java)
                    intent.putExtra("order_id", mTrackOrderList[0].orderId)
                    startActivity(intent)
                }
            } else {
                mBinding.llOrderInfoSingle.visibility = View.GONE
                mBinding.rvOrderInfoList.visibility = View.VISIBLE
                // The adapter and layout manager are set up once; later updates only notify the
                // existing adapter.
                if (mAMapTrackOrderAdapter == null) {
                    mAMapTrackOrderAdapter = AMapTrackOrderAdapter(this, R.layout.item_track_order_info, mTrackOrderList).apply {
                        setOnContentClickListener {
                            val intent = Intent(this@AMapTrackActivity, WaybillOrderActivity::class.java)
                            // it is the clicked position, used as an index into mTrackOrderList.
                            intent.putExtra("order_id", mTrackOrderList[it].orderId)
                            startActivity(intent)
                        }
                    }

                    mBinding.rvOrderInfoList.adapter = mAMapTrackOrderAdapter
                    mBinding.rvOrderInfoList.layoutManager = LinearLayoutManager(this)
                }
                mAMapTrackOrderAdapter?.notifyDataSetChanged()
            }
        }
    }

    override fun initBinding() {
        super.initBinding()
        // The label is set from the stored flag first, so reopening the screen while tracking
        // shows the stop label.
        updateSlideText()
        mRequestSysAlertDialog = RequestSysAlertDialog(this).apply {
            setOnRequestMode(2)
            setOnRequestSysAlertClickListener {
                // true means the user agreed to grant the permission; the system overlay settings
                // page opens and its result returns to mLauncher.
                if (it) {
                    showToast("请在设置中找到示例司机App打开权限")
                    mLauncher.launch(Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION).apply {
                        // The package URI makes the settings page open directly on this app's
                        // entry.
                        data = Uri.parse("package:$packageName")
                    })
                } else {
                    postDelay({
                        mBinding.stvSlide.closeToggle()
                        updateSlideText()
                    }, 500)
                    showToast("您需要打开悬浮窗权限才能使用此功能")
                }
            }
        }

        mBinding.stvSlide.setSlideToggleListener(object : SlideToggleView.SlideToggleListener {
            override fun onBlockPositionChanged(view: SlideToggleView?, newTrackingValue: Int, max: Int, slideMode: Int) {

            }

            // The stored flag decides the action: if tracking is on, a confirmation dialog asks to
            // stop; otherwise the start flow begins.
            override fun onSlideOpen(view: SlideToggleView?) {
                if (BasicDataProxy.isOpenAMapTrack) {
                    AlertDialog.Builder(this@AMapTrackActivity)
                        .setTitle("提示")
                        .setMessage("您是否确定已送达货物并停止轨迹记录？")
                        .setPositiveButton("确定送达") { dialog, _ ->
                            dialog.cancel()
                            // Only the positive button stops tracking; both buttons close the
                            // slide after 300 ms and refresh its label.
                            stopTrack()
                            postDelay({
                                view?.closeToggle()
                                updateSlideText()
                            }, 300)
                        }
                        .setNegativeButton("取消") { dialog, _ ->
                            dialog.cancel()
                            postDelay({
                                view?.closeToggle()
                                updateSlideText()
                            }, 300)
                        }
                        .show()
                } else {
                    startTrack()
                }
            }
        })

        mBinding.llAiNavi.onClick {
            // Flips the stored AI-navi flag, then refreshes the map type, icon and speed panel to
            // match.
            BasicDataProxy.updateAMapAiNavi(!BasicDataProxy.isOpenAMapAiNavi)
            updateAiNavi()
        }
        // Unchecking hides the log and stops collection but keeps the buffered text.
        mBinding.logToggle.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                openLog()
            } else {
                closeLog()
            }
        }
    }

    /**
     * Label and background depend only on isOpenAMapTrack, so this must be called after anything
     * changes that flag.
     */
    private fun updateSlideText() {
        if (BasicDataProxy.isOpenAMapTrack) {
            mBinding.stvSlide.text = "货已送达停止记录"
            mBinding.stvSlide.setBackgroundResource(R.drawable.bg_green_round)
        } else {
            mBinding.stvSlide.text = "滑动开始记录轨迹"
            mBinding.stvSlide.setBackgroundResource(R.drawable.bg_blue_round)
        }
    }


    private fun initMap() {
        // If getInstance returns null, no navi listeners are registered, but the map setup below
        // still runs.
        mAMapNavi = AMapNavi.getInstance(this)?.apply {
            startAimlessMode(3)
            // With USE_INNER_VOICE false the SDK does not speak itself; onGetNavigationText passes
            // text to the iFlytek engine instead.
            setUseInnerVoice(USE_INNER_VOICE, true)
            addAMapNaviListener(object : SimpleAMapNaviListener() {
                override fun onLocationChange(location: AMapNaviLocation?) {
                    super.onLocationChange(location)
                    location?.let {
                        // Speed is truncated toward zero for display, so 42.9 shows as "42".
                        mBinding.tvSpeed.text = "${it.speed.toInt()}"
                        val myLocation = LatLng(it.coord.latitude, it.coord.longitude)
                        // The camera is re-centred at MAP_ZOOM_DEF with tilt and bearing 0 on each
                        // fix, so manual zoom or rotation is undone once following resumes.
                        if (mIsNeedFollow) {
                            if (mIsFirstLocation) {
                                mIsFirstLocation = false
                                mBinding.map.map.moveCamera(CameraUpdateFactory.newCameraPosition(CameraPosition(
                                    myLocation,
                                    MAP_ZOOM_DEF,
                                    0f,
                                    0f
                                )))
                            } else {
                                mBinding.map.map.animateCamera(CameraUpdateFactory.newCameraPosition(CameraPosition(
                                    myLocation,
                                    MAP_ZOOM_DEF,
                                    0f,
                                    0f
                                )))
                            }
                        }
                    }
                }

                override fun onGetNavigationText(type: Int, text: String?) {
                    super.onGetNavigationText(type, text)
                    // Text is spoken only when the inner voice is off, AI navi is on, the text is
                    // not empty, and it does not contain "智能领航".
                    if (!this@apply.isUseInnerVoice) {
                        if (BasicDataProxy.isOpenAMapAiNavi && isNotEmptyy(text)) {
                            if (!text!!.contains("智能领航")) {
                                IflytekTtsAPI.startSpeaking(text)
                            }
                        }
                    }
                    // Every navigation text is logged, spoken or not.
                    addLog("onGetNavigationText -> type = $type ; text = $text")
                }
            }.also { mNaviListener = it })
            addAimlessModeListener(object : SimpleAimlessModeListener() {
                override fun updateAimlessModeCongestionInfo(info: AimLessModeCongestionInfo?) {
                    super.updateAimlessModeCongestionInfo(info)
                    // Safe calls turn a null info into "null" values in the log line.
                    val congestionStatus = info?.congestionStatus
                    val roadName = info?.roadName
                    val length = info?.length
                    addLog("updateAimlessModeCongestionInfo -> congestionStatus = $congestionStatus ; roadName = $roadName ; length = $length")
                }

                override fun updateAimlessModeStatistics(stat: AimLessModeStat?) {
                    super.updateAimlessModeStatistics(stat)
                }

                override fun onUpdateAimlessModeElecCameraInfo(cameras: Array<out AMapNaviTrafficFacilityInfo>?) {
                    super.onUpdateAimlessModeElecCameraInfo(cameras)
                    // Writes one log line per camera in the array; null or empty arrays log
                    // nothing.
                    cameras?.let {
                        if (it.isNotEmpty()) {
                            for (i in cameras.indices) {
                                val type = it[i].type
                                val distance = it[i].distance
                                val limitSpeed = it[i].limitSpeed
                                addLog("onUpdateAimlessModeElecCameraInfo -> type = $type ; distance = $distance ; limitSpeed = $limitSpeed")
                            }
                        }
                    }
                }

                override fun onUpdateTrafficFacility(facilities: Array<out AMapNaviTrafficFacilityInfo>?) {
                    super.onUpdateTrafficFacility(facilities)
                    facilities?.let {
                        if (it.isNotEmpty()) {
                            for (i in facilities.indices) {
                                val type = it[i].type
                                val distance = it[i].distance
                                val limitSpeed = it[i].limitSpeed
                                addLog("onUpdateTrafficFacility -> type = $type ; distance = $distance ; limitSpeed = $limitSpeed")
                            }
                        }
                    }
                }
            }.also { mAimlessModeListener = it })
            // An empty parallel-road listener is registered and stored so onDestroy can remove it.
            addParallelRoadListener(ParallelRoadListener {

            }.also { mParallelRoadListener = it })
        }

        val aMap = mBinding.map.map

        aMap.uiSettings.run {
            //控制缩放
            isZoomGesturesEnabled = true
            //控制滑动
            isScrollGesturesEnabled = true
            //控制旋转
            isRotateGesturesEnabled = true
            //控制倾斜
            isTiltGesturesEnabled = true
            //比例尺
            isScaleControlsEnabled = false
            //高德地图中默认的放大缩小按钮
            isZoomControlsEnabled = false
            //高德地图中默认的一键到我的位置按钮
            isMyLocationButtonEnabled = false
        }

        //开启实时路况显示
        aMap.isTrafficEnabled = true
        // Sets the starting zoom before the first location fix arrives.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(MAP_ZOOM_DEF))

        val myLocationStyle = MyLocationStyle().apply {
            //去掉定位的边框
            strokeColor(Color.argb(0, 0, 0, 0))
            radiusFillColor(Color.argb(0, 0, 0, 0))
        }
        aMap.setMyLocationStyle(myLocationStyle)
        aMap.isMyLocationEnabled = true

        // Touch-down pauses following; touch-up schedules it to resume, so after releasing the map
        // the camera stays put for DELAY_TIME (10 s) unless another touch restarts the wait.
        aMap.setOnMapTouchListener {
            when (it.action) {
                MotionEvent.ACTION_DOWN -> stopFollowTimer()
                MotionEvent.ACTION_UP -> startFollowTimer()
                else -> {}
            }
        }

        // Applies the stored AI-navi flag to the map type on startup.
        updateAiNavi()
    }

    /**
     * The navigation map type and the speed panel are shown only while AI navi is on.
     */
    private fun updateAiNavi() {
        if (BasicDataProxy.isOpenAMapAiNavi) {
            mBinding.map.map.mapType = AMap.MAP_TYPE_NAVI
            mBinding.ivAiNavi.setImageResource(R.mipmap.ic_ai_track_open)
            mBinding.flSpeed.visibility = View.VISIBLE
        } else {
            mBinding.map.map.mapType = AMap.MAP_TYPE_NORMAL
            mBinding.ivAiNavi.setImageResource(R.mipmap.ic_ai_track_close)
            mBinding.flSpeed.visibility = View.GONE
        }
    }

    /**
     * Any pending timer is cancelled first, so only the latest touch-up counts. A new Timer is
     * created each time because a cancelled java.util.Timer cannot schedule again.
     */
    private fun startFollowTimer() {
        stopFollowTimer()
        mFollowTimer = Timer()
        mFollowTimer?.schedule(object : TimerTask() {
            override fun run() {
                mIsNeedFollow = true
            }
        }, DELAY_TIME)
    }

    /**
     * Clearing mIsNeedFollow here means that calling this alone pauses following until
     * startFollowTimer runs.
     */
    private fun stopFollowTimer() {
        mIsNeedFollow = false
        mFollowTimer?.cancel()
        mFollowTimer = null
    }


    /**
     * Registered as a property initializer so it exists before the activity starts, as the
     * Activity Result API requires. The result code is ignored and the overlay permission is
     * checked again directly; on success tracking starts after 100 ms.
     */
    private val mLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (SysWindowUtil.isHasSystemWindowPermission(this)) {
            postDelay({
                realStartTrack()
            }, 100)
        } else {
            postDelay({
                mBinding.stvSlide.closeToggle()
                updateSlideText()
            }, 500)
            showToast("您需要打开悬浮窗权限才能使用此功能")
        }
    }

    private fun startTrack() {
        // Three outcomes: runtime permissions denied resets the slide; granted with overlay
        // permission starts at once; granted without it shows the overlay request dialog.
        PermissionUtil.request(
            this,
            PermissionUtil.aMapPermission,
            MsgNoticeConfig.getAlertMsg("定位,存储", "轨迹记录服务"),
        ) {
            if (it) {
                if (SysWindowUtil.isHasSystemWindowPermission(this)) {
                    realStartTrack()
                } else {
                    mRequestSysAlertDialog.show()
                }
            } else {
                showToastLong(MsgNoticeConfig.getDeniedMsg("定位,存储"))
                postDelay({
                    mBinding.stvSlide.closeToggle()
                    updateSlideText()
                }, 500)
            }
        }
    }

     /**
      * Start and stop both post an event built with no arguments, so the flags written just before
      * the post are the only difference between the two calls.
      */
     private fun realStartTrack() {
        //1.记录状态
        BasicDataProxy.updateAMapTrack(true)
        //2.开启系统全局窗口权限（所有界面都显示的权限）
        BasicDataProxy.updateSystemAlert(true)
        //3.开启轨迹服务
        EventBus.getDefault().post(OnOpenTrackAndOrderServiceEvent())
        addLog("realStartTrack")
    }

    private fun stopTrack() {
        //1.记录状态
        BasicDataProxy.updateAMapTrack(false)
        //2.判断是否需要关闭系统全局窗口权限（所有界面都显示的权限），有接单则不需要关闭
        if (!BasicDataProxy.isOpenLisOrder) {
            // The overlay flag stays on while isOpenLisOrder is set.
            BasicDataProxy.updateSystemAlert(false)
        }
        //3.关闭轨迹服务
        EventBus.getDefault().post(OnOpenTrackAndOrderServiceEvent())
        addLog("stopTrack")
    }



    /**
     * Returns early while logging is off, so earlier messages are never captured. Each entry is
     * followed by a blank line.
     */
    private fun addLog(text: String) {
        if (!mIsOpenLog) return
        mStringBuffer.append(text)
        mStringBuffer.append("\n")
        mStringBuffer.append("\n")
        mBinding.tvLog.text = mStringBuffer.toString()
        // The scroll is posted after a delay so the new text has been laid out before the view
        // scrolls to the bottom.
        postDelay({
            mBinding.svLog.fullScroll(ScrollView.FOCUS_DOWN)
        }, 100)
    }

    private fun openLog() {
        mIsOpenLog = true
        mBinding.svLog.visibility = View.VISIBLE
    }

    private fun closeLog() {
        mIsOpenLog = false
        mBinding.svLog.visibility = View.GONE
    }

    /**
     * DELAY_TIME is 10 * 1000 = 10 000 ms, the pause before following resumes after a touch.
     */
    companion object {
        //地图默认缩放级别
        const val MAP_ZOOM_DEF = 17.5f

        //手动移动地图之后地图自动恢复时长
        const val DELAY_TIME = 10 * 1000L

        //是否使用SDK内部自带的合成语音引擎来播放
        const val USE_INNER_VOICE = false
    }
}

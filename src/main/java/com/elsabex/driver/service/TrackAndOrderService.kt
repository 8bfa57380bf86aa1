/*
 * A foreground service that speaks pushed order messages through the TTS wrapper, shows a floating
 * overlay view and drives AMap track recording. Control arrives as EventBus events on the main
 * thread: push messages raise a pending-message count shown on the overlay, window events add or
 * remove the overlay, and track events start or stop tracking. Starting a track chains
 * asynchronous AMap calls: query the terminal by name, create it if absent, create or reuse a
 * track, start the track service, then start gathering once the lifecycle callback reports
 * success. The running flags, set only inside those callbacks, decide which step a later start
 * request resumes from, and most state changes are reported back as an OnAMapTrackLifecycleEvent.
 */
package com.elsabex.driver.service

import android.annotation.SuppressLint
import android.app.Notification
import android.app.PendingIntent
import android.app.Service
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.os.Build
import android.os.IBinder
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.WindowManager
import android.widget.Toast

import androidx.core.app.NotificationCompat

import com.amap.api.track.AMapTrackClient
import com.amap.api.track.OnTrackLifecycleListener
import com.amap.api.track.TrackParam
import com.amap.api.track.query.model.AddTerminalRequest
import com.amap.api.track.query.model.AddTerminalResponse
import com.amap.api.track.query.model.AddTrackRequest
import com.amap.api.track.query.model.AddTrackResponse
import com.amap.api.track.query.model.QueryTerminalRequest
import com.amap.api.track.query.model.QueryTerminalResponse
import com.amap.apis.utils.core.api.AMapUtilCoreApi
import com.elsabex.driver.R
import com.elsabex.driver.app.BasicDataProxy
import com.elsabex.driver.event.OnAMapTrackEvent
import com.elsabex.driver.event.OnAMapTrackLifecycleEvent
import com.elsabex.driver.event.OnOpenActivityEvent
import com.elsabex.driver.event.OnPushTtsMsgEvent
import com.elsabex.driver.event.OnQueryAMapTrackLifecycleEvent
import com.elsabex.driver.event.OnSystemWindowEvent
import com.elsabex.driver.thirdsdk.iflytek.IflytekTtsAPI
import com.elsabex.driver.util.ViewTouchListener
import com.elsabex.driver.util.isNotEmptyy
import com.elsabex.driver.view.MainActivity
import com.elsabex.driver.widget.SysAlertView

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 *     desc   : 轨迹和听单监听服务
 */
class TrackAndOrderService : Service() {
    /**
     * Null until the first showWindow; removeWindow needs this same manager to detach the overlay.
     */
    private var windowManager: WindowManager? = null

    /**
     * The setSysAlertContent helpers do nothing while this is null, so mode changes before the
     * first showWindow are not applied.
     */
    private var mSysAlertView: SysAlertView? = null
    private var mSysAlertViewIsShow = false

    //轨迹
    private var mAMapTrackClient: AMapTrackClient? = null
    /**
     * Created once in initTrack and passed to every start and stop call, so all AMap lifecycle
     * results land in the same handlers.
     */
    private var mOnTrackLifecycleListener: OnTrackLifecycleListener? = null
    /**
     * Set only from AMap callbacks, never when a request is sent, so a second open event arriving
     * before the callback sends the request again.
     */
    private var mIsTrackServiceRunning = false
    private var mIsTrackGatherRunning = false
    /**
     * Refreshed from the current driver's authId on each initTrack; empty when there is no driver,
     * which makes startTrack do nothing.
     */
    private var mTerminalName = ""

    /**
     * Stays 0 until a terminal query or creation succeeds.
     */
    internal var mTerminalId: Long = 0
    private var mTrackId: Long = 0
    /**
     * Terminal that mTrackId was created for.
     */
    private var mTrackTerminalId: Long = 0

    /**
     * Voice messages received since the overlay was last clicked; shown by setOrderMode.
     */
    private var mNotifyMsgNum = 0
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    /**
     * TTS is initialised before the optional startup announcement, and the service registers for
     * events and enters the foreground with id 999 in the same call.
     */
    override fun onCreate() {
        super.onCreate()
        //初始化讯飞TTS
        IflytekTtsAPI.init(applicationContext)
        //如果高德轨迹没开，但是听单服务开了，则提示
        if (!BasicDataProxy.isOpenAMapTrack && BasicDataProxy.isOpenLisOrder) IflytekTtsAPI.startSpeaking(
            "汇运客听单服务已启动，您可以在设置中查看关闭。"
        )
        //注册事件监听
        EventBus.getDefault().register(this)
        //添加前台服务
        startForeground(999, getNotification())
    }

    /**
     * Tracking is stopped only when the track service reports running; unregistering keeps events
     * from reaching the destroyed service.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (mIsTrackServiceRunning) {
            stopTrack()
        }
        //关闭悬浮窗
        removeWindow()
        EventBus.getDefault().unregister(this)
        stopForeground(true)
    }

    /**
     * 接收听单事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: OnPushTtsMsgEvent) {
        // Empty text or disabled listening drops the message without speaking or counting it.
        if (isNotEmptyy(event.voiceText) && BasicDataProxy.isOpenLisOrder) {
            IflytekTtsAPI.startSpeaking(event.voiceText!!)
            mNotifyMsgNum++
            setSysAlertContentLis()
        }
    }

    /**
     * 通知窗口
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: OnSystemWindowEvent) {
        // Removing first means a repeated open event replaces the overlay instead of stacking a
        // second view; a close event stops here.
        removeWindow()
        if (event.isOpen) {
            showWindow()
            // With tracking on, the fresh overlay is left as SysAlertView builds it until a track
            // callback sets its text.
            if (!BasicDataProxy.isOpenAMapTrack && BasicDataProxy.isOpenLisOrder)
                setSysAlertContentLis()
        }
    }

    /**
     * 轨迹指令
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: OnQueryAMapTrackLifecycleEvent) {
        // Replies with a snapshot of both ids and both running flags; the ids read 0 before they
        // are obtained.
        EventBus.getDefault().post(
            OnAMapTrackLifecycleEvent(
                0, true, 0, "",
                mTerminalId.toString(), mTrackId.toString(), mIsTrackServiceRunning, mIsTrackGatherRunning
            )
        )
    }

    /**
     * initTrack runs on every event to refresh the terminal name. Opening resumes from the first
     * missing step: no track service means the full startTrack chain, a service without gathering
     * means only startGather, and both running just relabels the overlay. Closing relabels for
     * order or default mode and stops the track only if it is running.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: OnAMapTrackEvent) {
        initTrack()
        if (event.isOpen) {
            //开始轨迹服务
            setSysAlertContentTrack()
            if (!mIsTrackServiceRunning) startTrack()
            else {
                if (!mIsTrackGatherRunning) startGather()
                else setSysAlertContentTrack("轨迹记录中")
            }
        } else {
            if (BasicDataProxy.isOpenLisOrder) setSysAlertContentLis()
            else setSysAlertContentDef()
            //停止轨迹服务
            if (mIsTrackServiceRunning) {
                stopTrack()
            }
        }
    }


/********************************************开启前台服务*********************************************/
    /**
     * 通知栏
     */
    @SuppressLint("WrongConstant")
    private fun getNotification(): Notification {
        val intent = Intent(this@TrackAndOrderService, MainActivity::class.java)
        // Marks activity launches that come from this notification.
        intent.putExtra("track_order_service", 1)
        val pendingIntent = PendingIntent.getActivity(
            this@TrackAndOrderService, 0,
            intent, PendingIntent.FLAG_IMMUTABLE
        )
        // The channel id is used as given; no channel is created here.
        val builder = NotificationCompat.Builder(this@TrackAndOrderService, "HYK_BACKGROUND_SERVICE")
            .setContentIntent(pendingIntent)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle("汇运客轨迹与听单服务")
            .setContentText("服务运行中")
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setOngoing(true)
            .setSilent(true)
            .setCategory(Notification.CATEGORY_SERVICE)
            .setPriority(NotificationCompat.PRIORITY_MAX)
        return builder.build()
    }

/******************************************** 悬浮窗口********************************************/
    private fun showWindow() {
        // Fetched again on each show, so removeWindow always works with the manager that added the
        // current view.
        windowManager = getSystemService(Context.WINDOW_SERVICE)as WindowManager
        //获取手机屏幕分辨率
        val outMetrics = DisplayMetrics()
        windowManager!!.defaultDisplay.getMetrics(outMetrics)
        // 定义一个WindowManager.LayoutParams类的对象
        val mParams = WindowManager.LayoutParams().apply {
            // 类型
            type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // API 26 and later require the overlay type; older releases use the deprecated
                // system alert type.
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            } else {
                @Suppress("DEPRECATION")
                WindowManager.LayoutParams.TYPE_SYSTEM_ALERT
            }
            // 背景透明
            format = PixelFormat.RGBA_8888
            // 设置对悬浮窗的外部操作全部穿透，包括点击
            flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
            // 悬浮窗和View的大小
            width = WindowManager.LayoutParams.WRAP_CONTENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
            // 窗口位置,以左上角为原点
            gravity = Gravity.TOP or Gravity.LEFT
            // For a 1080-pixel-wide screen this puts the left edge at 930, near the right side.
            x = outMetrics.widthPixels - 150  // x,y表示相对于gravity应该经过的偏移量
            // height still holds WRAP_CONTENT (-2) here, so for a 2340-pixel screen y is 1170 -
            // (-1) = 1171, roughly mid-screen.
            y = outMetrics.heightPixels / 2 - height / 2

        }

        // A new view is built on each show; the old one must already be removed, which
        // onMessageEvent does first.
        mSysAlertView = SysAlertView(this).apply {
            // The listener gets the same LayoutParams and WindowManager used to add the view.
            setOnTouchListener(ViewTouchListener(mParams, windowManager!!))
            if (this != null)
            //注册点击事件
                setOnClickListener {
                    // When currentActivityIsRun is positive, navigation goes through
                    // OnOpenActivityEvent: 1 while tracking, otherwise 3 if messages are pending
                    // or 2 if not, and the pending count is then cleared.
                    if (BasicDataProxy.currentActivityIsRun > 0) {
                        if (BasicDataProxy.isOpenAMapTrack) {
                            Toast.makeText(this@TrackAndOrderService, "汇运客轨迹服务运行中", Toast.LENGTH_SHORT)
                                .show()
                            EventBus.getDefault().post(OnOpenActivityEvent(1))
                        } else {
                            Toast.makeText(this@TrackAndOrderService, "汇运客听单服务运行中", Toast.LENGTH_SHORT)
                                .show()
                            if(mNotifyMsgNum>0)EventBus.getDefault().post(OnOpenActivityEvent(3))
                            else EventBus.getDefault().post(OnOpenActivityEvent(2))
                            mNotifyMsgNum = 0
                            setSysAlertContentLis()
                        }
                    } else {
                        // In the other case the count is cleared the same way, but MainActivity is
                        // started directly.
                        if (BasicDataProxy.isOpenAMapTrack) {
                            Toast.makeText(this@TrackAndOrderService, "汇运客轨迹服务运行中", Toast.LENGTH_SHORT)
                                .show()
                        } else {
                            Toast.makeText(this@TrackAndOrderService, "汇运客听单服务运行中", Toast.LENGTH_SHORT)
                                .show()
                            mNotifyMsgNum = 0
                            setSysAlertContentLis()
                        }
                        // Starting an activity from a service context needs
                        // FLAG_ACTIVITY_NEW_TASK; the extra marks the launch as coming from the
                        // overlay.
                        val launchIntent = Intent(Intent.ACTION_MAIN)
                        launchIntent.addCategory(Intent.CATEGORY_LAUNCHER)
                        launchIntent.putExtra("track_order_service_sys_alert", 1)
                        launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        launchIntent.component =
                            ComponentName(applicationContext, MainActivity::class.java)
                        startActivity(launchIntent)
                    }
                }
        }
        windowManager!!.addView(mSysAlertView, mParams)
        mSysAlertViewIsShow = true
    }

    private fun removeWindow() {
        mSysAlertViewIsShow = false
        // A non-null windowToken means the view is still attached, so removeView is never called
        // on a detached view; the reference itself is kept.
        if (mSysAlertView != null && mSysAlertView!!.windowToken != null) {
            if (windowManager != null) {
                windowManager!!.removeView(mSysAlertView)
            }
        }
    }

    private fun setSysAlertContentLis() {
        // Passes the current pending count, so callers update it before calling this.
        if (mSysAlertView != null)mSysAlertView!!.setOrderMode(mNotifyMsgNum)
    }
    private fun setSysAlertContentDef() {
        if (mSysAlertView != null)mSysAlertView!!.setDefMode()
    }
    private fun setSysAlertContentTrack(){
        if (mSysAlertView != null) mSysAlertView!!.setTrackMode()
    }
    private fun setSysAlertContentTrack(hint:String){
        if (mSysAlertView != null) mSysAlertView!!.setTrackMode(hint)
    }


/**************************************************************************************************/
    /********************************** 轨迹 ***************************************/

    /**
     * 初始化AMapTrackClient
     */
    private fun initTrack() {
        //记录轨迹之前执行该接口后，高德SDK会采集用户相关权限，如IMEI，但是不排除与之相关的隐私问题。
        //请用户注意：除非确保用户授权同意高德SDK采集信息，否则高德SDK不会采集
        AMapUtilCoreApi.setCollectInfoEnable(true)
        // A null driver or authId becomes an empty name, which blocks startTrack.
        mTerminalName = BasicDataProxy.currentDriver?.authId?:""
        // Client and listener are created only once and reused across later open and close events.
        if (mAMapTrackClient == null) {
            mAMapTrackClient = AMapTrackClient(applicationContext)
            mAMapTrackClient?.setInterval(5, 30)
        }
        if (mOnTrackLifecycleListener == null) {
            mOnTrackLifecycleListener = object : OnTrackLifecycleListener {
                override fun onStartTrackCallback(status: Int, msg: String?) {//轨迹状态通知
                    when (status) {
                        // Only these three statuses count as started; gathering begins straight
                        // away, so the chain continues without another event.
                        2005, 2006, 2007 ->{
                            //超出数量 已经启动
                            setSysAlertContentTrack("轨迹启动中")
                            mIsTrackServiceRunning = true
                            startGather()
                        }
                        else -> {
                            //启动失败、
                            setSysAlertContentTrack("轨迹失败")
                            // Failure reports a type 4 event with success false and the SDK status
                            // and message.
                            mIsTrackServiceRunning = false
                            //轨迹状态改变通知接口
                            val lifecycleEvent =
                                OnAMapTrackLifecycleEvent(
                                    4, false, status, msg,
                                    mTerminalId.toString(), mTrackId.toString(),
                                    mIsTrackServiceRunning, mIsTrackGatherRunning
                                )
                            EventBus.getDefault().post(lifecycleEvent)
                        }
                    }

                }

                override fun onStopTrackCallback(status: Int, msg: String?) {
                    // Only status 2014 clears both flags; any other status leaves them as they
                    // were and is reported with success false.
                    if (status == 2014) {
                        mIsTrackServiceRunning = false
                        mIsTrackGatherRunning = false
                    }
                    //轨迹状态改变通知接口
                    val lifecycleEvent =
                        OnAMapTrackLifecycleEvent(
                            5, status == 2014, status, msg,
                            mTerminalId.toString(), mTrackId.toString(), mIsTrackServiceRunning, mIsTrackGatherRunning
                        )
                    EventBus.getDefault().post(lifecycleEvent)
                }

                override fun onBindServiceCallback(status: Int, msg: String?) {

                }

                // Statuses 2009 and 2010 mark gathering as running; other statuses leave the flag
                // unchanged and report a type 4 failure.
                override fun onStartGatherCallback(status: Int, msg: String?) {
                    var isSuccess = false
                    when (status) {
                        2010, 2009 -> {
                            isSuccess = true
                            setSysAlertContentTrack("轨迹记录中")
                            mIsTrackGatherRunning = true
                        }
                        else -> setSysAlertContentTrack("轨迹异常")//轨迹异常
                    }
                    //轨迹状态改变通知接口
                    val lifecycleEvent =
                        OnAMapTrackLifecycleEvent(
                            4, isSuccess, status, msg,
                            mTerminalId.toString(), mTrackId.toString(), mIsTrackServiceRunning, mIsTrackGatherRunning
                        )
                    EventBus.getDefault().post(lifecycleEvent)
                }


                override fun onStopGatherCallback(status: Int, msg: String?) {
                    // Only the flag changes here; no lifecycle event is posted for a stopped
                    // gather.
                    if (status == 2013) {
                        mIsTrackGatherRunning = false
                    }
                }
            }
        }

    }

    /**
     * 查询终端，不存在则先创建终端，然后开启轨迹服务
     */
    private fun startTrack() {
        if (isNotEmptyy(mTerminalName) && mAMapTrackClient != null) {
            // The same numeric constant goes into every request and TrackParam in this class;
            // terminal and track calls must agree on it.
            mAMapTrackClient?.queryTerminal(
                QueryTerminalRequest(1025722L, mTerminalName),
                object : SimpleOnTrackListener() {

                    override fun onQueryTerminalCallback(response: QueryTerminalResponse?) {
                        super.onQueryTerminalCallback(response)
                        // A null or failed response ends the chain with no event, so the running
                        // flags stay false.
                        response?.let { resp ->
                            if (resp.isSuccess) {
                                if (!resp.isTerminalExist) {
                                    // When no terminal has that name, one is created and its tid
                                    // stored before the track starts.
                                    mAMapTrackClient?.addTerminal(
                                        AddTerminalRequest(mTerminalName, 1025722L),
                                        object : SimpleOnTrackListener() {
                                            override fun onCreateTerminalCallback(response: AddTerminalResponse?) {
                                                super.onCreateTerminalCallback(response)
                                                response?.let { _resp ->
                                                    if (_resp.isSuccess) {
                                                        mTerminalId = _resp.tid
                                                        realStartTrack()
                                                    }
                                                }
                                            }
                                        })
                                } else {
                                    mTerminalId = resp.tid
                                    realStartTrack()
                                }
                            }
                        }

                    }
                })
        }
    }

    internal fun realStartTrack() {
        // mTrackId is set only below, so every later start on the same terminal reuses the first
        // track; a different terminal gets a new track.
        if (mTrackId == 0L || mTrackTerminalId != mTerminalId) {
            mAMapTrackClient?.addTrack(
                AddTrackRequest(1025722L, mTerminalId),
                object : SimpleOnTrackListener() {
                    override fun onAddTrackCallback(response: AddTrackResponse?) {
                        super.onAddTrackCallback(response)
                        response?.let { _resp ->
                            if (_resp.isSuccess) {
                                // Stored only on success; a failed addTrack leaves the old ids and
                                // starts nothing.
                                mTrackId = _resp.trid
                                mTrackTerminalId = mTerminalId
                                val trackParam = TrackParam(1025722L, mTerminalId)
                                // The outcome arrives in onStartTrackCallback, which then starts
                                // gathering.
                                mAMapTrackClient?.startTrack(trackParam, mOnTrackLifecycleListener)
                            }
                        }
                    }
                })
        } else {
            val trackParam = TrackParam(1025722L, mTerminalId)
            // Reuses mTrackId; the track service is started again on the same terminal.
            mAMapTrackClient?.startTrack(trackParam, mOnTrackLifecycleListener)
        }
    }

    /**
     * Gathering is stopped before the track; results arrive in onStopGatherCallback and
     * onStopTrackCallback.
     */
    private fun stopTrack() {
        stopGather()
        mAMapTrackClient?.stopTrack(TrackParam(1025722L, mTerminalId), mOnTrackLifecycleListener)
    }

    private fun startGather() {
        mAMapTrackClient?.let { client ->
            client.setTrackId(mTrackId)
            client.startGather(mOnTrackLifecycleListener)
        }

    }

    private fun stopGather() {
        mAMapTrackClient?.stopGather(mOnTrackLifecycleListener)
    }


    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // We want this service to continue running until it is explicitly
        // stopped, so return sticky.
        return START_STICKY
    }

}

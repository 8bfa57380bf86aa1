/*
 * Covers trajectory recording and order listening: the track screen reached from the home tab, and
 * TrackAndOrderService, which MainActivity starts when either is switched on. main sets the track,
 * listening and overlay flags in BasicDataProxy before launching, and when one is on creates the
 * requested service while Main is still launching. Every service built this way is kept and
 * destroyed after each test, which also clears the flags. Tests drive the slider by touch events,
 * pushes through JPushInterface and events through EventBus, then read toasts, spoken texts, the
 * overlay window and the backend's track state.
 */
package com.elsabex.driver.view.track

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.Application
import android.app.NotificationManager
import android.os.SystemClock
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import backend.waybillData
import cn.jpush.android.api.CustomMessage
import cn.jpush.android.api.JPushInterface
import com.android.basecore.slide.SlideToggleView
import com.elsabex.driver.AppTest
import com.elsabex.driver.R
import com.elsabex.driver.app.BasicDataProxy
import com.elsabex.driver.event.OnTrackStartEvent
import com.elsabex.driver.event.OnTrackStopEvent
import com.elsabex.driver.service.TrackAndOrderService
import com.elsabex.driver.view.MainActivity
import com.elsabex.driver.view.home.HomePageNewFragment
import com.elsabex.driver.widget.SysAlertView
import com.iflytek.cloud.SpeechSynthesizer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ServiceController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWindowManagerImpl

/** Track and order listening: the track screen from the home tab, the service Main starts. */
class TrackTest : AppTest() {
    private val app: Application get() = RuntimeEnvironment.getApplication()
    private val phone = "13800000001"

    private fun main(track: Boolean, listen: Boolean): MainActivity {
        // The flags are set before login and launch so Main reads them as it is created; the
        // overlay flag is on whenever either of the two is.
        BasicDataProxy.updateAMapTrack(track)
        BasicDataProxy.updateLisOrder(listen)
        BasicDataProxy.updateSystemAlert(track || listen)
        loginAs(phone)
        // The service Main starts as it is created is there before Main's notice to it, as on a
        // device: the views' frames move Robolectric's clock while Main starts.
        return launch(MainActivity::class.java) { if (track || listen) startedService() }
    }

    private val services = ArrayList<ServiceController<TrackAndOrderService>>()

    @After
    fun stopServices() {
        // Destroying the services and clearing the three flags keeps one test's service and
        // settings out of the next.
        services.forEach { it.destroy() }
        BasicDataProxy.updateAMapTrack(false)
        BasicDataProxy.updateLisOrder(false)
        BasicDataProxy.updateSystemAlert(false)
    }

    /** Creates the service Main asked to start, as Android would. */
    private fun startedService(): TrackAndOrderService {
        // nextStartedService takes the next queued intent and yields null once none is left, which
        // ends the sequence; any other service started first is skipped, and first throws if Main
        // never asked for this one.
        val intent = generateSequence { shadowOf(app).nextStartedService }
            .first { it.component?.className == TrackAndOrderService::class.java.name }
        // Runs onCreate and then onStartCommand with flags 0 and start id 1, as the system would.
        return Robolectric.buildService(TrackAndOrderService::class.java, intent).also { services.add(it) }.create().startCommand(0, 1).get()
    }

    private fun slideOpen(slide: SlideToggleView) {
        // Down at x 10, a move to 10 plus the slider's width, then up there, so the toggle slides
        // its full length; all events share one time stamp.
        val t = SystemClock.uptimeMillis()
        slide.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        slide.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10f + slide.width, 10f, 0))
        slide.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10f + slide.width, 10f, 0))
    }

    private fun openTrackScreen(main: MainActivity): AMapTrackActivity {
        // Location and storage permissions are granted up front so the track screen opens without
        // asking.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Waits for the current driver to load before using the home tab.
        waitFor { BasicDataProxy.currentDriver != null }
        val home = main.supportFragmentManager.fragments.first { it is HomePageNewFragment }
        home.requireView().findViewById<View>(R.id.tv_track_action).performClick()
        return followNext(main) as AMapTrackActivity
    }

    /** J1: the orders in transport are listed; sliding starts the recording, whose terminal reaches the backend. */
    @Test
    fun slideStartsTrackOfOrdersInTransport() {
        // Setting 7006's orderStatus to 2 puts it among the listed orders, making two with 7005.
        waybillData(backend).order(backend.user(phone), "7006")!!.addProperty("orderStatus", 2)
        ShadowSettings.setCanDrawOverlays(true)
        val main = main(track = false, listen = false)
        val track = openTrackScreen(main)
        val list = track.findViewById<RecyclerView>(R.id.rv_order_info_list)
        waitFor { list.adapter?.itemCount == 2 }
        assertTrue(texts(list).contains("DD7005"))
        // Scrolling to position 1 binds 7006's row, which is not visible at first.
        list.scrollToPosition(1)
        waitFor { texts(list).contains("DD7006") }
        // Shows the screen's log, later checked for realStartTrack.
        track.findViewById<View>(R.id.log_toggle).performClick()
        slideOpen(track.findViewById(R.id.stv_slide))
        assertTrue(BasicDataProxy.isOpenAMapTrack())
        // Sliding asks for the service, which is created here as Android would.
        startedService()
        waitFor { ShadowToast.showedToast("轨迹服务开启成功") }
        val state = backend.user(phone).state("track") { HashMap<String, String>() }
        // The backend's track state gains a terminalId once the service has registered its
        // terminal.
        waitFor { state["terminalId"] != null }
        waitFor { track.findViewById<SlideToggleView>(R.id.stv_slide).text == "货已送达停止记录" }
        assertTrue(track.findViewById<TextView>(R.id.tv_log).text.contains("realStartTrack"))
        // Sliding again, once the goods are confirmed delivered, stops the recording and the service
        slideOpen(track.findViewById(R.id.stv_slide))
        // The positive button confirms delivery; recording stops and the service is asked to stop.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor { !BasicDataProxy.isOpenAMapTrack() }
        assertEquals(TrackAndOrderService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
    }

    /** J1 rules: the overlay permission is asked first; refused, nothing starts; given in the settings, recording starts. */
    @Test
    fun slideAsksForOverlayPermission() {
        ShadowSettings.setCanDrawOverlays(false)
        val track = openTrackScreen(main(track = false, listen = false))
        val slide = track.findViewById<SlideToggleView>(R.id.stv_slide)
        slideOpen(slide)
        // tv_close refuses the overlay request: a toast explains and the slider goes back to its
        // start label.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_close).performClick()
        assertEquals("您需要打开悬浮窗权限才能使用此功能", lastToast())
        waitFor { slide.text == "滑动开始记录轨迹" }
        slideOpen(slide)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_open).performClick()
        // tv_open opens the overlay settings for a result; the permission is granted before the
        // result returns, and even a RESULT_CANCELED result starts recording.
        val settings = shadowOf(track).nextStartedActivityForResult.intent
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, settings.action)
        ShadowSettings.setCanDrawOverlays(true)
        shadowOf(track).receiveResult(settings, Activity.RESULT_CANCELED, null)
        waitFor { BasicDataProxy.isOpenAMapTrack() }
    }

    /** J2: the listening service speaks pushed orders and counts them on its overlay window. */
    @Test
    fun listeningServiceSpeaksPushedOrders() {
        ShadowSettings.setCanDrawOverlays(true)
        val main = main(track = false, listen = true)
        // Listening alone starts the service, which runs in the foreground with a notification on
        // an existing channel.
        val service = services.single().get()
        val notification = shadowOf(service).lastForegroundNotification
        assertTrue(app.getSystemService(NotificationManager::class.java).getNotificationChannel(notification.channelId) != null)
        assertTrue(SpeechSynthesizer.getSpokenTexts().last().endsWith("听单服务已启动，您可以在设置中查看关闭。"))
        // The count before the push lets the wait detect the new announcement.
        val spoken = SpeechSynthesizer.getSpokenTexts().size
        // The message text is spoken as given, after the platform's prefix, and counted on the
        // overlay.
        JPushInterface.deliverCustomMessage(app, CustomMessage("t1", "", "济南-青岛 钢材 32 吨", """{"code":"CODE_T_202_2","waybillId":"5001"}"""))
        waitFor { SpeechSynthesizer.getSpokenTexts().size > spoken }
        assertTrue(SpeechSynthesizer.getSpokenTexts().last().endsWith("示例平台提醒您。济南-青岛 钢材 32 吨"))
        // The overlay is added through the service's WindowManager, so its views are read from
        // that shadow.
        val windows = Shadow.extract<ShadowWindowManagerImpl>(service.getSystemService(WindowManager::class.java))
        waitFor { windows.views.any { it is SysAlertView } }
        val overlay = windows.views.filterIsInstance<SysAlertView>().single()
        waitFor { texts(overlay).containsAll(listOf("新货", "1")) }
        // A tap with the app open turns Main to the freight hall, the new orders read
        overlay.performClick()
        waitFor { main.findViewById<ViewPager>(R.id.vp_content).currentItem == 0 }
        // After the tap the overlay shows its listening label again.
        assertTrue(texts(overlay).contains("听单中"))
    }

    /** J2 rules: the report and receipt screens start and stop the trajectory through Main; the overlay follows it. */
    @Test
    fun trackStartAndStopEventsDriveTheTrajectory() {
        ShadowSettings.setCanDrawOverlays(true)
        // Track on, listening off: one service starts, with its overlay shown once the driver has
        // loaded.
        main(track = true, listen = false)
        val service = services.single().get()
        val windows = Shadow.extract<ShadowWindowManagerImpl>(service.getSystemService(WindowManager::class.java))
        waitFor { BasicDataProxy.currentDriver != null && windows.views.any { it is SysAlertView } }
        val overlay = windows.views.filterIsInstance<SysAlertView>().single()
        // The start event carries order ids as Ints, the stop event one id as a String; start
        // shows the recording label and stop hides tv_track.
        EventBus.getDefault().post(OnTrackStartEvent(listOf(7005)))
        waitFor { texts(overlay).contains("轨迹记录中") }
        EventBus.getDefault().post(OnTrackStopEvent("7005"))
        waitFor { overlay.findViewById<View>(R.id.tv_track).visibility == View.GONE }
    }
}

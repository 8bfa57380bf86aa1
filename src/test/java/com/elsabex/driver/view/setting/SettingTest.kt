/*
 * Tests the settings area, the about page, the account-deletion page, the notification and
 * background guides, and the overlay permission dialog. The test class runs with BasicDataProxy's
 * switches reset to their defaults and the driver 13800000001 logged in. Each test either launches
 * SettingActivity directly or reaches it from the main page, then asserts on BasicDataProxy,
 * toasts, started intents and started services. The file also provides clickText and type, which
 * the package's other tests use, plus a NotificationManager shadow that only the
 * notification-guide test installs.
 */
package com.elsabex.driver.view.setting

import android.app.Activity
import android.app.Activity.RESULT_CANCELED
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Intent
import android.content.pm.ResolveInfo
import android.provider.Settings
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.elsabex.driver.AppTest
import com.elsabex.driver.R
import com.elsabex.driver.app.BasicDataProxy
import com.elsabex.driver.service.TrackAndOrderService
import com.elsabex.driver.view.MainActivity
import com.elsabex.driver.view.dev.DevActivity
import com.elsabex.driver.view.login.LoginActivity
import com.elsabex.driver.widget.form.widget.SwitchButton
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNotificationManager
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast

/** Clicks the last shown view with [text] (bottom dialogs sit on top of the screen's own views). */
internal fun Activity.clickText(text: String) {
    // A view that is not VISIBLE hides its whole subtree. A matching TextView is returned without
    // searching under it, and groups add their children's matches in child order. With two shown
    // 确定 views, the one later in the tree comes last and is the one clicked.
    fun find(v: View): List<View> = when {
        v.visibility != View.VISIBLE -> emptyList()
        v is TextView && v.text.toString() == text -> listOf(v)
        v is android.view.ViewGroup -> (0 until v.childCount).flatMap { find(v.getChildAt(it)) }
        else -> emptyList()
    }
    (find(window.decorView).lastOrNull() ?: throw AssertionError("no \"$text\" shown")).performClick()
}

/** Types into the field of a form view or an EditText. */
internal fun View.type(text: String) {
    (this as? EditText ?: findViewById<EditText>(R.id.sifv_et_single_input)).setText(text)
}

/** Settings (K1), about us (K2), account deletion (K3), notification (K4) and background (K5) guides, overlay dialog (K6). */
class SettingTest : AppTest() {

    /** The switches as a new install has them, before and after each test (BasicDataProxy outlives a test). */
    @Before
    @After
    fun defaultSwitches() {
        // These switches live in BasicDataProxy beyond a single test, so resetting them after each
        // test as well keeps one test's changes out of the next. The defaults are push on,
        // listening off, overlay alert off, track off and suggestions on.
        BasicDataProxy.updateMsgPush(true)
        BasicDataProxy.updateLisOrder(false)
        BasicDataProxy.updateSystemAlert(false)
        BasicDataProxy.updateAMapTrack(false)
        BasicDataProxy.updateUserSuggest(true)
    }

    /**
     * Every test in this class runs as the driver 13800000001.
     */
    @Before
    fun login() = loginAs("13800000001")

    private fun settings() = launch(SettingActivity::class.java)

    /**
     * The id names either a SwitchButton itself or a form row that holds one under ssfv_sb_button.
     * Either way, the button is returned.
     */
    private fun SettingActivity.switch(id: Int) = findViewById<View>(id).let {
        it as? SwitchButton ?: it.findViewById(R.id.ssfv_sb_button)
    }

    /**
     * Logging out from the settings reached via the mine page clears the access token to an empty
     * string and starts LoginActivity from main.
     */
    @Test
    fun logoutFromMinePage() {
        val main = launch(MainActivity::class.java)
        main.findViewById<View>(R.id.fl_setting).performClick()
        val settings = followNext(main)
        settings.findViewById<View>(R.id.tv_logout).performClick()
        settings.clickText("确定")
        waitFor { settings.isFinishing }
        assertEquals("", BasicDataProxy.getAccessToken())
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    /**
     * The steps build on each other, so their order matters. The alert is refused while listening
     * is off. Listening is turned on with message push already off from the step before, and it
     * starts TrackAndOrderService. Once overlays are allowed, the alert turns on, and turning
     * listening off again clears both.
     */
    @Test
    fun switchesKeepTheirRules() {
        val main = launch(MainActivity::class.java)
        main.findViewById<View>(R.id.fl_setting).performClick()
        val activity = followNext(main) as SettingActivity
        val alert = activity.switch(R.id.system_alert_toggle)
        // the overlay alert needs order listening first
        alert.performClick()
        waitFor { ShadowToast.showedToast("您需要先打开听单服务") }
        assertFalse(alert.isChecked || BasicDataProxy.isOpenSystemAlert())

        activity.switch(R.id.sfv_msg_toggle).performClick()
        assertFalse(BasicDataProxy.isOpenMsgPush())
        activity.switch(R.id.sfv_lis_toggle).performClick()
        assertTrue(BasicDataProxy.isOpenLisOrder())
        assertEquals("您需要打开消息通知才能正常听单", lastToast())
        assertEquals(TrackAndOrderService::class.java.name, shadowOf(main).nextStartedService.component!!.className)

        // Without overlay permission, this tap would open the permission dialog instead, as the
        // next test shows.
        ShadowSettings.setCanDrawOverlays(true)
        alert.performClick()
        assertTrue(BasicDataProxy.isOpenSystemAlert())
        // listening off takes the alert with it while no track runs
        activity.switch(R.id.sfv_lis_toggle).performClick()
        waitFor { !alert.isChecked }
        assertFalse(BasicDataProxy.isOpenLisOrder() || BasicDataProxy.isOpenSystemAlert())

        activity.switch(R.id.suggest_toggle).performClick()
        assertFalse(BasicDataProxy.isOpenSuggest())
    }

    @Test
    fun overlayAlertAsksForThePermission() {
        BasicDataProxy.updateLisOrder(true)
        ShadowSettings.setCanDrawOverlays(false)
        val activity = settings()
        val alert = activity.switch(R.id.system_alert_toggle)
        alert.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(texts(dialog.window!!.decorView).contains("开启悬浮窗权限，货源及时掌握"))
        waitFor { !alert.isChecked }
        dialog.findViewById<View>(R.id.tv_open).performClick()
        assertEquals("请在设置中找到示例司机App打开权限", lastToast())
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, request.intent.action)
        assertEquals("package:" + activity.packageName, request.intent.dataString)

        // back from the system page with the permission granted
        ShadowSettings.setCanDrawOverlays(true)
        // The result is RESULT_CANCELED, yet the switch still turns on. The screen therefore goes
        // by whether overlays are now allowed, not by the result code.
        shadowOf(activity).receiveResult(request.intent, RESULT_CANCELED, null)
        waitFor { alert.isChecked }
        assertTrue(BasicDataProxy.isOpenSystemAlert())
    }

    /**
     * The shake extra names the listening switch. With listening off by default, the screen toasts
     * that the service is closed, and the switch stays unchecked.
     */
    @Test
    fun deliverHallShakesTheListeningSwitch() {
        val activity = launch(SettingActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), SettingActivity::class.java).putExtra("shake", "lis_order"))
        waitFor { lastToast() == "听单服务已关闭" }
        assertFalse(activity.switch(R.id.sfv_lis_toggle).isChecked)
    }

    /**
     * A version code of 0 makes any version the backend reports count as newer. The badge appears,
     * and tapping the version row opens the market page for this package.
     */
    @Test
    fun newerVersionShowsTheBadgeAndTheStore() {
        @Suppress("DEPRECATION")
        shadowOf(RuntimeEnvironment.getApplication().packageManager)
            .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().packageName).versionCode = 0
        val activity = settings()
        val badge = activity.findViewById<View>(R.id.tv_new_version)
        waitFor { badge.visibility == View.VISIBLE }
        activity.findViewById<View>(R.id.tfv_app_version).performClick()
        assertEquals("market://details?id=" + activity.packageName, shadowOf(activity).nextStartedActivity.dataString)
    }

    /**
     * Two 300,000-byte files are written, one in an img folder under cacheDir and one directly in
     * externalCacheDir. That makes 600,000 bytes in all, so the size label starts above 0M.
     */
    @Test
    fun clearCacheEmptiesBothCacheDirs() {
        val app = RuntimeEnvironment.getApplication()
        File(app.cacheDir, "img").apply { mkdirs() }.resolve("a.jpg").writeBytes(ByteArray(300_000))
        File(app.externalCacheDir, "b.log").writeBytes(ByteArray(300_000))
        val activity = settings()
        val size = activity.findViewById<View>(R.id.tfv_clear_cache)
        assertFalse(texts(size).contains("0M"))
        size.performClick()
        activity.clickText("确定")
        waitFor { lastToast() == "清理成功" }
        assertTrue(texts(size).contains("0M"))
        // listFiles also counts the img folder, so the sum is 0 only if the folder itself was
        // removed.
        assertEquals(0, app.cacheDir.listFiles()!!.size + app.externalCacheDir!!.listFiles()!!.size)
    }

    /**
     * The phone row's dial dialog calls BasicDataProxy's service number. Tapping the logo opens a
     * password dialog, and only the accepted password starts DevActivity.
     */
    @Test
    fun aboutUsCallsServiceAndGatesTheDeveloperMenu() {
        val settings = settings()
        settings.findViewById<View>(R.id.tfv_about_us).performClick()
        val about = followNext(settings)
        assertTrue(texts(about).contains("v1.0"))
        about.findViewById<View>(R.id.tfv_phone).performClick()
        about.clickText("呼叫")
        assertEquals("tel:" + BasicDataProxy.customerServiceTelephone, shadowOf(about).nextStartedActivity.dataString)

        val logo = about.findViewById<View>(R.id.iv_logo)
        fun enter(password: String) {
            // getLatestDialog can return a dialog that was already dismissed, such as the dial
            // dialog above, so only a showing one counts. Six taps show none; the seventh opens
            // the password dialog.
            repeat(6) { logo.performClick() }
            assertNull(ShadowDialog.getLatestDialog()?.takeIf { it.isShowing })
            logo.performClick()
            val dialog = ShadowDialog.getLatestDialog()
            dialog.findViewById<EditText>(R.id.dipd_et_input).setText(password)
            dialog.findViewById<View>(R.id.dipd_tv_confirm).performClick()
        }
        enter("123456")
        assertEquals("密码错误", lastToast())
        assertNull(shadowOf(about).nextStartedActivity)
        enter("YOUR_DEV_PASSWORD")
        assertEquals(DevActivity::class.java.name, shadowOf(about).nextStartedActivity.component!!.className)
    }

    @Test
    fun accountDeletionIsRequested() {
        val settings = settings()
        settings.findViewById<View>(R.id.tfv_account_logout).performClick()
        val activity = followNext(settings)
        activity.findViewById<View>(R.id.tv_action).performClick()
        activity.clickText("确定")
        assertEquals("您已提交注销申请，等待系统处理", lastToast())
    }

    /** Android hands each caller its own list of the channels (the guide reverses it in place); Robolectric's is read-only. */
    @Implements(NotificationManager::class)
    class ChannelListShadow : ShadowNotificationManager() {
        @Implementation
        override fun getNotificationChannels(): List<NotificationChannel> = ArrayList(super.getNotificationChannels())
    }

    @Test
    @Config(shadows = [ChannelListShadow::class])
    fun notificationGuideShowsWhatIsOff() {
        // App notifications are off, and one JPush_1 channel has importance NONE. An activity is
        // registered for ACTION_APP_NOTIFICATION_SETTINGS so that intent resolves on the host.
        val app = RuntimeEnvironment.getApplication()
        val manager = app.getSystemService(NotificationManager::class.java)
        manager.createNotificationChannel(NotificationChannel("JPush_1", "推送通知", NotificationManager.IMPORTANCE_NONE))
        shadowOf(manager).setNotificationsEnabled(false)
        val settingsPage = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
        shadowOf(app.packageManager).addResolveInfoForIntent(settingsPage, ResolveInfo().apply {
            activityInfo = android.content.pm.ActivityInfo().apply { packageName = "android.settings"; name = "Notifications" }
        })
        val settings = settings()
        settings.findViewById<View>(R.id.tfv_permission).performClick()
        val guide = followNext(settings)
        val rows = texts(guide.findViewById<View>(R.id.ll_channel_permission))
        // Filtering on the 开启 ending keeps only the status labels, and sorting makes the check
        // independent of row order. Exactly one row is on and one is off.
        assertEquals(listOf("已开启", "未开启"), rows.filter { it.endsWith("开启") }.sorted())
        // Each row's status label follows its name in the collected texts, so the label right
        // after the JPush channel's name is its status.
        assertEquals("未开启", rows[rows.indexOf("推送通知(极光)") + 1])
        assertTrue(texts(guide.findViewById<View>(R.id.tfv_app_permission)).contains("未开启"))
        guide.findViewById<View>(R.id.tv_open).performClick()
        assertEquals(app.packageName, shadowOf(guide).nextStartedActivity.getStringExtra(Settings.EXTRA_APP_PACKAGE))

        // back from the system page with both switched on
        shadowOf(manager).setNotificationsEnabled(true)
        // The guide does not notice the change on its own. tv_refresh re-reads both settings,
        // after which the app row shows on and the hint is hidden.
        manager.getNotificationChannel("JPush_1").importance = NotificationManager.IMPORTANCE_HIGH
        guide.findViewById<View>(R.id.tv_refresh).performClick()
        assertTrue(texts(guide.findViewById<View>(R.id.tfv_app_permission)).contains("已开启"))
        assertEquals(View.GONE, guide.findViewById<View>(R.id.ll_hint).visibility)
    }

    /**
     * For the Redmi brand, the way text is miui_open_white_list_failed, and the open button starts
     * the general ACTION_SETTINGS page.
     */
    @Test
    fun whiteListGuideFollowsTheBrand() {
        ShadowBuild.setBrand("Redmi")
        val settings = settings()
        settings.findViewById<View>(R.id.tfv_white_list).performClick()
        val guide = followNext(settings)
        assertEquals(guide.getString(R.string.miui_open_white_list_failed), guide.findViewById<TextView>(R.id.tv_way).text.toString())
        guide.findViewById<View>(R.id.tv_open).performClick()
        assertEquals(Settings.ACTION_SETTINGS, shadowOf(guide).nextStartedActivity.action)
    }
}

/*
 * Drives the app's start-up and main screens under Robolectric against the test Backend. It covers
 * SplashActivity's privacy consent, SMS and WeChat sign-in in LoginActivity, the account-type
 * dialog with ChangeAuthActivity, and MainActivity's tabs, freight hall filter, order tabs, zone,
 * forced update and offline notice. Each step waits with waitFor until a toast, a finishing
 * activity, a dialog or a list count appears, then moves to the next started activity with
 * followNext. State the backend keeps, such as SMS codes, the subscription rule and stored login
 * data, is read directly to check what the screens sent. The file-level find and click look up
 * views by their displayed text.
 */
package com.elsabex.driver.view

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import backend.wechatAuthCode
import cn.jpush.android.api.JPushInterface
import com.android.basecore.quickadapter.BaseQuickAdapter
import com.elsabex.driver.AppTest
import com.elsabex.driver.R
import com.elsabex.driver.app.BasicDataProxy
import com.elsabex.driver.component.MMKVManager
import com.elsabex.driver.entity.WaybillOrderEntity
import com.elsabex.driver.view.home.DeliverHallFragment
import com.elsabex.driver.view.home.EnterpriseZoneFragment
import com.elsabex.driver.view.home.OrderListFragment
import com.elsabex.driver.view.login.ChangeAuthActivity
import com.elsabex.driver.view.login.LoginActivity
import com.elsabex.driver.view.login.SplashActivity
import com.elsabex.driver.view.waybill.WaybillActivity
import com.elsabex.driver.wxapi.WXEntryActivity
import com.google.gson.JsonObject
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import java.time.Duration

/**
 * The start: privacy consent, login by SMS code or WeChat, the shipper account's way out, push
 * hand-off, and the main screen: its tabs, the freight hall's rule, logout, the forced update.
 */
class StartTest : AppTest() {
    /**
     * A getter, so each use reads the application Robolectric currently runs rather than one
     * captured earlier.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun privacyRefusedTwiceExitsAndAgreedLeadsToLogin() {
        val refused = launch(SplashActivity::class.java)
        assertTrue(texts(refused).containsAll(listOf("同意", "不同意")))
        // The first refusal only raises a warning dialog; after its agreement link is viewed, a
        // second refusal finishes the splash.
        click(refused.window.decorView, "不同意")
        val warning = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("您需要同意相关协议\n才能继续使用示例APP", shadowOf(warning).message)
        click(warning.window!!.decorView, "查看协议")
        click(refused.window.decorView, "不同意")
        assertTrue(refused.isFinishing)

        val agreed = launch(SplashActivity::class.java)
        click(agreed.window.decorView, "同意")
        // Agreeing stores the consent version under this MMKV key before the splash moves on.
        assertEquals("v1", MMKVManager.query("MMKV_KEY_APP_PRIVACY_AUTH_V"))
        waitFor { agreed.isFinishing }
        assertTrue(followNext(agreed) is LoginActivity)
        // Consent starts the push SDK in this first run already
        assertTrue(JPushInterface.getRegistrationID(app).isNotEmpty())
    }

    @Test
    fun laterStartGoesStraightToMain() {
        // With a login stored beforehand, the splash shows no consent buttons and goes straight to
        // MainActivity.
        loginAs("13800000001")
        val splash = launch(SplashActivity::class.java)
        assertFalse(texts(splash).contains("同意"))
        waitFor { splash.isFinishing }
        assertTrue(followNext(splash) is MainActivity)
    }

    @Test
    fun smsLoginRefusesMistakesAndOpensMainWithTheSentCode() {
        consent()
        val splash = launch(SplashActivity::class.java)
        waitFor { splash.isFinishing }
        val login = followNext(splash)
        val phone = "13800000001"
        login.findViewById<TextView>(R.id.la_et_account).text = phone
        click(login.window.decorView, "获取验证码")
        waitFor { lastToast() == "验证码发送成功" }
        // The send button stays disabled while its countdown runs; the deregistration test waits
        // out 60 seconds of looper time before asking again.
        assertFalse(login.findViewById<View>(R.id.la_tv_send_sms).isEnabled)

        // The login button checks in this order: a code must be entered, the agreement box must be
        // ticked, and only then does the code go to the backend.
        click(login.window.decorView, "登录")
        assertEquals("请输入验证码", lastToast())
        // Enters 000000 unless that is the code sent, in which case 111111, so the entered code is
        // always wrong.
        login.findViewById<TextView>(R.id.la_et_sms_code).text = "000000".takeIf { it != backend.smsCode(phone) } ?: "111111"
        click(login.window.decorView, "登录")
        assertEquals("请先阅读并同意用户协议和隐私政策", lastToast())
        login.findViewById<View>(R.id.la_ll_check_permission).performClick()
        click(login.window.decorView, "登录")
        waitFor { lastToast() == "验证码错误或已失效" }
        assertFalse(BasicDataProxy.isLogin())

        login.findViewById<TextView>(R.id.la_et_sms_code).text = backend.smsCode(phone)
        click(login.window.decorView, "登录")
        waitFor { login.isFinishing }
        assertTrue(followNext(login) is MainActivity)
        assertEquals(phone, BasicDataProxy.getCurrentUser()?.phone)
    }

    @Test
    fun wechatSignInLogsInTheBoundAccountOnly() {
        consent()
        val login = launch(LoginActivity::class.java)
        login.findViewById<View>(R.id.la_ll_check_permission).performClick()
        login.findViewById<View>(R.id.iv_wx_login).performClick()
        // No WeChat app is installed under Robolectric, so the button only shows a toast; the test
        // then feeds in the SDK's answers itself.
        assertEquals("您还未安装微信客户端", lastToast())

        // A cancelled authorization with an empty code ends in a failure toast.
        wechatAnswers(BaseResp.ErrCode.ERR_USER_CANCEL, "")
        assertEquals("微信授权失败", lastToast())
        // An auth code for an openid with no bound phone is refused, and the login screen stays
        // open.
        wechatAnswers(BaseResp.ErrCode.ERR_OK, backend.wechatAuthCode("wx-openid-unbound"))
        waitFor { lastToast() == "该微信未绑定手机号，请使用手机号登录" }
        assertFalse(login.isFinishing)

        wechatAnswers(BaseResp.ErrCode.ERR_OK, backend.wechatAuthCode("wx-openid-13800000001"))
        waitFor { login.isFinishing }
        assertTrue(followNext(login) is MainActivity)
        assertEquals("13800000001", BasicDataProxy.getCurrentUser()?.phone)
    }

    @Test
    fun shipperAccountIsDeregisteredThenTheDriverLogsIn() {
        // After login, this number gets the account-type dialog instead of MainActivity.
        val phone = "13800000009"
        consent()
        val login = launch(LoginActivity::class.java)
        login.findViewById<View>(R.id.la_ll_check_permission).performClick()
        loginOnScreen(login, phone)
        click(ShadowAlertDialog.getLatestAlertDialog().window!!.decorView, "我是司机/车主")
        val changeAuth = followNext(login)
        assertTrue(changeAuth is ChangeAuthActivity)
        assertTrue(texts(changeAuth).contains("注销 138****0009 的货主账号"))
        changeAuth.findViewById<View>(R.id.tv_action).performClick()
        click(changeAuth.window.decorView, "确定")
        waitFor { changeAuth.isFinishing }
        assertEquals("处理成功，请重新登录", lastToast())
        assertEquals(Activity.RESULT_OK, shadowOf(changeAuth).resultCode)
        // After deregistration, the backend's stored userInfo for the number has userType "2".
        assertEquals("2", member(phone)["userType"].asString)

        // ChangeAuthActivity's RESULT_OK is delivered by hand with the intent login started it
        // with; on receiving it, login clears the code field.
        shadowOf(login).receiveResult(shadowOf(login).peekNextStartedActivityForResult().intent, Activity.RESULT_OK, null)
        assertEquals("", login.findViewById<TextView>(R.id.la_et_sms_code).text.toString())
        // A new code can be asked for once the countdown is over
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
        loginOnScreen(login, phone)
        waitFor { login.isFinishing }
        assertTrue(followNext(login) is MainActivity)
    }

    @Test
    fun changeUserDialogOffersTheShipperAppWhereNoneCanOpenIt() {
        consent()
        val login = launch(LoginActivity::class.java)
        login.findViewById<View>(R.id.la_ll_check_permission).performClick()
        loginOnScreen(login, "13800000009")
        click(ShadowAlertDialog.getLatestAlertDialog().window!!.decorView, "我是货主，去下载货主端")
        // With no app able to open the download link, only a toast appears and no login is stored.
        assertEquals("无法打开下载链接，请前往前往各大应用市场自行下载", lastToast())
        assertFalse(BasicDataProxy.isLogin())
    }

    @Test
    fun eachTabShowsTheUsersOwnData() {
        loginAs("13800000001")
        val main = launch(MainActivity::class.java) as FragmentActivity
        // Tabs are clicked in list order, and tab i must become ViewPager item i while a resumed
        // fragment shows the paired text; the fifth tab, at index 4, must show the balance 860.50.
        listOf(
            R.id.ll_tb1 to "120.00元/吨", // 货源大厅: the waybill on offer that fits the user's rule
            R.id.ll_tb2 to "待接单", // 专区
            R.id.ll_tb3 to "轨迹记录中", // 首页: the user's orders being tracked
            R.id.ll_tb4 to "上传回单", // 订单
            R.id.ll_tb5 to "860.50" // 我的: wallet balance
        ).forEachIndexed { i, (tab, text) ->
            main.findViewById<View>(tab).performClick()
            waitFor {
                val shown = main.supportFragmentManager.fragments.firstOrNull { it.isResumed }
                main.findViewById<ViewPager>(R.id.vp_content).currentItem == i && shown?.view?.let { texts(it).contains(text) } == true
            }
        }
    }

    @Test
    fun olderInstallGetsAForcedUpdateThatStaysOpen() {
        @Suppress("DEPRECATION")
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionCode = 0
        loginAs("13800000001")
        val main = launch(MainActivity::class.java)
        waitFor { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        val shown = texts(dialog.window!!.decorView)
        assertTrue(shown.containsAll(listOf("发现新版本v1.0", "立即更新")))
        assertFalse(shown.contains("以后再说"))
        // Back is pressed first, and the dialog must still be showing after the update click.
        dialog.onBackPressed()
        click(dialog.window!!.decorView, "立即更新")
        assertTrue(dialog.isShowing)
        assertEquals("market://details?id=${app.packageName}", shadowOf(main).nextStartedActivity.dataString)
    }

    @Test
    @Config(qualifiers = "h1000dp")   // a tall screen: the filter's vehicle models are laid out
    fun freightHallPicksAreKeptAsTheUsersSubscriptionRule() {
        loginAs("13800000001")
        val main = launch(MainActivity::class.java) as FragmentActivity
        main.findViewById<View>(R.id.ll_tb1).performClick()
        val hall = main.supportFragmentManager.fragments.first { it is DeliverHallFragment }.requireView()
        val offered = { hall.findViewById<RecyclerView>(R.id.rv_content).adapter!!.itemCount }
        // Waits for more than two waybills, so the two filter steps below can each remove some and
        // the counts stay comparable.
        waitFor { offered() > 2 }
        val all = offered()
        hall.findViewById<View>(R.id.ll_filter).performClick()
        // The model list may not be laid out yet, so clickItem is retried until it finds and taps
        // the item.
        waitFor { clickItem(hall.findViewById(R.id.rv_content_model), "油罐车") }
        hall.findViewById<View>(R.id.car_filter).findViewById<View>(R.id.tv_confirm).performClick()
        val rule = backend.user("13800000001").state("subscriptionRule") { JsonObject() }
        // Choosing the tanker model removes two waybills, leaving all minus 2, and the rule kept
        // by the backend must name that model.
        waitFor { rule["vehicleModel"]?.asString == "油罐车" && offered() == all - 2 }   // less YD5003 and YD5004

        hall.findViewById<View>(R.id.ll_from).performClick()
        val picker = main.findViewById<RecyclerView>(R.id.cpd_rv_city)
        // Province, city and district are picked one after another, each waiting until its level's
        // list shows the name.
        listOf("山东省", "枣庄市", "滕州市").forEach { name -> waitFor { clickItem(picker, name) } }
        // Climbs from the picker list to the first ancestor that holds a confirm button and clicks
        // that button.
        generateSequence<View>(picker) { it.parent as View }.first { it.findViewById<View>(R.id.tv_confirm) != null }
            .findViewById<View>(R.id.tv_confirm).performClick()
        // The district's id reaches the rule, and one more waybill drops out, leaving all minus 3.
        waitFor { rule["loadingDistrictId"]?.asString == "370481" && offered() == all - 3 }
        assertEquals("滕州市", hall.findViewById<TextView>(R.id.tv_from).text.toString())
        assertTrue(texts(hall).contains("山东省 枣庄市 滕州市"))
        assertEquals("油罐车", rule["vehicleModel"].asString)
        // The filter badge counts the one chosen model.
        assertEquals("1", hall.findViewById<TextView>(R.id.tv_filter).text.toString())

        // The next start shows the rule the stand-in keeps
        val next = launch(MainActivity::class.java) as FragmentActivity
        next.findViewById<View>(R.id.ll_tb1).performClick()
        val nextHall = next.supportFragmentManager.fragments.first { it is DeliverHallFragment }.requireView()
        // A fresh MainActivity shows the rule loaded back from the backend, both the district and
        // the badge count.
        waitFor { nextHall.findViewById<TextView>(R.id.tv_from).text.toString() == "滕州市" }
        assertEquals("1", nextHall.findViewById<TextView>(R.id.tv_filter).text.toString())
    }

    @Test
    fun orderTabsListTheUsersOrdersOfTheirStatus() {
        loginAs("13800000001")
        val main = launch(MainActivity::class.java) as FragmentActivity
        main.findViewById<View>(R.id.ll_tb4).performClick()
        val orders = main.supportFragmentManager.fragments.first { it is OrderListFragment }.requireView()
        @Suppress("UNCHECKED_CAST")
        val shown = { (orders.findViewById<RecyclerView>(R.id.rv_content).adapter as BaseQuickAdapter<WaybillOrderEntity, *>).data }
        // All nine of the user's orders are listed before any status tab is picked.
        waitFor { shown().size == 9 }
        listOf("待运输", "运输中", "待结算", "已完成").forEachIndexed { i, tab ->
            click(orders.findViewById(R.id.tl_line_type), tab)
            // Tab i must list only orders with status i + 1; for example, the third tab shows
            // status 3. The isNotEmpty check is needed because all() is true on an empty list.
            waitFor { shown().isNotEmpty() && shown().all { it.orderStatus == i + 1 } }
        }
    }

    @Test
    fun zoneWaybillOnOfferOpensToBeAccepted() {
        loginAs("13800000001")
        val main = launch(MainActivity::class.java) as FragmentActivity
        main.findViewById<View>(R.id.ll_tb2).performClick()
        val zone = main.supportFragmentManager.fragments.first { it is EnterpriseZoneFragment }.requireView()
        waitFor { find(zone, "接单") != null }
        click(zone, "接单")
        val waybill = followNext(main)
        assertTrue(waybill is WaybillActivity)
        // Taking the zone's offer opens WaybillActivity with waybill 5002 and action 101 as
        // extras.
        assertEquals(5002, waybill.intent.getIntExtra("waybill_id", 0))
        assertEquals(101, waybill.intent.getIntExtra("action", 0))
    }

    @Test
    fun refusedTokenShowsTheOfflineNoticeAndClearsTheLogin() {
        loginAs("13800000001")
        BasicDataProxy.saveTempAccessToken("expired")   // a token the stand-in doesn't know
        val main = launch(MainActivity::class.java)
        waitFor { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        val notice = ShadowAlertDialog.getLatestAlertDialog()
        // Title and message are compared together as one pair.
        assertEquals("下线通知" to "请重新登录[ACCOUNT_OFFLINE]", shadowOf(notice).title to shadowOf(notice).message)
        // The login is already cleared while the notice is still showing, before its button is
        // pressed.
        assertFalse(BasicDataProxy.isLogin())
        click(notice.window!!.decorView, "重新登录")
        waitFor { main.isFinishing }
        assertTrue(followNext(main) is LoginActivity)
    }

    /** Scrolls [list] to the item that shows [text] and taps it; false while it isn't there. */
    private fun clickItem(list: RecyclerView, text: String): Boolean {
        // Each position is scrolled to and the looper idled so that row is laid out; only the
        // attached children are searched.
        for (i in 0 until (list.adapter?.itemCount ?: 0)) {
            list.scrollToPosition(i)
            shadowOf(Looper.getMainLooper()).idle()
            val item = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { find(it, text) != null }
            // Taps the matching text and returns true, which ends the caller's waitFor.
            if (item != null) return true.also { click(item, text) }
        }
        // Returning false lets waitFor try again, for example once the list has loaded more rows.
        return false
    }

    /** Asks for a code, enters the code the phone got and logs in; waits for the answer. */
    private fun loginOnScreen(login: Activity, phone: String) {
        login.findViewById<TextView>(R.id.la_et_account).text = phone
        click(login.window.decorView, "获取验证码")
        // Waits until the backend has recorded a code for the number.
        waitFor { backend.smsCode(phone) != null }
        login.findViewById<TextView>(R.id.la_et_sms_code).text = backend.smsCode(phone)
        click(login.window.decorView, "登录")
        // The code becoming null again follows the backend's handling of the login; the wait ends
        // when the screen finishes or a dialog, such as the account-type one, shows.
        waitFor { backend.smsCode(phone) == null && (login.isFinishing || ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true) }
    }

    /** WeChat returns its sign-in answer to the app through the SDK's channel, as the WeChat app does. */
    private fun wechatAnswers(errCode: Int, code: String) {
        // The response carries the given error code and auth code and is handed to WXEntryActivity
        // by the two-argument wechatAnswers.
        wechatAnswers(SendAuth.Resp().also { it.errCode = errCode; it.code = code; it.state = "wechat_login" }, WXEntryActivity::class.java)
        // A condition that is already true, so waitFor makes one pass before the caller reads the
        // toast.
        waitFor { true }
    }

    /**
     * The userInfo object inside the backend's stored login state for the number.
     */
    private fun member(phone: String) = backend.user(phone).state("login") { JsonObject() }.getAsJsonObject("userInfo")
}

/** The view under [root] that shows [text], a title bar's title aside (login's says 登录 as its button does). */
internal fun find(root: View, text: String): View? = when {
    // Views that are not visible and the title bar's title never match, so a button is not
    // confused with a title showing the same word.
    root.visibility != View.VISIBLE || root.id == com.android.basecore.R.id.stv_tv_title -> null
    root is TextView && root.text.toString() == text -> root
    root is android.view.ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { find(root.getChildAt(it), text) }
    else -> null
}

/** Taps the view that shows [text] (or the clickable view around it), as a user would. */
internal fun click(root: View, text: String) {
    var view: View = find(root, text) ?: throw AssertionError("no \"$text\" on screen")
    // Climbs to the first ancestor with a click listener, stopping at the root; performClick must
    // return true, showing that a listener ran.
    while (!view.hasOnClickListeners() && view.parent is View) view = view.parent as View
    assertTrue(view.performClick())
}

package com.elsabex.driver.view.msg

import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.jiguang.api.utils.JCollectionAuth
import cn.jpush.android.api.CustomMessage
import cn.jpush.android.api.JPushInterface
import cn.jpush.android.api.NotificationMessage
import com.elsabex.driver.AppTest
import com.elsabex.driver.R
import com.elsabex.driver.app.BasicDataProxy
import com.elsabex.driver.thirdsdk.jiguang.MyJCommonService
import com.elsabex.driver.view.setting.NotificationGuideActivity
import com.elsabex.driver.view.MainActivity
import com.elsabex.driver.view.home.MinePageFragment
import com.elsabex.driver.view.login.SplashActivity
import com.elsabex.driver.view.waybill.WaybillActivity
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Messages and push: pushes through the JPush stand-in, the message centre from the Mine tab. */
class PushMsgTest : AppTest() {
    private val app get() = RuntimeEnvironment.getApplication()

    private fun push(id: String, extra: String, title: String = "", content: String = "") =
        JPushInterface.deliverCustomMessage(app, CustomMessage(id, title, content, extra))

    private fun main(): MainActivity {
        loginAs("13800000001")
        return launch(MainActivity::class.java)
    }

    /** The row of the list whose texts hold [text]. */
    private fun row(list: RecyclerView, text: String): View =
        (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).contains(text) }

    /** I3: an order push is spoken on Main's bar (order listening on), whose tap opens the waybill it names. */
    @Test
    fun orderPushShowsItsTextAndOpensItsWaybill() {
        BasicDataProxy.updateLisOrder(true)
        val main = main()
        push("m3", """{"code":"CODE_T_202_2","waybillId":"5001"}""", content = "济南-青岛 钢材 32 吨")
        waitFor { texts(main).contains("济南-青岛 钢材 32 吨") }
        main.findViewById<View>(R.id.ll_push_voice).performClick()
        val next = shadowOf(main).nextStartedActivity
        assertEquals(WaybillActivity::class.java.name, next.component!!.className)
        assertEquals(5001, next.getIntExtra("waybill_id", 0))
        assertEquals(0, main.unReadMsgNum)
        BasicDataProxy.updateLisOrder(false)
    }

    /** I3 rules: extras that are no JSON, or carry no type, are not stored; one with a type is. */
    @Test
    fun pushWithoutJsonOrTypeIsNotCounted() {
        val main = main()
        push("m4", "not json")
        push("m5", """{"code":"CODE_T_101"}""")
        push("m6", """{"stype":"1"}""")
        waitFor { main.unReadMsgNum == 1 }
        runCatching { waitFor(500) { main.unReadMsgNum > 1 } }
        assertEquals(1, main.unReadMsgNum)
    }

    /** I3: the registration the push service reports is uploaded for the member by Main. */
    @Test
    fun registrationIdIsUploaded() {
        main()
        JCollectionAuth.setAuth(app, true)
        JPushInterface.init(app)
        val id = JPushInterface.getRegistrationID(app)
        val member = backend.user("13800000001").state("login") { JsonObject() }
        waitFor { member.get("registrationId")?.asString == id }
    }

    /** A notification push opens the app at its launcher screen, which leads through Main to the waybill. */
    @Test
    fun notificationPushOpensItsWaybill() {
        loginAs("13800000001")
        JPushInterface.deliverNotificationMessage(app, NotificationMessage("n1", "运单更新", "运单已派车", """{"stype":4,"waybillId":"5001"}"""))
        val manager = app.getSystemService(NotificationManager::class.java)
        val tap = shadowOf(shadowOf(manager).allNotifications.single().contentIntent).savedIntent
        val splash = launch(SplashActivity::class.java, tap)
        waitFor { shadowOf(splash).peekNextStartedActivity() != null }
        val next = shadowOf(followNext(splash)).nextStartedActivity
        assertEquals(WaybillActivity::class.java.name, next.component!!.className)
        assertEquals(5001, next.getIntExtra("waybill_id", 0))
    }

    /** I1 (with I3's store): pushes raise the unread count on Main and the Mine tab; the message centre lists every type with its count; opening a type marks it read, and a repeated push id stays read. */
    @Test
    fun messageCentreShowsUnreadCountsPerType() {
        val main = main()
        push("m7", """{"stype":"2"}""")
        push("m8", """{"stype":"2"}""")
        waitFor { main.unReadMsgNum == 2 }
        val mine = main.supportFragmentManager.fragments.first { it is MinePageFragment }.requireView()
        assertEquals(View.VISIBLE, mine.findViewById<View>(R.id.tv_msg_unread).visibility)
        mine.findViewById<View>(R.id.fl_msg).performClick()
        val list = followNext(main) as PushMsgListActivity
        val rv = list.findViewById<RecyclerView>(R.id.rv_content)
        waitFor { rv.adapter?.itemCount == 5 }
        assertTrue(texts(list).containsAll(listOf("系统消息", "您的驾驶证认证已通过审核。", "结算消息", "预约消息")))
        assertTrue(!texts(row(rv, "系统消息")).contains("0"))
        assertTrue(texts(row(rv, "结算消息")).contains("2"))
        row(rv, "结算消息").findViewById<View>(R.id.container).performClick()
        val open = shadowOf(list).nextStartedActivityForResult.intent
        assertEquals("2", open.getStringExtra("stype"))
        shadowOf(list).receiveResult(open, Activity.RESULT_CANCELED, null)
        waitFor { !texts(row(rv, "结算消息")).contains("2") }
        // Marked read for the member: a new push is the only unread one left
        push("m9", """{"stype":"1"}""")
        waitFor { main.unReadMsgNum == 1 }
        // A push delivered again (same id) keeps its stored, read row
        push("m8", """{"stype":"2"}""")
        runCatching { waitFor(500) { main.unReadMsgNum > 1 } }
        assertEquals(1, main.unReadMsgNum)
    }

    /** I2: the messages of one type, newest first, as the message centre opens them. */
    @Test
    fun messagesOfOneTypeNewestFirst() {
        loginAs("13800000001")
        val detail = launch(PushMsgDetailActivity::class.java, Intent(app, PushMsgDetailActivity::class.java)
            .putExtra("title", "结算消息").putExtra("stype", "2"))
        waitFor { texts(detail).contains("余额不足") }
        val shown = texts(detail)
        assertTrue(shown.contains("结算消息"))
        assertTrue(shown.indexOf("运费到账") < shown.indexOf("余额不足"))
    }

    /** I4: the keep-alive service is declared where the JPush SDK looks for it. */
    @Test
    fun jpushServiceIsDeclared() {
        val found = app.packageManager.queryIntentServices(Intent("cn.jiguang.user.service.action").setPackage(app.packageName), 0)
        assertEquals(MyJCommonService::class.java.name, found.single().serviceInfo.name)
    }

    /** I6: the notification guide lists the channel App made for the track and listening service, and the off switch. */
    @Test
    fun notificationGuideShowsTheServiceChannel() {
        val manager = shadowOf(app.getSystemService(NotificationManager::class.java))
        manager.setNotificationsEnabled(false)
        val guide = launch(NotificationGuideActivity::class.java)
        assertTrue(texts(guide).containsAll(listOf("未开启", "已开启")))
        assertTrue(texts(guide).any { it.endsWith("轨迹与听单服务") })
        manager.setNotificationsEnabled(true)
        guide.findViewById<View>(R.id.tv_refresh).performClick()
        assertEquals(View.GONE, guide.findViewById<View>(R.id.ll_hint).visibility)
    }
}

/*
 * Drives the developer tools through Robolectric against a local backend and checks the screens
 * they start and the state they leave behind. dev() launches the developer menu, open() clicks one
 * of its rows and returns the screen that click started, and confirmAlert() presses the positive
 * button that the URL screens show before saving or resetting. The base-URL test points the app at
 * a second Backend for a while and stops that server in a finally block. The reset-sign test
 * checks the orders and sign flag in the backend data.
 */
package com.elsabex.driver.view.dev

import android.content.DialogInterface
import android.view.View
import backend.Backend
import backend.waybillData
import com.elsabex.driver.AppTest
import com.elsabex.driver.R
import com.elsabex.driver.app.BasicDataProxy
import com.elsabex.driver.view.setting.clickText
import com.elsabex.driver.view.setting.type
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** The developer menu (L1), the base-URL override (L2, and its settings copy K7), resetting a signature (L3). */
class DevToolsTest : AppTest() {

    private fun dev() = launch(DevActivity::class.java)

    /**
     * Each call launches a fresh menu, clicks the row and hands the menu to followNext, whose
     * result is the opened screen, so earlier screens stay open.
     */
    private fun open(row: Int) = dev().let { it.findViewById<View>(row).performClick(); followNext(it) }

    /**
     * Only the latest AlertDialog is used, so call this right after the tap that shows the dialog.
     */
    private fun confirmAlert() = ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()

    @Test
    fun devMenuOpensEachTool() {
        val dev = dev()
        val rows = mapOf(R.id.tfv_update_url to UpdateIPActivity::class.java, R.id.tfv_update_driver to ChangeDriverActivity::class.java,
            R.id.tfv_resign to ResetSignActivity::class.java, R.id.tfv_update_phone to UpdatePhoneActivity::class.java,
            R.id.tfv_update_reserve_order to UpdateReserveOrderActivity::class.java)
        // One menu serves every row. Each click queues one started activity and
        // nextStartedActivity takes it off, so each assertion sees only its own row's start.
        rows.forEach { (row, screen) ->
            dev.findViewById<View>(row).performClick()
            assertEquals(screen.name, shadowOf(dev).nextStartedActivity.component!!.className)
        }
    }

    @Test
    fun savedHostTakesTheNextRequestAndResetGoesBack() {
        loginAs("13800000001")
        // A second server whose url differs from backend.url. It is started before the try, and
        // the finally stops it whatever the asserts do.
        val other = Backend().start()
        try {
            var screen = open(R.id.tfv_update_url)
            val input = screen.findViewById<View>(R.id.et_input)
            assertTrue(texts(screen).any { it.endsWith("当前的BaseUrl为：" + backend.url) })
            // Validation runs before the confirmation dialog. An empty input and then an address
            // without the http prefix each get only a toast.
            screen.findViewById<View>(R.id.tv_confirm).performClick()
            assertEquals("请先输入BaseUrl地址", lastToast())
            // Dropping the scheme leaves an input that fails only the http check.
            input.type(other.url.removePrefix("http://"))
            screen.findViewById<View>(R.id.tv_confirm).performClick()
            assertEquals("请输入http开头的地址", lastToast())
            input.type(other.url)
            screen.findViewById<View>(R.id.tv_confirm).performClick()
            confirmAlert()
            // The screen finishes only after the dialog is confirmed, and the success toast is
            // read once it has.
            waitFor { screen.isFinishing }
            assertEquals("BaseUrl地址设置成功", lastToast())

            // the other server knows no session of this phone
            val reset = open(R.id.tfv_resign)
            // The resign request now goes to the other server, and the session-expired toast shows
            // that the saved host is the one in use.
            reset.findViewById<View>(R.id.ifv_driver_name).type("王建国")
            reset.findViewById<View>(R.id.tv_action).performClick()
            reset.clickText("确定")
            waitFor { lastToast() == "登录已失效，请重新登录" }

            screen = open(R.id.tfv_update_url)
            // Reset goes through the same confirmation dialog as saving.
            screen.findViewById<View>(R.id.tv_reset).performClick()
            confirmAlert()
            waitFor { screen.isFinishing }
            assertEquals("BaseUrl已重置", lastToast())
            // After reset the stored override is cleared, and a freshly opened screen shows the
            // default base URL again.
            assertEquals("", BasicDataProxy.getDynamicIPHost())
            assertTrue(texts(open(R.id.tfv_update_url)).any { it.endsWith("当前的BaseUrl为：http://203.0.113.10:8081") })
        } finally {
            other.stop()
        }
    }

    @Test
    fun settingsCopyOfTheOverrideSavesTheHost() {
        // The full name selects the settings package's copy, which shares the input and confirm
        // ids. The plain name in this package means the developer one.
        val screen = launch(com.elsabex.driver.view.setting.UpdateIPActivity::class.java)
        screen.findViewById<View>(R.id.et_input).type("http://127.0.0.1:1")
        screen.findViewById<View>(R.id.tv_confirm).performClick()
        confirmAlert()
        waitFor { screen.isFinishing }
        assertEquals("http://127.0.0.1:1", BasicDataProxy.getDynamicIPHost())
    }

    @Test
    fun resetSignSendsTheOrdersOfAWaybillBackToSigning() {
        loginAs("13800000001")
        val screen = open(R.id.tfv_resign)
        // With no driver name typed, only the name toast appears.
        screen.findViewById<View>(R.id.tv_action).performClick()
        assertEquals("请输入司机姓名", lastToast())
        screen.findViewById<View>(R.id.ifv_driver_name).type("王建")
        screen.findViewById<View>(R.id.ifv_waybill_sn).type("YD5002")
        screen.findViewById<View>(R.id.tv_action).performClick()
        screen.clickText("确定")
        // A name with no sign record gives a toast and keeps the screen open, so the same screen
        // is reused below with the matching name.
        waitFor { lastToast() == "未找到该司机的签署记录" }
        assertFalse(screen.isFinishing)

        screen.findViewById<View>(R.id.ifv_driver_name).type("王建国")
        screen.findViewById<View>(R.id.tv_action).performClick()
        screen.clickText("确定")
        waitFor { screen.isFinishing }
        assertEquals("修改成功", lastToast())
        val user = backend.user("13800000001")
        // Only orders of waybill 5002 now at status 7 are kept, and their numbers must match this
        // list in order.
        assertEquals(listOf("DD7001", "DD7002", "DD7004"),
            waybillData(backend).orders(user).filter { it["orderStatus"].asInt == 7 && it["waybillId"].asInt == 5002 }.map { it["orderSn"].asString })
        // The driver's stored login state must now carry signStatus false in driverInfo.
        assertFalse(user.state("login") { com.google.gson.JsonObject() }.getAsJsonObject("driverInfo")["signStatus"].asBoolean)
    }
}

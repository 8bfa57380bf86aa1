/*
 * Tests the carrier screens as fleet owner 13700000001 against the test Backend, using
 * ScreenTest's helpers. The list tests start at the carrier home, opened from the mine page, whose
 * fragments 0 and 1 hold the vehicle and driver lists. Screens started for a result pass it back
 * through returnResult, because Robolectric does not deliver it itself. What the screens stored is
 * checked on the backend with get() or waybillData. takeWaybill keeps its WaybillActivity in a
 * field so that the picker's result can go back to it at the end.
 */
package com.elsabex.driver.view.carrier

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import backend.waybillData
import com.elsabex.driver.R
import com.elsabex.driver.thirdsdk.weixin.pay.WXPayRespEvent
import com.elsabex.driver.view.ScreenTest
import com.elsabex.driver.view.waybill.WaybillActivity
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The carrier's screens (F1-F4) of the fleet owner 13700000001 (drivers 13700000002 and 13800000001). */
class CarrierTest : ScreenTest() {

    /** Opens the carrier home from the mine page, as the app does. */
    private fun carrierHome(): CarrierHomePageActivity {
        // fl_carrier on the main screen's mine page opens the carrier home, which followNext then
        // returns.
        home("13700000001").findViewById<View>(R.id.fl_carrier).performClick()
        return followNext(main) as CarrierHomePageActivity
    }

    /** The view of the home's page [index] (0 vehicles, 1 drivers). */
    private fun page(home: Activity, index: Int): View = (home as FragmentActivity).supportFragmentManager.fragments[index].requireView()

    private fun drivers(home: CarrierHomePageActivity): View {
        tab(home, "司机管理")
        // Waits for a known driver's name to appear, so the list has loaded before the caller
        // reads it.
        return page(home, 1).also { p -> waitFor { "赵刚" in texts(p) } }
    }

    @Test
    fun homeListsTheCarriersVehiclesAndDrivers() {
        val home = carrierHome()
        waitFor { texts(page(home, 0)).any { it.contains("鲁B88888") } }
        assertTrue(texts(home).contains("鲁运物流有限公司"))
        assertTrue(texts(page(home, 0)).any { it.contains("鲁B66666") })
        // Tapping the first vehicle row starts a screen with id "30002" as its extra.
        clickRow(page(home, 0), 0, R.id.ll_content)
        assertEquals("30002", shadowOf(home).nextStartedActivity.getStringExtra("id"))
        val drivers = texts(drivers(home))
        assertTrue(drivers.toString(), drivers.containsAll(listOf("赵刚", "13700000002", "王建国", "13800000001")))
    }

    @Test
    fun homeListsAgainAfterARotation() {
        // recreated rebuilds the home as a rotation would, and both lists must load again.
        val home = recreated(carrierHome()) as CarrierHomePageActivity
        waitFor { texts(page(home, 0)).any { it.contains("鲁B88888") } }
        assertTrue("王建国" in texts(drivers(home)))
    }

    @Test
    fun addANewDriverWithTheSmsCode() {
        val home = carrierHome()
        drivers(home).findViewById<View>(R.id.tv_action).performClick()
        val add = followNext(home)
        add.findViewById<EditText>(R.id.et_input).setText("13922223333")
        // Typing the number brings up a dialog; its positive button opens the bind screen, and a
        // code is sent to that number.
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { !dialog.isShowing }
        val bind = followNext(add)
        waitFor { backend.smsCode("13922223333") != null }
        // An empty code is refused on the screen first; 000000 then goes to the backend and is
        // refused there.
        click(bind, R.id.tv_action)
        assertEquals("请输入短信验证码", lastToast())
        bind.findViewById<EditText>(R.id.et_sms_code).setText("000000")
        click(bind, R.id.tv_action)
        waitFor { lastToast() == "验证码错误或已失效" }
        bind.findViewById<EditText>(R.id.et_sms_code).setText(backend.smsCode("13922223333"))
        click(bind, R.id.tv_action)
        waitFor { bind.isFinishing }
        assertEquals("绑定成功", lastToast())
        // The bind result reaches the add screen, which then finishes; its own result, passed to
        // the home, reloads the list to three drivers.
        returnResult(add, bind)
        assertTrue(add.isFinishing)
        returnResult(home, add)
        waitFor { page(home, 1).findViewById<RecyclerView>(R.id.rv_content).adapter!!.itemCount == 3 }
    }

    @Test
    fun searchARegisteredDriverAndBindWithTheSmsCode() {
        val home = carrierHome()
        get("/mobile/driver/member/delDriver?driverId=20003")
        page(home, 1).findViewById<View>(R.id.tv_action).performClick()
        val add = followNext(home)
        add.findViewById<EditText>(R.id.et_input).setText("13700000002")
        // Tapping the first search row and confirming opens the bind screen, which states who got
        // the code.
        clickRow(add, 0, R.id.ll_content)
        confirm(add)
        val bind = followNext(add)
        waitFor { "已向司机赵刚的手机13700000002发送验证码" in texts(bind) }
        bind.findViewById<EditText>(R.id.et_sms_code).setText(backend.smsCode("13700000002"))
        click(bind, R.id.tv_action)
        waitFor { bind.isFinishing }
        assertEquals("绑定成功", lastToast())
        // The carrier's driver list on the backend contains authId 20003 again.
        assertTrue(get("/mobile/driver/commonCarrier/queryCommonCarrierDriver").contains("\"authId\":\"20003\""))
    }

    @Test
    fun driverDetailAndRemoval() {
        val home = carrierHome()
        clickRow(drivers(home), 0, R.id.ll_content)
        val manage = followNext(home)
        waitFor { "赵刚" in texts(manage) }
        // The detail shows the phone number, the review state and the review remark.
        assertTrue(texts(manage).containsAll(listOf("13700000002", "审核通过", "从业资格证照片不清晰")))
        click(manage, R.id.tv_action)
        confirm(manage)
        waitFor { manage.isFinishing }
        assertEquals("删除成功", lastToast())
        // The removal result goes back to the home, which reloads and lists only the remaining
        // driver.
        returnResult(home, manage)
        waitFor { "赵刚" !in texts(page(home, 1)) }
        assertTrue("王建国" in texts(page(home, 1)))
    }

    /**
     * Set by takeWaybill and used after the picker finishes, when the picker's result is returned
     * to the waybill.
     */
    private lateinit var waybill: Activity

    /** Opens the [waybill] as the deliver hall does and takes it, which opens the carrier's picker. */
    private fun takeWaybill(id: Int, type: Int, confirmFirst: Boolean): Activity {
        home("13700000001")
        waybill = launch(WaybillActivity::class.java, Intent(main, WaybillActivity::class.java)
            .putExtra("waybill_id", id).putExtra("waybill_type", type))
        // Waits until the waybill number, YD followed by the id, is shown.
        waitFor { texts(waybill).any { it.startsWith("YD$id") } }
        click(waybill, R.id.tv_action)
        // The caller decides whether a confirm dialog comes before the picker; 5002 has one and
        // 5004 does not.
        if (confirmFirst) confirm(waybill)
        return followNext(waybill)
    }

    /** Picks the row [position] in the picker that [view] opens, after searching [key] there. */
    private fun pick(select: Activity, view: Int, position: Int, key: String? = null) {
        click(select, view)
        val picker = followNext(select)
        if (key != null) {
            val rows = picker.findViewById<RecyclerView>(R.id.rv_content).adapter!!
            // More than one row before the search and exactly one after shows that the search
            // filtered the list.
            waitFor { rows.itemCount > 1 }
            picker.findViewById<EditText>(R.id.et_input).setText(key)
            waitFor { rows.itemCount == 1 }
        }
        clickRow(picker, position, R.id.ll_content)
        returnResult(select, picker)
    }

    @Test
    fun carrierAcceptsAWaybillForItsDriverAndVehicle() {
        val select = takeWaybill(5002, 7, true)
        click(select, R.id.tv_action)
        assertEquals("请选择司机", lastToast())
        // Driver row 1 and vehicle row 0 give the phone and plate that the stored waybill must
        // carry.
        pick(select, R.id.dsv_driver, 1)
        click(select, R.id.tv_action)
        assertEquals("请选择车辆", lastToast())
        pick(select, R.id.dsv_vehicle, 0)
        assertTrue(texts(select).containsAll(listOf("王建国", "鲁B66666")))
        click(select, R.id.tv_action)
        waitFor { select.isFinishing }
        assertEquals("指派成功", lastToast())
        val stored = get("/mobile/driver/waybill/getWaybillById?waybillId=5002")
        // The whole stored waybill is the failure message, and every listed field must occur in
        // it.
        assertTrue(stored, listOf("\"driverPhone\":\"13800000001\"", "\"vehicleNumberPlate\":\"鲁B66666\"", "\"commonCarrier\":1").all { it in stored })
        // back on the waybill, the carrier signs for its driver at once, whose order it then is
        returnResult(waybill, select)
        // Waits until the backend lists waybill 5002 among the orders of 13800000001.
        waitFor { waybillData(backend).orders(backend.user("13800000001")).any { it.get("waybillId").asInt == 5002 } }
    }

    @Test
    fun grabWaybillNeedsAFittingVehicleAndGoesToTheDriverOnceWechatPaid() {
        val select = takeWaybill(5004, 1, false)
        pick(select, R.id.dsv_driver, 0, "13800000001")
        assertTrue("王建国" in texts(select))
        pick(select, R.id.dsv_vehicle, 1)
        click(select, R.id.tv_action)
        // Vehicle row 1 fails the waybill's required type and length, so the grab is refused
        // before any payment.
        assertEquals("您选择的车辆不是高栏/13，无法抢单", lastToast())
        pick(select, R.id.dsv_vehicle, 0)
        click(select, R.id.tv_action)
        // No WeChat app is present, so payment stops at this toast, and the pay answer is then
        // posted by hand.
        waitFor { lastToast() == "您还未安装微信客户端" }
        // WeChat's own answer, as WXPayEntryActivity posts it, is checked with the server, where nobody paid
        EventBus.getDefault().post(WXPayRespEvent(0, "", ""))
        waitFor { lastToast() == "支付未完成" }
        assertFalse(select.isFinishing)

        // Marks the one recorded trade as paid; single() throws if there are none or several.
        waybillData(backend).wxPaid.add(waybillData(backend).wxTrades.keys.single())
        EventBus.getDefault().post(WXPayRespEvent(0, "", ""))
        waitFor { select.isFinishing }
        returnResult(waybill, select)
        waitFor { waybill.isFinishing }
        assertEquals("抢单成功", lastToast())
        // The grabbed waybill, 5004, is the first of the driver's orders on the backend.
        assertEquals(5004, waybillData(backend).orders(backend.user("13800000001"))[0].get("waybillId").asInt)
    }
}

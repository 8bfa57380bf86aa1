/*
 * Tests the service center hub of the logged-in driver 13800000001, which each test reaches from
 * the mine page through hub(). pickOrder goes through the select-order screen and returns its
 * result to the hub. The complaint and insurance entries only act once an order has been chosen
 * this way. The tests tap through the screens and check toasts, the intents that were started, and
 * what the backend stored, which they read back with get.
 */
package com.elsabex.driver.view.service

import android.Manifest
import android.view.View
import com.elsabex.driver.R
import com.elsabex.driver.app.BasicDataProxy
import com.elsabex.driver.view.ScreenTest
import com.elsabex.driver.view.login.LoginActivity
import com.github.hueyra.mediax.MediaX
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The service center (E1-E7) opened from the mine page of a driver (13800000001). */
class ServiceCenterTest : ScreenTest() {

    /** Opens the service center from the mine page of the driver, as the app does. */
    private fun hub(): ServiceCenterActivity {
        // The fl_400 row on the mine page opens the hub. The cast below fails if main starts any
        // other screen.
        home("13800000001").findViewById<View>(R.id.fl_400).performClick()
        return followNext(main) as ServiceCenterActivity
    }

    /** Picks the driver's order at [position] in the hub, through the select-order screen. */
    private fun pickOrder(hub: ServiceCenterActivity, position: Int) {
        // Handing the select screen's result back to the hub is what gives it an order. Without
        // that step, insurance starts nothing, as the first test shows.
        click(hub, R.id.tv_select)
        val select = followNext(hub)
        clickRow(select, position, R.id.cl_content)
        returnResult(hub, select)
    }

    /**
     * With no order picked, the complaint entry only shows a toast and the insurance entry starts
     * no screen. The call entry shows the customer-service number and dials it once confirmed.
     */
    @Test
    fun hubNeedsAnOrderForAComplaintAndCallsCustomerService() {
        val hub = hub()
        click(hub, R.id.ll_complaint)
        assertEquals("请先选择订单", lastToast())
        click(hub, R.id.ll_insurance)
        assertEquals(null, shadowOf(hub).nextStartedActivity)
        // The check below looks for the number in the dial dialog, so the tap waits until
        // BasicDataProxy has one.
        waitFor { BasicDataProxy.getCustomerServiceTelephone().isNotEmpty() }
        click(hub, R.id.ll_connect_kf)
        assertTrue("4000000000" in texts(hub))
        confirm(hub)
        assertEquals("tel:4000000000", shadowOf(hub).nextStartedActivity.data.toString())
    }

    /**
     * On the 待结算 tab the list shows DD7006 but not DD7001. On the 全部 tab it shows both DD7001 and
     * DD7002. Row 1 is DD7002, and tapping it closes the select screen.
     */
    @Test
    fun selectOrderListsTheDriversOrdersAndReturnsOne() {
        val hub = hub()
        click(hub, R.id.tv_select)
        val select = followNext(hub) as SelectOrderActivity
        waitFor { texts(select).contains("DD7001") }
        tab(select, "待结算")
        waitFor { texts(select).contains("DD7006") }
        assertFalse("DD7001" in texts(select))
        tab(select, "全部")
        waitFor { texts(select).containsAll(listOf("DD7001", "DD7002")) }
        clickRow(select, 1, R.id.cl_content)
        assertTrue(select.isFinishing)
        returnResult(hub, select)
        val shown = texts(hub)
        // The list of shown texts is the failure message, so a failed check prints what the hub
        // actually displayed.
        assertTrue(shown.toString(), "DD7002" in shown && "山东省 淄博市 临淄区" in shown && "山东省 济南市 历下区" in shown)
    }

    /**
     * Submitting with no description is refused with a toast. After the description and a camera
     * picture are added, the claim is stored as dispute type 1, with the uploaded file's URL
     * ending in .jpg.
     */
    @Test
    fun applyForAnInsuranceClaimOnTheChosenOrder() {
        val hub = hub()
        pickOrder(hub, 0)
        click(hub, R.id.ll_insurance)
        val apply = followNext(hub)
        assertTrue(texts(apply).containsAll(listOf("保险理赔", "DD7001", "山东省 淄博市 临淄区")))
        click(apply, R.id.tv_action)
        assertEquals("请先填写理赔信息", lastToast())
        input(apply, R.id.sif_input, "货物受潮")
        shadowOf(apply.application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE)
        // The temp file's .jpg suffix is what the regex on the stored disputeFile URL relies on.
        MediaX.setCameraPhoto(File.createTempFile("claim", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) })
        click(apply, R.id.fii_iv_icon)
        tab(apply, "拍照")
        returnResult(apply, followNext(apply))
        click(apply, R.id.tv_action)
        waitFor { apply.isFinishing }
        assertTrue(ShadowToast.showedToast("提交成功，请等待客服处理"))
        // The claim is read straight from the backend as a dispute with status 0, so the check
        // covers what was stored and not just the toast.
        val disputes = get("/pc/disputeOrder/getDisputeOrderListByUsername?username=13800000001&disputeStatus=0")
        assertTrue(disputes, disputes.contains("\"disputeContent\":\"货物受潮\"") && disputes.contains("\"disputeType\":1") &&
            Regex("\"disputeFile\":\"http[^\"]+\\.jpg\"").containsMatchIn(disputes))
    }

    /**
     * The unhandled entry appears first. Switching to the 已处理 tab shows the handled one and hides
     * the unhandled one. Its detail shows the result, the handler, the order number and both
     * addresses.
     */
    @Test
    fun resultsListAndDetailShowTheHandledClaim() {
        val hub = hub()
        click(hub, R.id.ll_deal_result)
        val results = followNext(hub)
        waitFor { "装货等待超过6小时，无人协调" in texts(results) }
        tab(results, "已处理")
        waitFor { "卸货时货物外包装破损" in texts(results) }
        assertFalse("装货等待超过6小时，无人协调" in texts(results))
        clickRow(results, 0, R.id.cl_content)
        val detail = texts(followNext(results))
        assertTrue(detail.toString(), detail.containsAll(listOf("处理结果", "客服", "已处理", "已由保险公司定损赔付", "DD7001", "山东省 淄博市 临淄区", "山东省 济南市 历下区")))
    }

    /**
     * The plate field on the update screen is disabled. After confirming, the update screen
     * closes, and returning its result closes the reservation list as well. The backend then holds
     * rserveSwitch 0 for order 7004.
     */
    @Test
    fun cannotReportFixesThePickedReservation() {
        val hub = hub()
        click(hub, R.id.fl_cant_report)
        val reserves = followNext(hub)
        clickRow(reserves, 0, R.id.ll_content)
        val update = followNext(reserves)
        assertFalse(update.findViewById<View>(R.id.ifv_car_num).isEnabled)
        click(update, R.id.tv_action)
        confirm(update)
        waitFor { update.isFinishing }
        returnResult(reserves, update)
        assertTrue(reserves.isFinishing)
        assertTrue(get("/mobile/driver/order/getOrderById?orderId=7004").contains("\"rserveSwitch\":0"))
    }

    /**
     * Launched directly, this screen checks the order number first and then the plate, toasting
     * for each one that is empty.
     */
    @Test
    fun updateReserveOrderChecksItsFieldsAndThePlate() {
        loginAs("13800000001")
        val update = launch(com.elsabex.driver.view.dev.UpdateReserveOrderActivity::class.java)
        click(update, R.id.tv_action)
        assertEquals("请输入订单编号", lastToast())
        input(update, R.id.ifv_order_sn, "DD7004")
        click(update, R.id.tv_action)
        assertEquals("请输入车牌号", lastToast())
        input(update, R.id.ifv_car_num, "鲁A00000")
        click(update, R.id.tv_action)
        confirm(update)
        // The field checks above toast at once. The plate mismatch comes only after the confirmed
        // request answers, so this step waits, and the screen must stay open afterwards.
        waitFor { lastToast() == "车牌号与订单不符" }
        assertFalse(update.isFinishing)
    }

    /**
     * The old-phone field is read-only. An empty new number is refused. A number that is already
     * registered gets a toast from the backend. A free number logs the driver out, and main starts
     * LoginActivity.
     */
    @Test
    fun changeLoginPhoneLogsOut() {
        val hub = hub()
        click(hub, R.id.fl_update_phone)
        val update = followNext(hub)
        assertFalse(update.findViewById<View>(R.id.ifv_old_phone).isEnabled)
        click(update, R.id.tv_action)
        assertEquals("请输入新手机号", lastToast())
        input(update, R.id.ifv_new_phone, "13700000002")
        click(update, R.id.tv_action)
        confirm(update)
        waitFor { ShadowToast.showedToast("新手机号已注册") }
        input(update, R.id.ifv_new_phone, "13911112222")
        click(update, R.id.tv_action)
        confirm(update)
        waitFor { update.isFinishing }
        assertTrue(ShadowToast.showedToast("修改成功，请重新登录")) // Main's track reminder may come after it
        assertFalse(BasicDataProxy.isLogin())
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        loginAs("13911112222")
        // Logging in under the new number returns the same ID number, which shows the account
        // itself moved.
        assertTrue(get("/mobile/driver/member/memberInfoV2").contains("370102198001011234"))
    }

    /**
     * Switching to owner driver logs out. On the directly launched screen, an empty account is
     * refused, and an account that is already an owner is rejected by the backend.
     */
    @Test
    fun switchToOwnerDriverLogsOut() {
        val hub = hub()
        click(hub, R.id.fl_change_driver)
        val change = followNext(hub)
        click(change, R.id.tv_action)
        confirm(change)
        waitFor { change.isFinishing }
        assertTrue(ShadowToast.showedToast("修改成功，请重新登录"))
        assertFalse(BasicDataProxy.isLogin())
        val again = launch(com.elsabex.driver.view.dev.ChangeDriverActivity::class.java)
        click(again, R.id.tv_action)
        assertEquals("请填写账号", lastToast())
        input(again, R.id.ifv_account, "13800000001")
        // The switch above left no one logged in, so the session is restored before the second
        // submit.
        loginAs("13800000001")
        click(again, R.id.tv_action)
        confirm(again)
        waitFor { ShadowToast.showedToast("该账号已是车主") }
    }
}

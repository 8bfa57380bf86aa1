/*
 * Runs the reservation, arrival-report and entry-queue screens against the local backend for one
 * logged-in driver, with the device location and camera face set by each test. Before each test
 * the driver is logged in, report and camera permissions are granted, and location and face are
 * cleared, so a test sets only what it needs. Helpers wait for asynchronous answers: until adds
 * the screen's texts and last toast to a timeout, hub and reportScreen return only once their
 * report ranges are loaded, and showDay keeps a late answer for an earlier day from being taken as
 * the tapped day's. Backend data is changed directly through waybillData or read back with post.
 */
package com.elsabex.driver.view.reserve

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import backend.waybillData
import com.baidu.idl.face.platform.FaceSDKManager
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.elsabex.driver.AppTest
import com.elsabex.driver.R
import com.elsabex.driver.app.BasicDataProxy
import com.elsabex.driver.thirdsdk.weixin.pay.WXPayRespEvent
import com.elsabex.driver.util.PermissionUtil
import com.elsabex.driver.view.sign.SignInfoDriverActivity
import com.elsabex.driver.view.wallet.WxBillListActivity
import com.elsabex.driver.view.waybill.FaceMatchReportActivity
import com.elsabex.driver.view.waybill.OrderQueuingActivity
import com.elsabex.driver.view.waybill.OrderReportActivity
import com.elsabex.driver.view.waybill.ReportLocationErrorActivity
import com.elsabex.driver.util.getListData
import com.elsabex.driver.viewmodel.reserve.OrderReserveVM
import com.elsabex.driver.viewmodel.reserve.SelectReserveTimeVM
import com.elsabex.driver.viewmodel.waybill.OrderReportVM
import com.elsabex.driver.widget.puzzle.Puzzle
import com.elsabex.driver.widget.puzzle.SlideBar
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate
import java.util.Base64

/** Reservations, arrival reports and the entry queue of the seeded driver, on the screens that run them. */
@Config(qualifiers = "h2000dp")   // a tall screen: every row of the lists is laid out
class ReserveTest : AppTest() {
    private val phone = "13800000001"
    /**
     * Only the latitude is moved, at 111.2 km per degree. 4 km north is about 0.036° and lies
     * outside the 3 km range; 2 km is about 0.018° and lies inside it.
     */
    private val site = 36.82 to 118.30   // the loading site of the seeded orders (C01: report within 3 km)

    @Before
    fun driverWithPermissions() {
        loginAs(phone)
        // Both permission lists go as one vararg array, so screens that check them start without a
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            *(PermissionUtil.reportPermission + PermissionUtil.cameraStoragePermission).toTypedArray())
        // There is no fix and no camera face until a test sets one.
        LocationClient.setDeviceLocation(null)
        FaceSDKManager.setCameraFaceImage(null)
    }

    /** The device [km] north of the site. */
    private fun deviceNorth(km: Double) = LocationClient.setDeviceLocation(BDLocation(site.first + km / 111.2, site.second))

    /**
     * The Authorization header carries the current access token, so the request acts as the
     * logged-in app. The body is read inside use, which closes the response, and the call runs on
     * the calling thread.
     */
    private fun post(path: String, vararg params: Pair<String, String>): String = OkHttpClient().newCall(
        Request.Builder().url(backend.url + path).header("Authorization", BasicDataProxy.getAccessToken())
            .post(FormBody.Builder().apply { params.forEach { add(it.first, it.second) } }.build()).build()
    ).execute().use { it.body!!.string() }

    /** [waitFor], telling what [screen] shows when [condition] is not met. */
    private fun until(screen: Activity, condition: () -> Boolean) = try {
        // The named argument keeps waitFor's default timeout, as its first parameter is a time.
        waitFor(condition = condition)
    } catch (e: AssertionError) {
        // Rethrows with what the screen showed, so a timeout reports the visible state and not
        // only the wait.
        throw AssertionError("${e.message}; shown: ${texts(screen)}, toast: ${lastToast()}")
    }

    /** The seeded order as the backend stand-in keeps it. */
    private fun order(id: String) = waybillData(backend).order(backend.user(phone), id)!!

    /**
     * Taps [day] on the reservation time screen and waits for its slots; the shown day's slots are
     * waited for first, as an earlier day's answer coming later would replace the tapped day's.
     */
    private fun showDay(time: Activity, day: String) {
        val slots = ViewModelProvider(time as ComponentActivity)[SelectReserveTimeVM::class.java].reserveTimeListLD
        fun shownDaysSlots() = waitFor {
            // The first slot's date is rewritten for the label: the first dash becomes 年, the
            // other becomes 月, and 日 is appended. The wait also needs the refresh spinner stopped.
            slots.value?.getListData()?.firstOrNull()?.reserveDate?.let { it.replaceFirst("-", "年").replace("-", "月") + "日" } ==
                time.findViewById<TextView>(R.id.tv_select_date).text.toString() &&
                !time.findViewById<SwipeRefreshLayout>(R.id.srl_refresh).isRefreshing
        }
        // The slots of the day shown on entry come in first.
        shownDaysSlots()
        click(time.window.decorView, day)
        // Then the tapped day's slots replace them.
        shownDaysSlots()
    }

    /** The hub once its reservations and its report ranges (a separate answer, read when 报到 is tapped) are in. */
    private fun hub(): OrderReserveActivity = launch(OrderReserveActivity::class.java).also { hub ->
        val ranges = ViewModelProvider(hub)[OrderReserveVM::class.java].reportedMileageLD
        // The hub is ready once the pending DD7004 row is shown and the ranges LiveData has a
        // value.
        until(hub) { texts(hub).contains("DD7004 待报到") && ranges.value != null }
    }

    /**
     * The report screen, its report ranges in before its clock moves on: it asks for its orders
     * 300 ms later and takes the distance limit from the ranges it holds by then.
     */
    private fun reportScreen(): OrderReportActivity = launch(OrderReportActivity::class.java).also { report ->
        val ranges = ViewModelProvider(report)[OrderReportVM::class.java].reportedMileageLD
        // Polls for up to 30 s, sleeping 10 ms and idling the main looper each round so posted
        // LiveData updates get delivered.
        val end = System.currentTimeMillis() + 30_000
        while (ranges.value == null && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun hubReportsCancelsAndKeepsHistory() {
        val hub = hub()
        // The hub reports two orders waiting for a reservation.
        assertTrue(texts(hub).contains("待预约2单，点击下方按钮预约"))
        click(hub.window.decorView, "报到")
        until(hub) { texts(hub).contains("DD7004 已报到") }
        assertEquals("报到成功", lastToast())

        click(hub.window.decorView, "取消预约")
        click(dialog(), "确定")
        // A reported order cannot have its reservation cancelled until its report is cancelled.
        waitFor { lastToast() == "已报到的订单请先取消报到" }

        click(hub.window.decorView, "取消报到")
        click(dialog(), "确定")
        until(hub) { texts(hub).contains("DD7004 待报到") }
        click(hub.window.decorView, "取消预约")
        click(dialog(), "确定")
        // After cancelling the report and then the reservation, the DD7004 row leaves the list.
        until(hub) { lastToast() == "取消预约成功" && !texts(hub).contains("DD7004 待报到") }

        click(hub.window.decorView, "历史记录")
        // Each of the three order numbers must begin some shown text.
        until(hub) { listOf("DD7004", "DD7006", "DD7007").all { sn -> texts(hub).any { it.startsWith(sn) } } }
    }

    @Test
    fun hubReportChecksTheDistanceBeforeTheFace() {
        order("7004").addProperty("isLoadingLocation", 0)   // not yet located at the site: the hub checks
        val hub = hub()
        click(hub.window.decorView, "报到")
        // With no fix, tapping gives the location toast at once, with no wait.
        assertEquals("获取定位信息失败，请退出重试", lastToast())

        deviceNorth(4.0)
        waitFor { hub.currentLocation != null }
        click(hub.window.decorView, "报到")
        // 4 km is past 3 km, so a dialog refuses the report.
        assertTrue(texts(dialog()).contains("您已超出报到范围，请在油厂3KM内报到"))

        deviceNorth(2.0)
        // Waits until the hub holds the 2 km fix, whose latitude is below the 3 km line, rather
        // than the earlier 4 km one.
        waitFor { hub.currentLocation!!.latitude < site.first + 3 / 111.2 }
        click(hub.window.decorView, "报到")
        // Reaching the face step, whose setup-failure toast carries ERROR_LICENSE, shows that the
        // distance check passed.
        until(hub) { lastToast() == "人脸检测初始化失败[${FaceSDKManager.ERROR_LICENSE}]" }
    }

    @Test
    fun newReservationTakesOrdersOfOneMaterial() {
        val hub = hub()
        click(hub.window.decorView, "新增预约")
        val select = followNext(hub)
        until(select) { texts(select).any { it.startsWith("DD7002") } }
        click(select.window.decorView, "确定")
        // Confirming with nothing selected only toasts.
        assertEquals("请先选择订单", lastToast())

        // With prefix, the tap finds the row whose text starts with the order number.
        click(select.window.decorView, "DD7001", prefix = true)
        click(select.window.decorView, "DD7002", prefix = true)
        click(select.window.decorView, "确定")
        val time = shadowOf(select).nextStartedActivity
        assertEquals(SelectReserveTimeActivity::class.java.name, time.component!!.className)
        // The chosen order ids are joined with commas, and the material and company they share are
        // passed on.
        assertEquals("7001,7002", time.getStringExtra("orderIds"))
        assertEquals("M01", time.getStringExtra("pkMaterial"))
        assertEquals("C01", time.getStringExtra("pkCompany"))
    }

    @Test
    fun newReservationDropsOrdersNoLongerPendingOnRefresh() {
        val hub = hub()
        click(hub.window.decorView, "新增预约")
        val select = followNext(hub) as SelectOrderActivity
        until(select) { texts(select).any { it.startsWith("DD7002") } }
        // Every order is marked reserved in the backend before the list refreshes.
        waybillData(backend).orders(backend.user(phone)).forEach { it.addProperty("isRserved", 1) }   // reserved elsewhere
        select.onRefreshRequested()
        until(select) { texts(select).none { it.startsWith("DD7002") } }
        // Once no order is left, the empty view shows.
        assertTrue(select.findViewById<View>(R.id.empty_view).isShown)
    }

    @Test
    fun newReservationRefusesMixedMaterials() {
        order("7002").addProperty("pkMaterial", "M02")
        // The reserve extra makes the hub start the selection screen at once, and followNext
        // returns it.
        val intent = Intent(RuntimeEnvironment.getApplication(), OrderReserveActivity::class.java).putExtra("reserve", true)
        val select = followNext(launch(OrderReserveActivity::class.java, intent))   // the enterprise zone's 预约
        until(select) { texts(select).any { it.startsWith("DD7002") } }
        click(select.window.decorView, "DD7001", prefix = true)
        click(select.window.decorView, "DD7002", prefix = true)
        click(select.window.decorView, "确定")
        // Mixed materials are refused before any time screen starts.
        assertEquals("预约仅支持同一种物料", lastToast())
    }

    @Test
    fun reserveTimeBooksAnOpenSlotOnly() {
        // The extras the selection screen would pass.
        val intent = Intent(RuntimeEnvironment.getApplication(), SelectReserveTimeActivity::class.java)
            .putExtra("pkMaterial", "M01").putExtra("cargoName", "柴油").putExtra("pkCompany", "C01").putExtra("orderIds", "7001,7002")
        val time = launch(SelectReserveTimeActivity::class.java, intent)
        showDay(time, "明天")
        click(time.window.decorView, "10:00-11:30")
        // A full slot opens a dialog and books nothing, and cancelling closes it.
        until(time) { texts(time).contains("预约剩余不足，无法预约") }
        click(time.window.decorView, "取消")
        until(time) { !texts(time).contains("预约剩余不足，无法预约") }

        click(time.window.decorView, "08:00-09:30")
        until(time) { texts(time).contains("确定预约「08:00-09:30」吗?") }
        click(time.window.decorView, "确定")
        waitFor { time.isFinishing }
        assertEquals("预约成功", lastToast())
        // RESULT_OK tells the hub to reload.
        assertEquals(Activity.RESULT_OK, shadowOf(time).resultCode)
        // Afterwards the pending-order list from the server is empty.
        assertTrue(post("/mobile/reserve/getOrder").contains("\"data\":[]"))
    }

    @Test
    fun hubModifiesAReservationWithinItsDayForFree() {
        val hub = hub()
        click(hub.window.decorView, "修改")
        val time = followNext(hub)
        until(time) { texts(time).contains("提示：改签需支付20元") }   // today's answer is in before the day changes
        showDay(time, "明天")   // the reserved day
        // On the reserved day the fee hint is gone: rebooking there is free.
        until(time) { !texts(time).contains("提示：改签需支付20元") }
        click(time.window.decorView, "08:00-09:30")
        until(time) { texts(time).contains("确定改签至「08:00-09:30」吗?") }
        click(time.window.decorView, "确定")
        until(time) { time.isFinishing }
        assertEquals("改签成功", lastToast())

        // The hub started the time screen for a result, and RESULT_OK is handed back so it
        // reloads.
        shadowOf(hub).receiveResult(shadowOf(hub).nextStartedActivityForResult.intent, Activity.RESULT_OK, null)
        // The date and slot are separated by two spaces.
        until(hub) { texts(hub).any { it.endsWith("  08:00-09:30") } && texts(hub).contains("DD7004 待报到") }
    }

    @Test
    fun paidRebookMovesOnceWechatReportsItPaid() {
        val hub = hub()
        click(hub.window.decorView, "修改")
        val time = followNext(hub)
        until(time) { texts(time).contains("提示：改签需支付20元") }   // today's answer is in before the day changes
        showDay(time, "后天")   // another day than the reserved one
        until(time) { texts(time).contains("提示：改签需支付20元") }
        click(time.window.decorView, "08:00-09:30")
        until(time) { texts(time).contains("确定支付20元 改签至「08:00-09:30」吗?") }
        click(time.window.decorView, "确定")
        // Paying needs the WeChat client, which is not installed here, so only a toast appears and
        // the screen stays.
        until(time) { lastToast() == "您还未安装微信客户端" }
        assertFalse(time.isFinishing)

        // WeChat reports the trade paid: to the server (as test code) and to the app
        waybillData(backend).wxPaid.add(ViewModelProvider(time as ComponentActivity)[SelectReserveTimeVM::class.java].reReserveTimeLD.value!!.data!!.outTradeNo)
        // An event with code 0 is what the app takes as a successful payment.
        EventBus.getDefault().post(WXPayRespEvent(0, "", "{}"))
        assertEquals("微信支付成功，请稍后查看改签信息", lastToast())
        waitFor { time.isFinishing }
        // The time screen's own result code goes back to the hub.
        shadowOf(hub).receiveResult(shadowOf(hub).nextStartedActivityForResult.intent, shadowOf(time).resultCode, null)
        // LocalDate's text is in the same Y-M-D form the hub shows, two days ahead.
        until(hub) { texts(hub).contains("${LocalDate.now().plusDays(2)}  08:00-09:30") }
        val bills = launch(WxBillListActivity::class.java)
        // The bill list shows the rebook fee for the waybill as a debit.
        until(bills) { texts(bills).containsAll(listOf("改签-YD5002", "-20.00")) }
    }

    @Test
    fun tooFrequentRequestsWaitForTheSlideCaptcha() {
        val intent = Intent(RuntimeEnvironment.getApplication(), SelectReserveTimeActivity::class.java)
            .putExtra("pkMaterial", "M01").putExtra("pkCompany", "C01").putExtra("orderIds", "7001")
        val time = launch(SelectReserveTimeActivity::class.java, intent)
        // Each poll taps the day again until the server answers with the captcha toast.
        until(time) { click(time.window.decorView, "明天"); lastToast() == "请求过于频繁，请先完成验证" }
        val captcha = dialog()
        val puzzle = captcha.find { it is Puzzle } as Puzzle
        val slide = captcha.find { it is SlideBar }!!
        fun drag(progress: Float) {
            // The usable travel is the bar's width minus its height, and the drag starts half a
            // height in. A 300×40 bar gives a range of 260 from x 20, so progress 0.5 ends at 150.
            val range = slide.width - slide.height.toFloat()
            val x = slide.height / 2F
            slide.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 5F, 0))
            slide.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, x + progress * range, 5F, 0))
            slide.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, x + progress * range, 5F, 0))
        }
        drag(0F)
        // A drag of zero is refused with a retry text.
        assertTrue(texts(captcha).contains("请重新拖动"))
        // The progress comes from the puzzle's curRandomX divided by 0.9F, and a match closes the
        // dialog.
        drag(puzzle.curRandomX / 0.9F)
        waitFor { !captcha.isAttachedToWindow }
    }

    @Test
    fun reportSendsTheSelectedOrders() {
        order("7003").addProperty("isLoadingLocation", 1)   // located at the site: no distance or face check
        val report = launch(OrderReportActivity::class.java)
        val action = report.findViewById<View>(R.id.tv_action)
        until(report) { texts(report).any { it.startsWith("DD7009") } && action.isEnabled }
        action.performClick()
        // Reporting with nothing selected only toasts.
        assertEquals("请选择报到订单", lastToast())

        click(report.window.decorView, "DD7003", prefix = true)
        click(report.window.decorView, "DD7009", prefix = true)
        action.performClick()
        until(report) { report.isFinishing }
        assertEquals("报到成功", lastToast())
        // The endpoint's answer must list both orders' cargo and weight, 28.0 then 25.0.
        assertTrue(post("/mobile/driver/report/enterIntoOrder").contains("\"intoVos\":[{\"name\":\"汽油\",\"cargoWeight\":\"28.0\"},{\"name\":\"汽油\",\"cargoWeight\":\"25.0\"}]"))
    }

    @Test
    fun reportStaysOpenWhenThePermissionsAreAllowedOnlyWhenAsked() {
        order("7003").addProperty("isLoadingLocation", 1)   // located at the site: no distance or face check
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(*PermissionUtil.reportPermission.toTypedArray())
        val report = launch(OrderReportActivity::class.java)
        val action = report.findViewById<View>(R.id.tv_action)
        until(report) { texts(report).any { it.startsWith("DD7009") } && action.isEnabled }
        // While the permissions are denied, a dialog explains them, and confirming it makes the
        // request.
        click(dialog(), "确定")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*PermissionUtil.reportPermission.toTypedArray())
        val asked = shadowOf(report).lastRequestedPermission
        // Permissions are granted first. Then the result is delivered as all zeros, which is
        // PackageManager.PERMISSION_GRANTED for each requested permission.
        report.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size))
        // Idling runs the result handling before the check.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(action.isEnabled)
    }

    @Test
    fun reportChecksTheDistanceToTheSite() {
        deviceNorth(2.0)
        // reportScreen ensures that the distance limit comes from loaded ranges.
        val report = reportScreen()
        val action = report.findViewById<View>(R.id.tv_action)
        until(report) { texts(report).any { it.startsWith("DD7009") } && action.isEnabled }
        assertTrue(texts(report).contains("请打开手机定位，并在油厂附近3KM内报到"))
        click(report.window.decorView, "DD7003", prefix = true)
        click(report.window.decorView, "DD7009", prefix = true)
        action.performClick()
        until(report) { lastToast() == "人脸检测初始化失败[${FaceSDKManager.ERROR_LICENSE}]" }

        deviceNorth(4.0)
        // Moving 4 km out disables the action and shows the out-of-range row.
        until(report) { !action.isEnabled && report.findViewById<View>(R.id.ll_not_in_location).isShown }
        report.findViewById<View>(R.id.ll_not_in_location).performClick()   // the site and its range, on the map
        val screen = followNext(report)
        assertTrue(screen is ReportLocationErrorActivity)
        // The map screen gets a range of 3000 and the site's coordinates.
        assertEquals(listOf(3000, site.first, site.second), screen.intent.run {
            listOf(getIntExtra("range", 0), getDoubleExtra("latitude", 0.0), getDoubleExtra("longitude", 0.0)) })
        assertTrue(texts(screen).containsAll(listOf("齐鲁石化油库", "山东省淄博市临淄区")))
        click(screen.window.decorView, "上报位置")
        click(screen.window.decorView, "呼叫")
        // Calling starts a dial intent with a tel: URI.
        assertEquals("tel:4000000000", shadowOf(screen).nextStartedActivity.dataString)
    }

    @Test
    fun reportRefusesAMockedFixButTakesTheRealOneBehindIt() {
        // A fix with mockGnssProbability 3 is refused: a warning dialog shows and the action stays
        // disabled.
        LocationClient.setDeviceLocation(BDLocation(site.first, site.second).apply { mockGnssProbability = 3 })
        val report = launch(OrderReportActivity::class.java)
        val action = report.findViewById<View>(R.id.tv_action)
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(texts(dialog()).contains("检测到设备位置服务存在异常，为保障功能正常使用，请关闭「模拟位置」类工具，重启APP后重试。"))
        assertFalse(action.isEnabled)

        // The new fix is marked as mocked from a real fix at the site, and the action enables once
        // that real fix is taken.
        LocationClient.setDeviceLocation(BDLocation(0.0, 0.0).apply { setMockedFrom(BDLocation(site.first, site.second), 1) })
        waitFor { action.isEnabled }
    }

    @Test
    fun locationErrorCallsTheServiceLine() {
        val report = launch(OrderReportActivity::class.java)   // no fix: after 5 misses the service line is offered
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(texts(dialog()).contains("您当前手机一直定位失败，需要联系客服解决吗？"))
        click(dialog(), "确定")
        assertEquals("tel:4000000000", shadowOf(report).nextStartedActivity.dataString)
    }

    @Test
    fun faceVerifiedReportMatchesTheStoredFace() {
        // A 4-byte image encoded as Base64 stands for the driver's face on camera.
        val face = Base64.getEncoder().encodeToString(byteArrayOf(1, 2, 3, 4))
        val intent = Intent(RuntimeEnvironment.getApplication(), FaceMatchReportActivity::class.java).putExtra("list", "7003,7009")

        FaceSDKManager.setCameraFaceImage(face)
        val noFace = launch(FaceMatchReportActivity::class.java, intent)
        // With no stored face, a dialog offers the driver authentication screen.
        waitFor { texts(dialog()).contains("您的人脸信息不存在，请更新人脸信息，点击确定将跳转至认证页面") }
        click(dialog(), "确定")
        assertEquals(SignInfoDriverActivity::class.java.name, shadowOf(noFace).nextStartedActivity.component!!.className)

        // Stores that image as the reference face for authId 20001.
        post("/externalsystem/faceIdentification/updateImages", "authId" to "20001", "faceRecognitionImg" to face)
        FaceSDKManager.setCameraFaceImage(Base64.getEncoder().encodeToString(byteArrayOf(9)))
        val other = launch(FaceMatchReportActivity::class.java, intent)
        // A different camera image fails the match.
        waitFor { texts(dialog()).contains("人脸比对不通过，请本人重新认证") }

        FaceSDKManager.setCameraFaceImage(face)
        val me = launch(FaceMatchReportActivity::class.java, intent)
        waitFor { me.isFinishing }
        assertEquals("报到成功", lastToast())
        assertEquals(Activity.RESULT_OK, shadowOf(me).resultCode)
        // The report sent after the face check carries position "3".
        assertTrue(post("/mobile/driver/report/enterIntoOrder").contains("\"position\":\"3\""))
    }

    @Test
    fun queueShowsMyPlaceAndCancels() {
        val empty = launch(OrderQueuingActivity::class.java)
        // the layout shows the panel until the answer (no place in the queue) hides it
        until(empty) { texts(empty).contains("暂无数据") && !texts(empty).contains("取消排队") }

        // Reporting from the hub puts the driver in the queue.
        hub().let { click(it.window.decorView, "报到"); waitFor { lastToast() == "报到成功" } }
        val queue = launch(OrderQueuingActivity::class.java)
        until(queue) { texts(queue).containsAll(listOf("刘师傅", "陈师傅", "王建国")) }
        // The driver's own place is shown as 3.
        assertEquals("3", queue.findViewById<android.widget.TextView>(R.id.tv_my_num).text.toString())
        click(queue.window.decorView, "取消排队")
        click(dialog(), "确定")
        waitFor { queue.isFinishing }
        assertEquals("取消成功", lastToast())
    }
}

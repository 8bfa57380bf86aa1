package com.elsabex.driver.view.waybill

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import backend.wallet
import backend.waybillData
import com.elsabex.driver.AppTest
import com.elsabex.driver.R
import com.elsabex.driver.app.BasicDataProxy
import com.elsabex.driver.entity.WaybillOrderEntity
import com.elsabex.driver.util.MapNaviUtil
import com.elsabex.driver.util.PermissionUtil
import com.elsabex.driver.view.MainActivity
import com.elsabex.driver.view.carrier.ReceiveOrderSelectActivity
import com.elsabex.driver.view.service.ServiceCenterActivity
import com.elsabex.driver.view.sign.SelectSignActivity
import com.elsabex.driver.view.sign.SignInfoDriverActivity
import com.elsabex.driver.view.track.AMapTrackActivity
import com.elsabex.driver.view.wallet.WxBillListActivity
import com.elsabex.driver.view.web.FullWebActivity
import com.elsabex.driver.wxapi.WXPayEntryActivity
import com.github.hueyra.mediax.MediaX
import com.github.hueyra.mediax.MediaXActivity
import com.google.gson.JsonObject
import com.tencent.mm.opensdk.modelpay.PayResp
import java.io.File
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The waybill and order jobs (C1–C6), each from the intent its caller builds. */
class WaybillTest : AppTest() {
    private val app get() = RuntimeEnvironment.getApplication()

    /** Logs the driver in and starts the app on a pushed waybill, as a tapped notification does; the waybill screen once MainActivity holds the driver. */
    private fun openPushedWaybill(phone: String, waybillId: Int): Activity {
        loginAs(phone)
        val main = launch(MainActivity::class.java, Intent(app, MainActivity::class.java)
            .putExtra("jpush", 1).putExtra("jpush_router_page", 1).putExtra("waybill_id", waybillId.toString()))
        // a member without a driver yet keeps none
        if (phone != "13800000009") waitFor { BasicDataProxy.getCurrentDriver()?.phone == phone }
        // the waybill has reached the screen (its number shows) before a tap
        return followNext(main).also { screen -> waitFor { texts(screen).contains("SH$waybillId") } }
    }

    /** Logs the driver in, as MainActivity keeps it, and opens [cls] with the caller's [extras]. */
    private fun <A : Activity> openAsDriver(cls: Class<A>, vararg extras: Pair<String, Int>): A {
        loginAs("13800000001")
        val main = launch(MainActivity::class.java)
        waitFor { BasicDataProxy.getCurrentDriver() != null }
        main.finish()
        return launch(cls, Intent(app, cls).apply { extras.forEach { putExtra(it.first, it.second) } })
    }

    private fun order(id: Int): JsonObject = waybillData(backend).order(backend.user("13800000001"), id.toString())!!

    /** The last shown view with the text: a dialog's over the screen's, a key's under the digits it enters. */
    private fun find(root: View, text: String): View? = when {
        root.visibility != View.VISIBLE -> null
        root is TextView && root.text.toString() == text -> root
        root is ViewGroup -> (root.childCount - 1 downTo 0).firstNotNullOfOrNull { find(root.getChildAt(it), text) }
        else -> null
    }

    /** Taps the view showing [text], or the nearest ancestor that takes taps. */
    private fun click(root: View, text: String) {
        runCatching { waitFor { find(root, text) != null } }
        var view: View = find(root, text) ?: throw AssertionError("no $text in ${texts(root)}")
        while (!view.hasOnClickListeners() && view.parent is View) view = view.parent as View
        view.performClick()
        waitFor { true }
    }

    private fun click(activity: Activity, text: String) = click(activity.window.decorView, text)

    private fun shows(activity: Activity, text: String) = find(activity.window.decorView, text) != null

    /** The screen showed the toast (the app's others may show later). */
    private fun toastIs(text: String) {
        runCatching { waitFor { ShadowToast.showedToast(text) } }
        assertTrue("no toast $text, last: ${lastToast()}", ShadowToast.showedToast(text))
    }

    /** Takes [count] receipt photos into the image form under [form], the camera giving a photo each time. */
    private fun takePhotos(host: Activity, form: View, count: Int) {
        shadowOf(app).grantPermissions(*PermissionUtil.getCameraStoragePermission().toTypedArray())
        repeat(count) { n ->
            val photo = File(app.cacheDir, "receipt$n.jpg")
            photo.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
            MediaX.setCameraPhoto(photo)
            all(form).last { it.id == R.id.fii_iv_icon }.performClick()
            click(host, "拍照")
            val request = shadowOf(host).nextStartedActivityForResult.intent
            val camera = launch(MediaXActivity::class.java, request)
            shadowOf(host).receiveResult(request, shadowOf(camera).resultCode, shadowOf(camera).resultIntent)
            waitFor { all(form).count { it.id == R.id.fii_iv_icon } == n + 2 }
        }
    }

    private fun all(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { all(view.getChildAt(it)) } else emptyList()

    private fun enterWeight(form: View, weight: String) = all(form).filterIsInstance<EditText>().first().setText(weight)

    /** C1: take a waybill, sign it, pay its deposit from the wallet with the SMS code (a wrong one first). */
    @Test
    fun waybillTakenSignedAndDepositPaidFromWallet() {
        val screen = openPushedWaybill("13800000001", 5001)
        waitFor { shows(screen, "立即接单") }
        click(screen, "立即接单")
        click(screen, "确定")
        waitFor { shows(screen, "请输入验证码") }
        assertEquals("3", waybillData(backend).waybill("5001")!!.get("waybillStatus").asString)
        assertTrue(shows(screen, "钱包(￥860.50)"))
        "000000".forEach { click(screen, it.toString()) }
        toastIs("验证码错误或已失效")
        waitFor { shows(screen, "请输入验证码") }
        backend.smsCode("13800000001")!!.forEach { click(screen, it.toString()) }
        toastIs("付款成功")
        waitFor { screen.isFinishing }
        val me = backend.user("13800000001")
        assertEquals(BigDecimal("660.50"), backend.wallet(me).balance)
        assertEquals("4", waybillData(backend).waybill("5001")!!.get("waybillStatus").asString)
        assertEquals(5001, waybillData(backend).orders(me)[0].get("waybillId").asInt)
    }

    /** C1's gate: a member with no driver signs up first, an uncertified driver certifies, a carrier picks driver and vehicle. */
    @Test
    fun waybillTakingGatedByRole() {
        var screen = openPushedWaybill("13800000009", 5001)
        click(screen, "立即接单")
        toastIs("请先完成身份认证")
        assertEquals(SelectSignActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        screen = openPushedWaybill("13700000002", 5001)
        click(screen, "立即接单")
        toastIs("请先完成认证")
        val certify = shadowOf(screen).nextStartedActivity
        assertEquals(SignInfoDriverActivity::class.java.name, certify.component!!.className)
        assertEquals(3, certify.getIntExtra("auth_code", 0))
        screen = openPushedWaybill("13700000001", 5001)
        click(screen, "立即接单")
        click(screen, "确定")
        val select = shadowOf(screen).nextStartedActivityForResult.intent
        assertEquals(ReceiveOrderSelectActivity::class.java.name, select.component!!.className)
        assertEquals("5001", select.getStringExtra("waybill_id"))
    }

    /** C1: grab a waybill with one of the vehicles that fit it, its deposit paid by WeChat: unpaid until WeChat reports it paid, then signed and taken, and billed. */
    @Test
    fun waybillGrabbedWithWeChatPay() {
        val screen = openPushedWaybill("13800000005", 5004)
        waitFor { shows(screen, "立即抢单") }
        click(screen, "立即抢单")
        val picker = ShadowDialog.getLatestDialog().window!!.decorView
        assertTrue(find(picker, "高栏/13米/18吨") != null)
        click(picker, "鲁A55556")
        click(picker, "确定")
        toastIs("您还未安装微信客户端")
        val trade = waybillData(backend).wxTrades.keys.single()
        // WeChat's result, handed to WXPayEntryActivity over the paused screen
        paused(screen) { wechatAnswers(PayResp(), WXPayEntryActivity::class.java) }
        toastIs("支付未完成")
        waybillData(backend).wxPaid.add(trade)
        paused(screen) { wechatAnswers(PayResp(), WXPayEntryActivity::class.java) }
        waitFor { screen.isFinishing }
        toastIs("抢单成功")
        assertEquals("4", waybillData(backend).waybill("5004")!!.get("waybillStatus").asString)
        assertEquals("鲁A55556", waybillData(backend).waybill("5004")!!.get("vehicleNumberPlate").asString)
        val bills = launch(WxBillListActivity::class.java)
        waitFor { texts(bills).containsAll(listOf("接单-YD5004", "-300.00")) }
    }

    /** C1 → C2: a quote waybill is ordered at once and its order contract signed on the order screen. */
    @Test
    fun quoteWaybillOrderedAndContractSigned() {
        val screen = openPushedWaybill("13800000001", 5003)
        waitFor { shows(screen, "立即接单") }
        click(screen, "立即接单")
        click(screen, "确定")
        waitFor { screen.isFinishing }
        val orderScreen = followNext(screen)
        assertEquals(114, orderScreen.intent.getIntExtra("action", 0))
        waitFor { shows(orderScreen, "煤炭，散装，35.0吨") }
        waitFor { shadowOf(orderScreen).peekNextStartedActivity() != null }
        val sign = shadowOf(orderScreen).nextStartedActivity
        assertEquals(FullWebActivity::class.java.name, sign.component!!.className)
        val order = waybillData(backend).orders(backend.user("13800000001"))[0]
        assertEquals("${backend.url}/contract/LOCK${order.get("orderId").asString}", sign.getStringExtra("url"))
        assertEquals(1, order.get("orderStatus").asInt)
        // back from the signing page: the contract can be viewed
        shadowOf(orderScreen).receiveResult(sign, Activity.RESULT_OK, null)
        click(orderScreen, "查看协议")
        waitFor { shadowOf(orderScreen).peekNextStartedActivity() != null }
        assertEquals(sign.getStringExtra("url"), shadowOf(orderScreen).nextStartedActivity.getStringExtra("url"))
    }

    /** C2: the order screen: receipts, track, service, then freight confirmed (asked for where no freight is set yet). */
    @Test
    fun orderFreightConfirmed() {
        val early = openAsDriver(WaybillOrderActivity::class.java, "order_id" to 7001, "action" to 113)
        toastIs("请等待货主修改运费")
        early.finish()
        val screen = launch(WaybillOrderActivity::class.java, Intent(app, WaybillOrderActivity::class.java).putExtra("order_id", 7006))
        waitFor { shows(screen, "确认运费") }
        screen.findViewById<View>(R.id.iv_load_receipt_1).performClick()
        assertEquals(arrayListOf("http://127.0.0.1/receipt/7006-load.jpg"), shadowOf(screen).nextStartedActivity.getStringArrayListExtra("mediax_images"))
        click(screen, "查看轨迹")
        assertEquals(AMapTrackActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        click(screen, "客服")
        val service = shadowOf(screen).nextStartedActivity
        assertEquals(ServiceCenterActivity::class.java.name, service.component!!.className)
        assertEquals(7006, service.getParcelableExtra<WaybillOrderEntity>("order")!!.orderId)
        click(screen, "确认运费")
        waitFor { shows(screen, "请确认实际运费：3,450.00 元") }
        click(screen, "确定")
        toastIs("您已确认运费，请等待货主付款")
        waitFor { shows(screen, "您已确认运费，等待货主付款") }
        assertEquals(1, order(7006).get("driverConfirmFreight").asInt)
    }

    /** C3: the loading receipt, two photos and the net weight, each asked for when missing. */
    @Test
    fun loadingReceiptUploaded() {
        val screen = openAsDriver(UploadReceiptActivity::class.java, "order_id" to 7001, "order_type" to 2, "action" to 111)
        click(screen, "提交")
        toastIs("请先选择图片后上传")
        val form = screen.findViewById<View>(R.id.ifv_upload)
        takePhotos(screen, form, 2)
        click(screen, "提交")
        toastIs("请填写装车净重")
        enterWeight(screen.findViewById(R.id.ifv_weight), "30.5")
        click(screen, "提交")
        waitFor { screen.isFinishing }
        toastIs("上传成功")
        val order = order(7001)
        assertEquals(2, order.get("loadingReceipt").asString.split(",").count { it.startsWith("http") })
        assertEquals("30.5", order.get("loadingNet").asString)
        assertEquals(2, order.get("orderStatus").asInt)
    }

    /** C4: receipts v2 from the order screen, turned once: unloading is refused before the loading receipt, which the load tab then uploads. */
    @Test
    fun receiptsUploadedOnTabs() {
        val orderScreen = openAsDriver(WaybillOrderActivity::class.java, "order_id" to 7005)
        click(orderScreen, "上传回单")
        val shown = followNext(orderScreen) as UploadReceiptV2Activity
        waitFor { shown.supportFragmentManager.fragments.size == 2 }
        val screen = recreated(shown) as UploadReceiptV2Activity   // a rotation keeps each tab's order and step
        val (load, unload) = screen.supportFragmentManager.fragments.map { it.requireView() }
        click(unload, "提交")
        toastIs("请先上传装车回单")
        takePhotos(screen, load.findViewById(R.id.ifv_upload), 2)
        enterWeight(load.findViewById(R.id.ifv_weight), "31")
        click(load, "提交")
        waitFor { screen.isFinishing }
        toastIs("上传成功")
        assertEquals(2, order(7005).get("loadingReceipt").asString.split(",").size)
        assertEquals(2, order(7005).get("orderStatus").asInt)
    }

    /** C5: an order evaluated from the order screen, a rating asked for first; the picked tags make the text; back on the order screen, the evaluation shows. */
    @Test
    fun orderEvaluated() {
        val orderScreen = openAsDriver(WaybillOrderActivity::class.java, "order_id" to 7007)
        waitFor { shows(orderScreen, "评价") }
        click(orderScreen, "评价")
        val screen = followNext(orderScreen)
        click(screen, "提交评价")
        toastIs("请先进行综合评价")
        click(screen, "好评")
        click(screen, "沟通顺畅")
        click(screen, "付款及时")
        click(screen, "提交评价")
        waitFor { screen.isFinishing }
        toastIs("评价成功")
        val evaluate = order(7007).getAsJsonArray("evaluateOrders")[0].asJsonObject
        assertEquals("沟通顺畅、付款及时", evaluate.get("evaluateContent").asString)
        assertEquals(5.0, evaluate.get("score").asDouble, 0.0)
        shadowOf(orderScreen).receiveResult(screen.intent, Activity.RESULT_OK, null)
        waitFor { shows(orderScreen, "好评") && !shows(orderScreen, "评价") }
    }

    /** C6: an address row's place on the map handed to the navigation app, once it is installed; none without coordinates. */
    @Test
    fun addressHandedToNavigationApp() {
        shadowOf(app).grantPermissions(*PermissionUtil.getAMapPermission().toTypedArray())
        val waybill = openPushedWaybill("13800000001", 5001)
        waybill.findViewById<View>(R.id.ll_loading_address).performClick()
        val screen = followNext(waybill)
        assertTrue(texts(screen).containsAll(listOf("鲁南化工厂区", "山东省枣庄市滕州市木石镇", "李经理", "13900000011")))
        click(screen, "导航")
        click(screen, "高德地图")
        toastIs("请先安装高德地图")
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = MapNaviUtil.PN_GAODE_MAP })
        click(screen, "导航")
        click(screen, "高德地图")
        val navi = shadowOf(screen).nextStartedActivity
        assertEquals(MapNaviUtil.PN_GAODE_MAP, navi.`package`)
        assertTrue(navi.dataString!!.contains("dlat=35.0853&dlon=117.165"))
        // the order's unloading place has no coordinates
        val order = launch(WaybillOrderActivity::class.java, Intent(app, WaybillOrderActivity::class.java).putExtra("order_id", 7006))
        waitFor { shows(order, "青岛港油品码头") }
        order.findViewById<View>(R.id.ll_unload_address).performClick()
        click(followNext(order), "导航")
        toastIs("暂无地点位置经纬度")
    }
}

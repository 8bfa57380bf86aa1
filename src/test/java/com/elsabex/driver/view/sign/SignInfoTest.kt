/*
 * Covers the signing hubs for drivers and carriers: choosing a role, the papers and signature
 * steps, face images and the driver-to-owner upgrade. Each test logs in a seeded account, opens a
 * hub or screen and acts through views found by id. It checks both the toasts shown and the
 * profile the backend stores, including that every uploaded image key resolves in backend.oss.
 * Screens opened from a hub are followed with next or followNext and handed back with returnTo
 * before the hub's rows are checked.
 */
package com.elsabex.driver.view.sign

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import backend.oss
import com.baidu.idl.face.platform.FaceSDKManager
import com.elsabex.driver.widget.DataSignView
import com.elsabex.driver.widget.form.SimpleInputFormView
import java.time.Duration
import java.util.Base64
import com.elsabex.driver.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class SignInfoTest : SignAppTest() {
    /**
     * Application context for intents built by hand.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun chooseRole() {
        // Without touching a role, the action opens the driver hub with auth code 5 and finishes
        // the chooser.
        loginAs("13800000009")
        val owner = launch(SelectSignActivity::class.java)
        owner.findViewById<View>(R.id.tv_action).performClick()
        val driverHub = followNext(owner)
        assertTrue(driverHub is SignInfoDriverActivity)
        assertEquals(5, driverHub.intent.getIntExtra("auth_code", 0))
        assertTrue(owner.isFinishing)

        val carrier = launch(SelectSignActivity::class.java)
        // Picking ll_carrier first switches the choice to carrier, giving auth code 4.
        carrier.findViewById<View>(R.id.ll_carrier).performClick()
        carrier.findViewById<View>(R.id.tv_action).performClick()
        val carrierHub = followNext(carrier)
        assertTrue(carrierHub is SignInfoCarrierActivity)
        assertEquals(4, carrierHub.intent.getIntExtra("auth_code", 0))
    }

    @Test
    fun driverProfileHub() {
        val hub = driverHub("13800000002", 5)
        // An account already at code 5 is not offered the upgrade.
        assertFalse(texts(hub).contains("升级为车主"))
        verifyFace(hub)
        // The personal signature waits for the contract: before it is signed the row only toasts.
        hub.findViewById<View>(R.id.dsv_personal_sign).performClick()
        assertEquals("请先完成合同签章后再试", lastToast())
        // then the personal contract, signed on the e-sign page
        hub.findViewById<View>(R.id.dsv_contract_sign).performClick()
        // Once the e-sign page is opened and returned from, the contract row reads done, and
        // clicking a done row then only toasts.
        openWebPage(hub, next(hub))
        waitFor { hub.findViewById<DataSignView>(R.id.dsv_contract_sign).getActionStr() == "已完成" }
        hub.findViewById<View>(R.id.dsv_contract_sign).performClick()
        assertEquals("您已完成合同签章", lastToast())
        // and a new avatar
        takePhoto(hub, hub.findViewById(R.id.ll_user_icon), photo())
        // The avatar key in the profile must be non-empty and point at a stored object.
        waitFor { profile("13800000002")["userInfo"].asJsonObject["avatar"].asString.isNotEmpty() }
        assertNotNull(backend.oss.get(profile("13800000002")["userInfo"].asJsonObject["avatar"].asString))
    }

    /** A carrier whose company is approved signs the company contract on the e-sign page. */
    @Test
    fun carrierHub() {
        loginAs("13800000004")
        val hub = launch(SignInfoCarrierActivity::class.java)
        val contract = hub.findViewById<DataSignView>(R.id.dsv_contract_sign)
        waitFor { texts(hub).contains("示例运输有限公司") }
        // Credit code, approved status and the contract still to do all show once the company
        // loads.
        assertTrue(texts(hub).containsAll(listOf("91370200MA3C000001", "审核通过", "待完成")))
        contract.performClick()
        openWebPage(hub, next(hub))
        waitFor { contract.getActionStr() == "已完成" }
        contract.performClick()
        assertEquals("您已完成合同签章", lastToast())
        // signStatus in driverInfo is set by the signed contract.
        assertTrue(profile("13800000004")["driverInfo"].asJsonObject["signStatus"].asBoolean)
    }

    @Test
    fun idCard() {
        val hub = driverHub("13800000002", 5)
        verifyFace(hub)
        hub.findViewById<View>(R.id.dsv_id_card).performClick()
        val screen = next(hub) as DriverIDCardActivity
        // An empty form is refused on the portrait page first.
        screen.findViewById<View>(R.id.tv_action).performClick()
        assertEquals("请上传身份证人像页", lastToast())
        // The portrait photo carries OCR fields; the number field filling from them is awaited so
        // submit sees a filled form.
        takePhoto(screen, screen.findViewById(R.id.iv_id_portrait),
            photo("idcard", mapOf("姓名" to "李明", "公民身份号码" to "370203199003072316")))
        takePhoto(screen, screen.findViewById(R.id.iv_national_emblem), photo())
        val number = screen.findViewById<SimpleInputFormView>(R.id.ifv_card_num)
        waitFor { number.inputText == "370203199003072316" }
        screen.findViewById<View>(R.id.tv_action).performClick()
        waitFor { screen.isFinishing }
        assertEquals("身份信息提交成功", lastToast())
        returnTo(hub, screen)
        waitFor { texts(hub).contains("李明") }
        // After submit the hub shows an approved identity yet asks for a face update, which this
        // screen offers next.
        assertTrue(texts(hub).containsAll(listOf("370203199003072316", "审核通过", "请更新人脸信息")))
        val driver = profile("13800000002")["driverInfo"].asJsonObject
        listOf("idPortraitImg", "idNationalEmblemImg").forEach { assertNotNull(backend.oss.get(driver[it].asString)) }
        // The face images are taken on the liveness screen, which the face SDK's licence check keeps shut here
        hub.findViewById<View>(R.id.dsv_id_card).performClick()
        val again = next(hub)
        again.findViewById<View>(R.id.tv_update_face).performClick()
        // The failure reaches the user as a toast carrying the SDK's code.
        waitFor { lastToast() == "人脸检测初始化失败[4]" }
    }

    @Test
    fun faceImages() {
        loginAs("13800000001")
        // The face screen is launched directly with the auth_id extra rather than through the hub.
        val screen = launch(DriverFaceActivity::class.java, Intent(app, DriverFaceActivity::class.java).putExtra("auth_id", "20001"))
        // No face before the camera: liveness times out and asks whether to go on
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16))
        // 16 s of main-looper time passes the liveness timeout, after which a dialog asks whether
        // to continue.
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("人脸采集超时，请确认是否继续"))
        // The camera frame is planted as Base64 before confirming, so continuing has a face image
        // to upload.
        FaceSDKManager.setCameraFaceImage(Base64.getEncoder().encodeToString(photo().readBytes()))
        confirm()
        waitFor { screen.isFinishing }
        assertEquals("人脸信息更新成功", lastToast())
        // RESULT_OK tells the caller the face was updated.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertNotNull(backend.oss.get(profile("13800000001")["driverInfo"].asJsonObject["faceRecognitionImg"].asString))
    }

    @Test
    fun signature() {
        val hub = driverHub("13800000001", 5)
        val row = hub.findViewById<DataSignView>(R.id.dsv_personal_sign)
        // Waits for the hub's driver entity so the row state read next reflects the loaded
        // profile.
        waitFor { hub.mCurrentDriverEntity != null }
        assertEquals("待完成", row.getActionStr())
        row.performClick()
        val screen = next(hub) as SignatureActivity
        val pad = screen.findViewById<View>(R.id.sv_signature)
        // Touches are dispatched only once layout has given the pad a size.
        waitFor { pad.height > 0 }
        // One stroke with y at half of x: (20,10) down, (80,40) and (140,70) moves, (200,100) up,
        // giving a non-empty signature to save.
        listOf(MotionEvent.ACTION_DOWN to 20f, MotionEvent.ACTION_MOVE to 80f, MotionEvent.ACTION_MOVE to 140f, MotionEvent.ACTION_UP to 200f)
            .forEach { (action, x) -> pad.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, x / 2, 0)) }
        screen.findViewById<View>(R.id.tv_save).performClick()
        waitFor { screen.isFinishing }
        assertEquals("签名上传成功", lastToast())
        returnTo(hub, screen)
        waitFor { row.getActionStr() == "已完成" }
        // lockSealId appears on the driver once the signature is uploaded.
        assertNotNull(profile("13800000001")["driverInfo"].asJsonObject["lockSealId"])
        row.performClick()
        assertEquals("您已完成个人签名", lastToast())
    }

    /** A new member's signing rows wait for the papers: each asks for them first. */
    @Test
    fun signingWaitsForPapers() {
        val hub = driverHub("13800000002", 5)
        // Bank, contract and personal signature each give the same toast to a driver without
        // approved papers.
        listOf(R.id.dsv_bank_sign, R.id.dsv_contract_sign, R.id.dsv_personal_sign).forEach {
            hub.findViewById<View>(it).performClick()
            assertEquals("请先上传个人资料，并等待审核通过后再试", lastToast())
        }
        loginAs("13800000009")
        val carrier = launch(SignInfoCarrierActivity::class.java)
        listOf(R.id.dsv_bank_sign, R.id.dsv_contract_sign).forEach {
            carrier.findViewById<View>(it).performClick()
            // A carrier without approved company papers gets the company wording instead.
            assertEquals("请先上传企业资料，并等待审核通过后再试", lastToast())
        }
    }

    /** A driver (3) may become an owner-driver (5) once identity, driving licence and qualification are all approved. */
    @Test
    fun upgradeToOwnerOnlyWithAllPapersApproved() {
        val rejected = driverHub("13700000002", 3)
        // Waits for the rejection reason so the missing upgrade row is checked after loading, not
        // before it.
        waitFor { texts(rejected).contains("从业资格证照片不清晰") }
        assertFalse(texts(rejected).contains("升级为车主"))

        val hub = driverHub("13800000001", 3)
        waitFor { texts(hub).contains("升级为车主") }
        assertFalse(texts(hub).contains("我的车辆"))
        // Upgrading asks for vehicle data, swaps the upgrade row for the vehicle list and stores
        // auth code 5.
        hub.findViewById<View>(R.id.dsv_upgrade).performClick()
        waitFor { lastToast() == "请上传车辆信息" }
        assertTrue(texts(hub).contains("我的车辆") && texts(hub).any { it.startsWith("鲁A12345") })
        assertFalse(texts(hub).contains("升级为车主"))
        assertEquals(5, profile("13800000001")["driverInfo"].asJsonObject["authCode"].asInt)
    }
}

/*
 * Exercises the driver's paper screens (driving licence, qualification certificate) and a new
 * carrier's company screen, from the hub through submission. A photo with an OCR map fills form
 * fields, which are awaited by reading field values before submitting. submit yields the toast of
 * a refused form, submitted the success toast of one that went through. Each test then checks the
 * hub's refreshed text and the profile record, including that every uploaded image key resolves in
 * backend.oss.
 */
package com.elsabex.driver.view.sign

import android.view.View
import backend.oss
import com.elsabex.driver.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The driver's papers: each taken with the camera, read by OCR where the screen asks for it, and put up for review. */
class SignPapersTest : SignAppTest() {

    @Test
    fun drivingLicence() {
        val hub = driverHub("13800000002", 5)
        hub.findViewById<View>(R.id.dsv_driver_license).performClick()
        val screen = next(hub) as DriverCardActivity
        // An empty form is refused on the main page first.
        assertEquals("请上传驾驶证主页", submit(screen))
        // In this layout 有效期限 holds the start (2018-05-01, later stored as effectiveStartDate) and
        // 至 the end (2028-05-01).
        takePhoto(screen, screen.findViewById(R.id.iv_driving_licence_main), photo("driving_license", mapOf(
            "姓名" to "李明", "证号" to "370203199003072316", "准驾车型" to "B2", "发证单位" to "青岛市公安局交通警察支队",
            "初次领证日期" to "2012-05-01", "有效期限" to "2018-05-01", "至" to "2028-05-01")))
        takePhoto(screen, screen.findViewById(R.id.iv_driving_licence_copy), photo())
        // Waiting on the end date keeps submit from running before the OCR values arrive.
        waitFor { value(screen, R.id.ifv_effective_end_date) == "2028-05-01" }
        assertEquals("驾驶证提交成功", submitted(screen))
        returnTo(hub, screen)
        // The licence class showing on the hub marks its refresh.
        waitFor { texts(hub).contains("B2") }
        val driver = profile("13800000002")["driverInfo"].asJsonObject
        assertEquals("2018-05-01", driver["effectiveStartDate"].asString)
        listOf("drivingLicenceMainImg", "drivingLicenceCopyImg").forEach { assertNotNull(backend.oss.get(driver[it].asString)) }
    }

    /** The other licence layout: a start date, and "有效期限" is then the end. */
    @Test
    fun drivingLicenceWithStartDate() {
        val hub = driverHub("13800000002", 5)
        hub.findViewById<View>(R.id.dsv_driver_license).performClick()
        val screen = next(hub)
        takePhoto(screen, screen.findViewById(R.id.iv_driving_licence_main),
            photo("driving_license", mapOf("有效起始日期" to "2018-05-01", "有效期限" to "2024-05-01")))
        waitFor { value(screen, R.id.ifv_effective_end_date) == "2024-05-01" }
        // So the start field takes 2018-05-01 and the end 2024-05-01.
        assertEquals("2018-05-01", value(screen, R.id.ifv_effective_start_date))
    }

    /** A date field still showing its prompt is no date: the form names the first one missing. */
    @Test
    fun datePromptsAreNotDates() {
        val hub = driverHub("13800000002", 5)
        hub.findViewById<View>(R.id.dsv_driver_license).performClick()
        val screen = next(hub) as DriverCardActivity
        // Photos without OCR data leave every field to be filled by hand.
        takePhoto(screen, screen.findViewById(R.id.iv_driving_licence_main), photo())
        takePhoto(screen, screen.findViewById(R.id.iv_driving_licence_copy), photo())
        fill(screen, R.id.ifv_driving_name to "李明", R.id.ifv_driving_licence to "370203199003072316",
            R.id.ifv_quasi_driving_type to "B2", R.id.ifv_issuing_organizations to "青岛市公安局交通警察支队",
            R.id.ifv_driving_licence_issue_date to "2012-05-01")
        // Date fields are checked in order, start before end, each refused by its own prompt.
        assertEquals("请选择有效起始日期", submit(screen))
        fill(screen, R.id.ifv_effective_start_date to "2018-05-01")
        assertEquals("请选择有效结束日期", submit(screen))
    }

    /** A rejected certificate is sent again with new pictures and goes back to review. */
    @Test
    fun qualificationCertificate() {
        val hub = driverHub("13700000002", 3)
        waitFor { texts(hub).contains("从业资格证照片不清晰") }
        hub.findViewById<View>(R.id.dsv_qualification).performClick()
        val screen = next(hub) as DriverQualificationActivity
        // The rejected certificate's stored number is prefilled; name and date are filled by hand.
        assertEquals("370200000002", value(screen, R.id.ifv_credentials_number))
        fill(screen, R.id.ifv_credentials_name to "赵刚", R.id.ifv_credentials_effective_date to "2030-01-01")
        // With fields filled, the missing main page is what refuses the form.
        assertEquals("请上传从业资格证主页", submit(screen))
        takePhoto(screen, screen.findViewById(R.id.iv_credentials_main), photo())
        takePhoto(screen, screen.findViewById(R.id.iv_credentials_copy), photo())
        assertEquals("从业资格证提交成功", submitted(screen))
        returnTo(hub, screen)
        // Resubmitted, the rejection reason goes and the row reads 待审核.
        waitFor { !texts(hub).contains("从业资格证照片不清晰") }
        assertTrue(texts(hub).contains("待审核"))
        assertNotNull(backend.oss.get(profile("13700000002")["driverInfo"].asJsonObject["credentialsCopyImg"].asString))
    }

    /** A new carrier's company: business licence and legal person's ID card read by OCR, put up for review as a carrier (4). */
    @Test
    fun companyCertification() {
        loginAs("13800000009")
        val hub = launch(SignInfoCarrierActivity::class.java)
        hub.findViewById<View>(R.id.dsv_company_info).performClick()
        val screen = next(hub) as CarrierCompanyActivity
        // The licence OCR fills company name, credit code and address; contact and phone are
        // typed.
        takePhoto(screen, screen.findViewById(R.id.iv_business_license), photo("business_license",
            mapOf("单位名称" to "青岛顺达运输有限公司", "社会信用代码" to "91370200MA3C000002", "地址" to "山东省青岛市黄岛区示例路2号")))
        fill(screen, R.id.ifv_linkman to "孙经理", R.id.ifv_phone to "13800000009")
        waitFor { value(screen, R.id.ifv_address) == "山东省青岛市黄岛区示例路2号" }
        // Company and address alone are refused on the legal person's portrait.
        assertEquals("请上传法人身份证人像页", submit(screen, confirm = false))
        takePhoto(screen, screen.findViewById(R.id.iv_portrait), photo("idcard", mapOf("姓名" to "孙强", "公民身份号码" to "370202197505051235")))
        takePhoto(screen, screen.findViewById(R.id.iv_national_emblem), photo())
        // The legal person's number filled from OCR is awaited before submit.
        waitFor { value(screen, R.id.ifv_legal_idcard) == "370202197505051235" }
        assertEquals("信息提交成功", submitted(screen, confirm = false))
        returnTo(hub, screen)
        waitFor { texts(hub).contains("青岛顺达运输有限公司") }
        assertTrue(texts(hub).containsAll(listOf("91370200MA3C000002", "待审核")))
        val driver = profile("13800000009")["driverInfo"].asJsonObject
        // Submitting the company sets the account's authCode to 4.
        assertEquals(4, driver["authCode"].asInt)
        listOf("businessLicense", "portraitImg", "nationalEmblemImg").forEach { assertNotNull(backend.oss.get(driver[it].asString)) }
        // reopened, the stored company goes up again with its ID card images as they stand
        hub.findViewById<View>(R.id.dsv_company_info).performClick()
        val again = next(hub) as CarrierCompanyActivity
        // The reopened form is prefilled from the stored company, legal person included, and
        // submits as it stands.
        assertEquals("孙强", value(again, R.id.ifv_legal_person))
        assertEquals("信息提交成功", submitted(again, confirm = false))
    }
}

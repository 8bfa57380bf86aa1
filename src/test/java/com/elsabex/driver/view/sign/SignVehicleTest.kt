/*
 * Tests the vehicle management screen and the paper screens it opens: driving permit, road
 * transport permit, trailer papers and people-and-vehicle photos. vehicleScreen logs in and
 * launches the manage screen with an optional id extra. With no id the screen stands for a new
 * vehicle, and the first permit submitted creates the record under the id the backend gives. Each
 * paper screen is opened from a manage-screen row, filled from OCR photos and fill, submitted and
 * handed back; the manage screen's text and the vehicle's record in the profile are checked after.
 */
package com.elsabex.driver.view.sign

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import backend.oss
import com.elsabex.driver.R
import com.elsabex.driver.widget.DataSignView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A vehicle's papers, each from the vehicle screen that the vehicle lists open (by id, or with none to add one). */
class SignVehicleTest : SignAppTest() {

    /**
     * Logs in before building the intent so the screen loads that account's data; the id extra is
     * put only when given, so a null id leaves no extra at all.
     */
    private fun vehicleScreen(phone: String, id: String? = null): DriverVehicleManageActivity {
        loginAs(phone)
        val intent = Intent(RuntimeEnvironment.getApplication(), DriverVehicleManageActivity::class.java)
        return launch(DriverVehicleManageActivity::class.java, if (id == null) intent else intent.putExtra("id", id))
    }

    /** Opens the paper screen behind [row] of [manage]. */
    private fun open(manage: Activity, row: Int): Activity {
        manage.findViewById<View>(row).performClick()
        return next(manage)
    }

    /**
     * first throws when no record has the id, failing the test rather than yielding null; the
     * deletion test edits the returned object to put a vehicle under review.
     */
    private fun vehicle(phone: String, id: String) =
        profile(phone)["vehicleInfo"].asJsonArray.map { it.asJsonObject }.first { it["vehicleId"].asString == id }

    @Test
    fun vehicleDetailAndDelete() {
        val manage = vehicleScreen("13700000001", "30003")
        // The summary line joins model, length and load, as in 厢式/9.6米/18吨.
        waitFor { texts(manage).contains("鲁B88888") }
        assertTrue(texts(manage).containsAll(listOf("厢式/9.6米/18吨", "待审核", "待上传", "删除车辆")))
        // For this vehicle the action button deletes; tapping 确定 confirms the dialog.
        manage.findViewById<View>(R.id.tv_action).performClick()
        tap(manage, "确定")
        waitFor { manage.isFinishing }
        assertEquals("删除成功", lastToast())
        // RESULT_OK tells the opener the list changed; only 30002 is left.
        assertEquals(Activity.RESULT_OK, shadowOf(manage).resultCode)
        assertEquals(listOf("30002"), profile("13700000001")["vehicleInfo"].asJsonArray.map { it.asJsonObject["vehicleId"].asString })
    }

    /** The owner-driver's profile lists the vehicles and opens each by its id; adding another asks first. */
    @Test
    fun profileOpensVehicles() {
        val hub = driverHub("13800000001", 5)
        val list = hub.findViewById<ViewGroup>(R.id.ll_vehicle_list)
        // The account has one vehicle; its row opens the manage screen with that vehicle's id.
        waitFor { list.childCount == 1 }
        list.getChildAt(0).findViewById<View>(R.id.ll_content).performClick()
        val manage = next(hub)
        waitFor { texts(manage).contains("370100123456") }
        // The action bar stays hidden for this vehicle, unlike 30003, which offered deletion.
        assertEquals(View.GONE, manage.findViewById<View>(R.id.fl_action).visibility)
        // Adding a vehicle asks for confirmation, then opens the manage screen with no id extra.
        hub.findViewById<View>(R.id.tv_add_vehicle).performClick()
        confirm()
        val added = next(hub)
        assertEquals(null, added.intent.getStringExtra("id"))
        assertEquals(View.GONE, added.findViewById<View>(R.id.fl_action).visibility)
    }

    /** The last vehicle deleted from the vehicle screen leaves the profile's list empty. */
    @Test
    fun lastVehicleDeletedEmptiesTheProfileList() {
        val hub = driverHub("13800000001", 5)
        val list = hub.findViewById<ViewGroup>(R.id.ll_vehicle_list)
        waitFor { list.childCount == 1 }
        vehicle("13800000001", "30001").addProperty("vehicleVerifyStatus", 0)   // under review: it may be deleted
        list.getChildAt(0).findViewById<View>(R.id.ll_content).performClick()
        val manage = next(hub)
        waitFor { texts(manage).contains("删除车辆") }
        manage.findViewById<View>(R.id.tv_action).performClick()
        tap(manage, "确定")
        waitFor { manage.isFinishing }
        returnTo(hub, manage)
        // Back on the hub, the vehicle list has no rows left.
        waitFor { list.childCount == 0 }
    }

    /** A new vehicle: its licence adds it, and the screen goes on with the id the backend gave. */
    @Test
    fun vehicleLicence() {
        val manage = vehicleScreen("13800000002")
        manage.findViewById<View>(R.id.dsv_gua_vehicle).performClick()
        // The trailer row is refused until the vehicle has a driving permit or road transport
        // permit.
        assertEquals("请先上传车辆行驶证或道路运输证后再试", lastToast())
        val screen = open(manage, R.id.dsv_driving_vehicle)
        // An empty permit form is refused on the main page first.
        assertEquals("请上传行驶证主页", submit(screen))
        // The OCR is split over two photos: the main page gives plate, type, owner and dates, the
        // copy page the masses, certificate number and size.
        takePhoto(screen, screen.findViewById(R.id.iv_driving_permit_main), photo("driving_permit", mapOf(
            "号牌号码" to "鲁B12345", "车辆类型" to "重型厢式货车", "所有人" to "李明", "使用性质" to "货运",
            "车辆识别代号" to "LZZ1CLVB5HW123456", "注册日期" to "20190301", "发证日期" to "20190305")))
        takePhoto(screen, screen.findViewById(R.id.iv_driving_permit_copy), photo("driving_permit", mapOf(
            "总质量" to "18000", "整备质量" to "8000", "核定载质量" to "9800", "证芯编号" to "370200123456", "外廓尺寸" to "9600X2550X3900")))
        takePhoto(screen, screen.findViewById(R.id.iv_driving_permit_copy_back), photo())
        // The OCR date 20190301 shows as 2019-03-01; waiting on it and on the load from the copy
        // page means both pages' OCR has landed.
        waitFor { value(screen, R.id.ifv_register_date) == "2019-03-01" }
        waitFor { value(screen, R.id.ifv_approved_load_capacity) == "9800" }
        // Model, length, capacity, axles and inspection date are not read from the permit and are
        // typed.
        fill(screen, R.id.ifv_vehicle_model to "厢式", R.id.ifv_vehicle_length to "9.6", R.id.ifv_cargo_capacity to "50",
            R.id.ifv_axlenum to "2", R.id.ifv_examine_effective_date to "2027-03-31")
        assertEquals("车辆行驶证提交成功", submitted(screen))
        returnTo(manage, screen)
        waitFor { texts(manage).contains("鲁B12345") }
        // The summary takes its load from the approved load 9800, giving 厢式/9.6米/9800吨, and
        // deletion is offered now that the vehicle exists.
        assertTrue(texts(manage).containsAll(listOf("厢式/9.6米/9800吨", "删除车辆")))
        // The manage screen returns RESULT_OK once the new vehicle exists, so its opener can
        // refresh.
        assertEquals(Activity.RESULT_OK, shadowOf(manage).resultCode)
        // 30101 is the id the backend gave the new vehicle; all three permit images are stored
        // under it.
        val record = vehicle("13800000002", "30101")
        listOf("drivingPermitMainImg", "drivingPermitCopyImg", "drivingPermitCopyTergalImg").forEach { assertNotNull(backend.oss.get(record[it].asString)) }
    }

    /** The road transport permit adds a vehicle too. */
    @Test
    fun roadTransportPermit() {
        val manage = vehicleScreen("13800000002")
        val screen = open(manage, R.id.dsv_road_trans)
        takePhoto(screen, screen.findViewById(R.id.iv_road_transport_main), photo())
        // With only the main page taken, the form asks for the copy page.
        assertEquals("请上传道路运输证副页", submit(screen))
        takePhoto(screen, screen.findViewById(R.id.iv_road_transport_copy), photo())
        fill(screen, R.id.ifv_road_transport_number to "370200765432", R.id.ifv_road_transport_name to "李明",
            R.id.ifv_transport_vehicle_number_plate to "鲁B12345", R.id.ifv_opening_date to "2019-04-01",
            R.id.ifv_business_license_number to "370200001234", R.id.ifv_business_nature to "道路普通货物运输",
            R.id.ifv_transport_valid to "2027-04-01")
        assertEquals("车辆道路运输证提交成功", submitted(screen))
        returnTo(manage, screen)
        waitFor { texts(manage).contains("370200765432") }
        // The road permit alone created record 30101, with the business nature stored.
        assertEquals("道路普通货物运输", vehicle("13800000002", "30101")["businessNature"].asString)
    }

    @Test
    fun trailerLicence() {
        // Trailer papers are added to an existing vehicle, 30002.
        val manage = vehicleScreen("13700000001", "30002")
        waitFor { texts(manage).contains("鲁B66666") }
        val screen = open(manage, R.id.dsv_gua_vehicle)
        takePhoto(screen, screen.findViewById(R.id.iv_driving_permit_main), photo("driving_permit", mapOf(
            "号牌号码" to "鲁B6666挂", "车辆类型" to "重型平板半挂车", "所有人" to "鲁运物流有限公司", "使用性质" to "货运",
            "车辆识别代号" to "LA9FB4031KBJXK123", "注册日期" to "20200601", "发证日期" to "20200605")))
        takePhoto(screen, screen.findViewById(R.id.iv_driving_permit_copy), photo("driving_permit", mapOf(
            "总质量" to "40000", "整备质量" to "7000", "核定载质量" to "33000", "证芯编号" to "370100654322", "外廓尺寸" to "13000X2550X1600")))
        // Both OCR pages are not enough: the copy page's back is required too.
        assertEquals("请上传行驶证副页背面", submit(screen))
        takePhoto(screen, screen.findViewById(R.id.iv_driving_permit_copy_back), photo())
        // Waits for the total mass read from the copy page before submitting.
        waitFor { value(screen, R.id.ifv_total_mass) == "40000" }
        fill(screen, R.id.ifv_examine_effective_date to "2027-06-30")
        assertEquals("挂车行驶证提交成功", submitted(screen))
        returnTo(manage, screen)
        waitFor { texts(manage).contains("鲁B6666挂") }
        val record = vehicle("13700000001", "30002")
        // The trailer permit is stored under trailer keys, with status 0 and the register date
        // 20200601 reformatted as 2020-06-01.
        assertEquals(0, record["trailerCertificateStatus"].asInt)
        assertEquals("2020-06-01", record["trailerRegisterDate"].asString)
        assertNotNull(backend.oss.get(record["trailerCertificateCopyTergalImg"].asString))
    }

    @Test
    fun trailerRoadTransportPermit() {
        val manage = vehicleScreen("13700000001", "30002")
        waitFor { texts(manage).contains("鲁B66666") }
        val screen = open(manage, R.id.dsv_gua_road_trans)
        assertEquals("请上传道路运输证主页", submit(screen))
        takePhoto(screen, screen.findViewById(R.id.iv_road_transport_main), photo())
        takePhoto(screen, screen.findViewById(R.id.iv_road_transport_copy), photo())
        fill(screen, R.id.ifv_road_transport_number to "370100654323", R.id.ifv_road_transport_name to "鲁运物流有限公司",
            R.id.ifv_transport_vehicle_number_plate to "鲁B6666挂", R.id.ifv_opening_date to "2020-07-01",
            R.id.ifv_business_license_number to "370100005678", R.id.ifv_transport_valid to "2028-07-01")
        assertEquals("挂车道路运输证提交成功", submitted(screen))
        returnTo(manage, screen)
        waitFor { texts(manage).contains("370100654323") }
        // The trailer road permit is stored with verify status 0.
        assertEquals(0, vehicle("13700000001", "30002")["trailerRoadTransportVerifyStatus"].asInt)
    }

    @Test
    fun peopleAndVehiclePhotos() {
        val manage = vehicleScreen("13700000001", "30003")
        waitFor { texts(manage).contains("鲁B88888") }
        val screen = open(manage, R.id.dsv_people_vehicle)
        takePhoto(screen, screen.findViewById(R.id.iv_people_and_vehicle), photo())
        // With the people-and-vehicle photo taken, the left side is asked for next.
        assertEquals("请上传车身左侧照片", submit(screen))
        listOf(R.id.iv_left_side, R.id.iv_right_side, R.id.iv_vehicle_tail).forEach { takePhoto(screen, screen.findViewById(it), photo()) }
        assertEquals("提交成功", submitted(screen))
        returnTo(manage, screen)
        // After submission the row's action text is empty.
        waitFor { manage.findViewById<DataSignView>(R.id.dsv_people_vehicle).getActionStr() == "" }
        val record = vehicle("13700000001", "30003")
        assertEquals(0, record["peopleStatus"].asInt)
        // The left side is stored as foodSpecificImg; four distinct keys show each photo was
        // stored on its own rather than one image reused.
        val images = listOf("peopleAndVehicleImg", "foodSpecificImg", "vehicleRightSideImg", "vehicleTailImg").map { record[it].asString }
        assertEquals(4, images.toSet().size)
        images.forEach { assertNotNull(backend.oss.get(it)) }
        // Submitting these photos adds no trailer status to the record.
        assertFalse(record.has("trailerCertificateStatus"))
    }
}

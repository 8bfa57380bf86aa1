/*
 * Backend stand-in, carrier (a fleet owner, authCode 4): the drivers the carrier has added, found
 * by phone and confirmed with the SMS code sent to the driver (or given a new account), removed
 * again; the carrier's vehicles (the member's vehicleInfo, kept by the sign-up area); and a waybill
 * the carrier accepts for one of its drivers and vehicles. Seed: backend/carrier.json (the drivers
 * of each carrier, by phone).
 */
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject

/** A member's profile (LoginResultUser, DriverEntity, VehicleEntity fields) as the login area keeps it, or the seed's for a member not seen yet; null for no member. */
internal fun Backend.profileOf(phone: String?): JsonObject? {
    if (phone.isNullOrEmpty()) return null
    val seeded = seed("login").getAsJsonObject("members").getAsJsonObject(phone)
    val user = userOrNull(phone) ?: seeded?.let { user(phone) } ?: return null
    return runCatching { user.state<JsonObject>("login") { seeded?.deepCopy() ?: error("no profile for $phone") } }.getOrNull()
}

internal fun JsonObject.driverInfo(): JsonObject? = get("driverInfo")?.takeIf { it.isJsonObject }?.asJsonObject

/** The phones of the carrier's drivers. */
internal fun Backend.carrierDrivers(user: User): MutableList<String> = user.state("carrier") {
    seed("carrier").getAsJsonObject("drivers").getAsJsonArray(user.phone)?.map { it.asString }?.toMutableList() ?: mutableListOf()
}

fun installCarrier(backend: Backend) {
    var nextId = 50001

    fun drivers(user: User): MutableList<String> = backend.carrierDrivers(user)

    fun isCarrier(user: User) = backend.profileOf(user.phone)?.driverInfo()?.get("authCode")?.asInt == 4

    fun driverOf(phone: String): JsonObject? = backend.profileOf(phone)?.driverInfo()

    fun JsonObject.str(key: String): String = get(key)?.takeIf { it.isJsonPrimitive }?.asString ?: ""

    // The carrier's driver with this authId
    fun myDriver(user: User, authId: String?): JsonObject? = drivers(user).mapNotNull { driverOf(it) }.firstOrNull { it.str("authId") == authId }

    fun vehicles(user: User): List<JsonObject> =
        backend.profileOf(user.phone)?.getAsJsonArray("vehicleInfo")?.map { it.asJsonObject } ?: emptyList()

    backend.route("/mobile/driver/commonCarrier/queryCommonCarrierDriver") { call ->
        if (!isCarrier(call.me)) return@route fail("您还不是承运人")
        val key = call.param("userName") ?: ""
        ok(drivers(call.me).mapNotNull { driverOf(it) }.filter { it.str("username").contains(key) || it.str("phone").contains(key) })
    }

    backend.route("/mobile/driver/commonCarrier/queryCommonCarrierVehicle") { call ->
        if (!isCarrier(call.me)) return@route fail("您还不是承运人")
        val key = call.param("vehicleNumberPlate") ?: ""
        ok(vehicles(call.me).filter { it.str("vehicleNumberPlate").contains(key) })
    }

    // 按手机号查询已注册的司机（司机、车主）
    backend.route("/mobile/driver/member/selectDriver") { call ->
        val phone = call.param("keyword") ?: ""
        val driver = driverOf(phone)?.takeIf { phone != call.me.phone && it.get("authCode")?.asInt in setOf(3, 5) }
        ok(listOfNotNull(driver))
    }

    // 添加已注册的司机：短信验证码发到司机手机
    backend.route("/mobile/driver/member/bindDriver") { call ->
        if (!isCarrier(call.me)) return@route fail("您还不是承运人")
        val phone = call.param("phone") ?: ""
        val driver = driverOf(phone)?.takeIf { it.str("authId") == call.param("driverId") } ?: return@route fail("司机信息不符")
        if (phone in drivers(call.me)) return@route fail("该司机已添加")
        if (!backend.checkSms(phone, call.param("smsCode"))) return@route fail("验证码错误或已失效")
        drivers(call.me).add(phone)
        ok()
    }

    // 为未注册的手机号创建司机账号并添加
    backend.route("/mobile/driver/member/addDriver") { call ->
        if (!isCarrier(call.me)) return@route fail("您还不是承运人")
        val phone = call.param("phone") ?: ""
        if (!phone.matches(Regex("1\\d{10}"))) return@route fail("请输入正确的手机号")
        if (backend.profileOf(phone) != null) return@route fail("该手机号已注册，请搜索后添加")
        if (!backend.checkSms(phone, call.param("smsCode"))) return@route fail("验证码错误或已失效")
        val id = (nextId++).toString()
        backend.user(phone).state("login") {
            JsonObject().apply {
                add("userInfo", backend.gson.toJsonTree(mapOf("userId" to id, "username" to phone, "nickName" to "用户" + phone.takeLast(4),
                    "phone" to phone, "avatar" to "", "hasSetPass" to 0, "userType" to "2", "suggestCode" to "")))
                add("driverInfo", backend.gson.toJsonTree(mapOf("authId" to id, "authCode" to 3, "username" to phone, "phone" to phone)))
                add("vehicleInfo", JsonArray())
            }
        }
        drivers(call.me).add(phone)
        ok()
    }

    backend.route("/mobile/driver/member/driverInfo") { call ->
        myDriver(call.me, call.param("authId"))?.let { ok(it) } ?: fail("司机不存在")
    }

    backend.route("/mobile/driver/member/delDriver") { call ->
        if (!drivers(call.me).removeIf { driverOf(it)?.str("authId") == call.param("driverId") }) return@route fail("司机不存在")
        ok()
    }

    // 承运人接单：由所选司机、车辆承运（该司机随后签署运单）
    backend.route("/mobile/driver/waybill/commonCarrierAcceptOrder") { call ->
        if (!isCarrier(call.me)) return@route fail("您还不是承运人")
        val waybill = waybillData(backend).waybill(call.param("waybillId")) ?: return@route fail("运单不存在")
        val driver = myDriver(call.me, call.param("driverAuthId")) ?: return@route fail("请选择您的司机")
        val vehicle = vehicles(call.me).firstOrNull { it.str("vehicleId") == call.param("vehicleId") } ?: return@route fail("请选择您的车辆")
        if (waybill.str("waybillStatus") != "1") return@route fail("该运单已被接单")
        waybill.addProperty("driverName", driver.str("identityCardName").ifEmpty { driver.str("phone") })
        waybill.addProperty("driverPhone", driver.str("phone"))
        waybill.addProperty("driverIdCardNumber", driver.str("idCardNumber"))
        waybill.addProperty("vehicleNumberPlate", vehicle.str("vehicleNumberPlate"))
        waybill.addProperty("commonCarrier", 1)
        waybill.addProperty("commonCarrierAuthId", backend.profileOf(call.me.phone)!!.driverInfo()!!.str("authId"))
        waybill.addProperty("waybillStatus", "2")
        ok()
    }
}

/*
 * Backend stand-in, service center: the driver's orders to pick from (the waybill area's orders), the
 * complaints and insurance claims (disputes) made on them, and the operations team's fixes that the
 * app's self-service asks for: an order that can't report, a new login phone, a driver account made
 * owner-driver. Seed: backend/service.json (disputes made before, by the applicant's phone). The
 * customer service's handling can't be had: a new dispute stays 待处理 (disputeStatus 0).
 */
package backend

import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun installService(backend: Backend) {
    val seed = backend.seed("service")
    val orders = waybillData(backend)
    // username (the applicant's phone) → disputes, newest first
    val disputes = HashMap<String, MutableList<JsonObject>>()
    seed.getAsJsonObject("disputes").entrySet().forEach { (phone, list) -> disputes[phone] = list.asJsonArray.map { it.asJsonObject }.toMutableList() }

    fun JsonObject.str(key: String): String = get(key)?.takeIf { it.isJsonPrimitive }?.asString ?: ""

    // 订单状态 1 待运输, 2 运输中, 3 待结算, 4 已完成; "" 全部
    backend.route("/pc/disputeOrder/getOrderByDriverIdCardNumber") { call ->
        val idCard = call.param("driverIdCardNumber") ?: ""
        val status = call.param("orderStatus") ?: ""
        val mine = idCard.isNotEmpty() && backend.profileOf(call.me.phone)?.driverInfo()?.str("idCardNumber") == idCard
        page(call, if (mine) orders.orders(call.me).filter { status.isEmpty() || it.str("orderStatus") == status } else emptyList())
    }

    backend.route("/pc/disputeOrder/addDisputeOrder") { call ->
        val order = orders.orders(call.me).firstOrNull { it.str("orderSn") == call.param("orderSn") } ?: return@route fail("请先选择订单")
        val type = call.param("disputeType")?.toIntOrNull()
        if (type !in setOf(0, 1)) return@route fail("申请类型错误")
        if (call.param("disputeContent").isNullOrBlank()) return@route fail(if (type == 0) "请填写投诉信息" else "请填写理赔信息")
        val dispute = JsonObject()
        for (key in listOf("orderSn", "loadingProvince", "loadingCity", "loadingDistrict", "unloadProvince", "unloadCity", "unloadDistrict",
            "orderType", "orderTime", "orderStatus", "bpmStatus")) {
            order.get(key)?.let { dispute.add(key, it) }
        }
        dispute.addProperty("disputeType", type)
        dispute.addProperty("disputeStatus", 0)
        dispute.addProperty("disputeContent", call.param("disputeContent"))
        dispute.addProperty("disputeFile", call.param("disputeFile") ?: "")
        dispute.addProperty("proposer", call.param("proposer") ?: "")
        dispute.addProperty("initiator", call.param("initiator")?.toIntOrNull() ?: 0)
        dispute.addProperty("createTime", SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(Date()))
        disputes.getOrPut(call.param("username")?.ifEmpty { null } ?: call.me.phone) { mutableListOf() }.add(0, dispute)
        ok()
    }

    // disputeStatus 0 待处理, 1 已处理; "" 全部
    backend.route("/pc/disputeOrder/getDisputeOrderListByUsername") { call ->
        val status = call.param("disputeStatus") ?: ""
        page(call, disputes[call.param("username")].orEmpty().filter { status.isEmpty() || it.str("disputeStatus") == status })
    }

    // 预约无法报到：订单改为无需预约、待报到，可直接报到
    backend.route("/pc/operationException/updateReserveOrder") { call ->
        val order = orders.orders(call.me).firstOrNull { it.str("orderSn") == call.param("orderSn") } ?: return@route fail("订单不存在")
        if (order.str("vehicleNumberPlate") != call.param("vehicleNumberPlate")) return@route fail("车牌号与订单不符")
        if (order.str("orderStatus") != "1" || order.str("bpmStatus") == "6") return@route fail("该订单无需处理")
        order.addProperty("rserveSwitch", 0)
        order.addProperty("bpmStatus", "5")
        ok()
    }

    // 更换登录手机号（账号随之更换）
    backend.route("/pc/operationException/updateDriverUserName") { call ->
        val old = call.param("oldUserName") ?: ""
        val new = call.param("newUsername") ?: ""
        if (!new.matches(Regex("1\\d{10}"))) return@route fail("请输入正确的新手机号")
        val profile = backend.profileOf(old) ?: return@route fail("原手机号未注册")
        if (backend.profileOf(new) != null) return@route fail("新手机号已注册")
        if (!backend.changePhone(old, new)) return@route fail("新手机号已注册")
        listOfNotNull(profile.getAsJsonObject("userInfo"), profile.driverInfo()).forEach {
            it.addProperty("username", new)
            it.addProperty("phone", new)
        }
        ok()
    }

    // 司机账号改为车主（authCode 3 → 5）
    backend.route("/pc/operationException/updateAuthCode") { call ->
        val driver = backend.profileOf(call.param("username"))?.driverInfo() ?: return@route fail("该账号未认证司机")
        when (driver.get("authCode")?.asInt) {
            5 -> fail("该账号已是车主")
            3 -> ok().also { driver.addProperty("authCode", 5) }
            else -> fail("该账号不是司机账号")
        }
    }
}

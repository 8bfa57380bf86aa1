/*
 * Backend stand-in, waybill and orders: the endpoints of this area (see Backend.kt). Seed data goes in
 * backend/waybill.json, read with backend.seed("waybill").
 */
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.math.BigDecimal
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.WeakHashMap
import kotlin.random.Random

fun installWaybill(backend: Backend) {
    installHomeTabs(backend)
    installWaybillDetail(backend)
}

/**
 * The main screen's tabs: the freight hall (the waybills on offer that the user's subscription rule
 * lets through), the enterprise zone, the index (place in the entry queue, orders to report and to
 * reserve, waybills taken and on offer) and the order list, on the waybills and orders below.
 */
private fun installHomeTabs(backend: Backend) {
    val data = waybillData(backend)
    val ruleKeys = listOf("loadingCityId", "loadingDistrictId", "unloadCityId", "unloadDistrictId", "vehicleLength", "vehicleModel")

    fun JsonObject.str(key: String): String? = get(key)?.takeIf { !it.isJsonNull }?.asString

    // A rule field is a comma-separated list; an empty one lets every value through
    fun JsonObject.list(key: String): List<String> = str(key)?.split(",")?.filter { it.isNotBlank() } ?: emptyList()

    // SubscriptionRuleEntity; a new user's rule is empty: the whole country, any vehicle
    fun rule(user: User): JsonObject = user.state("subscriptionRule") { JsonObject().apply { ruleKeys.forEach { addProperty(it, "") } } }

    // A waybill is in the picked region when its city or its district is picked ("loading" or "unload" side)
    fun inRegion(waybill: JsonObject, rule: JsonObject, side: String): Boolean {
        val cities = rule.list("${side}CityId")
        val districts = rule.list("${side}DistrictId")
        return cities.isEmpty() && districts.isEmpty() || waybill.str("${side}CityId") in cities || waybill.str("${side}DistrictId") in districts
    }

    fun fits(waybill: JsonObject, rule: JsonObject) = inRegion(waybill, rule, "loading") && inRegion(waybill, rule, "unload") &&
        rule.list("vehicleLength").let { it.isEmpty() || waybill.str("vehicleLength") in it } &&
        rule.list("vehicleModel").let { it.isEmpty() || waybill.str("vehicleModel") in it }

    fun onOffer() = data.waybills.filter { it.str("waybillStatus") == "1" }

    backend.route("/mobile/driver/waybill/freightSourceHall") { call ->
        val rule = rule(call.me)
        page(call, onOffer().filter { fits(it, rule) })
    }

    backend.route("/mobile/driver/waybill/selectSubscriptionRuleByUserId") { call ->
        ok(rule(call.me))
    }

    backend.route("/mobile/driver/waybill/addSubscriptionRule") { call ->
        val rule = rule(call.me)
        ruleKeys.forEach { rule.addProperty(it, call.param(it) ?: "") }
        ok()
    }

    // FirmZoneListEntity: an enterprise waybill (orderType 2) on offer or taken by the user (codeId "1", status: the
    // waybill's) or an enterprise order of the user (codeId "2", status: its bpmStatus); status 2 待处理, 3 已完成, else all
    backend.route("/mobile/driver/firmZone/getFirmZoneList") { call ->
        val status = call.param("status")
        val waybills = data.waybills.filter {
            status != "3" && it.get("orderType")?.asInt == 2 && it.str("waybillStatus") in setOf("1", "2", "3") &&
                (it.str("waybillStatus") == "1" || it.str("driverPhone") == call.me.phone)
        }.map {
            it.deepCopy().apply {
                addProperty("id", it.get("waybillId").asInt); addProperty("codeId", "1"); addProperty("status", it.str("waybillStatus"))
                addProperty("type", it.str("waybillType")); addProperty("pack", it.str("cargoPackaging"))
            }
        }
        val orders = data.orders(call.me).filter {
            it.get("orderType")?.asInt == 2 && when (status) {
                "2" -> it.get("orderStatus").asInt != 4
                "3" -> it.get("orderStatus").asInt == 4
                else -> true
            }
        }.map {
            it.deepCopy().apply {
                addProperty("id", it.get("orderId").asInt); addProperty("codeId", "2"); addProperty("status", it.str("bpmStatus"))
                addProperty("type", it.str("orderType")); addProperty("orderStatus", it.str("orderStatus")); addProperty("createTime", it.str("orderTime"))
            }
        }
        page(call, waybills + orders)
    }

    // IndexListResult
    backend.route("/mobile/driver/index/indexList") { call ->
        val orders = data.orders(call.me)
        val toReport = orders.filter { it.get("orderStatus").asInt == 1 && it.str("bpmStatus") == "5" }
        val queue = data.queues.values.firstOrNull { q -> q.any { it.str("phone") == call.me.phone } }
        val queueUpVo = queue?.let { q ->
            val place = q.indexOfFirst { it.str("phone") == call.me.phone }
            q[place].deepCopy().apply { remove("phone"); addProperty("position", (place + 1).toString()) }
        }
        val size = call.param("pageSize")?.toIntOrNull() ?: 20
        val current = call.param("pageNum")?.toIntOrNull() ?: 1
        val offer = onOffer()
        ok(mapOf(
            "queueUpVo" to queueUpVo,
            "orderSum" to toReport.count { it.get("rserveSwitch")?.asInt != 1 },
            "reserveSum" to toReport.count { it.get("rserveSwitch")?.asInt == 1 && it.get("isRserved")?.asInt == 0 },
            "isOpenReserve" to if (orders.any { it.get("rserveSwitch")?.asInt == 1 }) 1 else 0,
            "omsWaybills" to data.waybills.filter { it.str("driverPhone") == call.me.phone && it.str("waybillStatus") in setOf("2", "3") },
            "omsWaybillPage" to mapOf("records" to offer.drop((current - 1) * size).take(size), "total" to offer.size, "size" to size, "current" to current)
        ))
    }

    // An empty orderStatus: all of the user's orders
    backend.route("/mobile/driver/order/getDriverOrderList") { call ->
        val status = call.param("orderStatus")
        page(call, data.orders(call.me).filter { status.isNullOrEmpty() || it.str("orderStatus") == status })
    }
}

/**
 * The waybills on offer (one list for all users, WaybillEntity fields plus the orderType and
 * rserveSwitch their orders get) and each user's orders (WaybillOrderEntity fields), seeded from
 * backend/waybill.json. Reserve.kt reserves, reports and queues the same orders.
 */
class WaybillData(backend: Backend) {
    private val seed = backend.seed("waybill")
    val waybills: List<JsonObject> = seed.getAsJsonArray("waybills").map { it.asJsonObject }
    private var nextOrderId = 7101

    /**
     * WeChat pay orders of waybill deposits (outTradeNo → waybillSn, plate and the driverAuthId sent), and the trades WeChat
     * reports paid (deposits here, re-bookings in Reserve.kt): none here, WeChat can't be had.
     */
    val wxTrades = HashMap<String, Triple<String, String?, String?>>()
    val wxPaid = HashSet<String>()

    /** The entry queue of each loading site (company → its drivers in order; a user's entry has the phone), kept by Reserve.kt. */
    val queues = HashMap<String, MutableList<JsonObject>>()

    fun orders(user: User): MutableList<JsonObject> = user.state("orders") {
        seed.getAsJsonObject("orders").getAsJsonArray(user.phone)?.map { it.asJsonObject.deepCopy() }?.toMutableList() ?: mutableListOf()
    }

    fun order(user: User, orderId: String?): JsonObject? = orders(user).firstOrNull { it.get("orderId").asString == orderId }

    fun waybill(waybillId: String?): JsonObject? = waybills.firstOrNull { it.get("waybillId").asString == waybillId }

    /** A new order of the user for the waybill: to be signed first for a quote waybill (type 8). */
    fun newOrder(user: User, waybill: JsonObject): JsonObject {
        val order = JsonObject()
        waybill.get("cargoPackaging")?.let { order.add("packagingType", it) }
        for (key in listOf("waybillId", "pkCompany", "pkMaterial", "cargoName", "cargoWeight", "shipper", "loadingAddressName",
            "loadingAddress", "loadingContacts", "loadingPhone", "loadingAddressLatitude", "loadingAddressLongitude",
            "unloadAddressName", "unloadAddress", "unloadContacts", "unloadPhone", "unloadAddressLatitude", "unloadAddressLongitude",
            "loadingProvince", "loadingCity", "loadingDistrict", "unloadProvince", "unloadCity", "unloadDistrict",
            "vehicleModel", "vehicleLength", "waybillPrice", "waybillPriceLower", "units", "orderType", "rserveSwitch",
            "downstreamSettlementMethod", "upstreamSettlementMethod", "commonCarrier", "deliveryShipNo", "remark")) {
            waybill.get(key)?.let { order.add(key, it) }
        }
        val id = nextOrderId++
        order.addProperty("orderId", id)
        order.addProperty("orderSn", "DD$id")
        order.addProperty("earnestMoney", waybill.get("earnestMoney").asString.toDoubleOrNull() ?: 0.0)
        order.addProperty("serviceCharge", waybill.get("serviceCharge")?.asString?.toDoubleOrNull() ?: 0.0)
        order.addProperty("orderStatus", if (waybill.get("waybillType").asInt == 8) 7 else 1)
        if (order.get("orderType").asInt != 1) order.addProperty("bpmStatus", "5")
        order.addProperty("isRserved", 0)
        order.addProperty("orderTime", now())
        val driver = driverOf(user)
        order.addProperty("driverName", driver?.get("identityCardName")?.asString ?: user.phone)
        order.addProperty("driverPhone", user.phone)
        order.addProperty("vehicleNumberPlate", waybill.get("vehicleNumberPlate")?.asString ?: plateOf(user))
        orders(user).add(0, order)
        return order
    }
}

private val waybillDataOf = WeakHashMap<Backend, WaybillData>()

fun waybillData(backend: Backend): WaybillData = synchronized(waybillDataOf) { waybillDataOf.getOrPut(backend) { WaybillData(backend) } }

// The member's driver and vehicles as Login.kt keeps them (a user with a session has them)
private fun driverOf(user: User): JsonObject? = user.state("login") { JsonObject() }.get("driverInfo")?.asJsonObject

private fun plateOf(user: User): String? =
    user.state("login") { JsonObject() }.getAsJsonArray("vehicleInfo")?.firstOrNull()?.asJsonObject?.get("vehicleNumberPlate")?.asString

private fun now(): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(Date())

/** A WeChat pay order (WxPayEntity) for the amount; WeChat's own servers can't be had, so none is ever paid here. */
fun wxPayOrder(amount: String): Map<String, Any> {
    val prepayId = "wx" + Random.nextLong(1L shl 40, 1L shl 48).toString(16)
    val nonce = Random.nextLong(1L shl 40, 1L shl 48).toString(16)
    val timestamp = (System.currentTimeMillis() / 1000).toString()
    val sign = MessageDigest.getInstance("MD5").digest("prepayid=$prepayId&noncestr=$nonce&timestamp=$timestamp&total=$amount".toByteArray())
        .joinToString("") { "%02X".format(it) }
    return mapOf("appId" to "YOUR_WX_APP_ID", "partnerId" to "YOUR_WX_MCH_ID", "prepayId" to prepayId, "packAge" to "Sign=WXPay",
        "nonceStr" to nonce, "timestamp" to timestamp, "sign" to sign, "outTradeNo" to "T" + System.currentTimeMillis() + nonce.take(4),
        "wxPayStatus" to 0)
}

/**
 * Waybill detail (take, sign, deposit by wallet SMS code or WeChat, place the order) and order
 * detail (confirm freight, sign, contract, receipts, evaluation). A waybill goes 1 (open) → 2
 * (taken, to sign) → 3 (signed, deposit due) → 4 (ordered); a grab waybill (type 1, 3, 5) is paid
 * first and ordered when signed. The e-contract service can't be had: signing is done at once
 * and names the contract by a URL on this stand-in.
 */
private fun installWaybillDetail(backend: Backend) {
    val data = waybillData(backend)
    val payCodes = HashMap<String, String>()          // MessageOrderNo → waybillId, issued with an SMS code
    val grabTypes = setOf(1, 3, 5)

    fun authId(user: User) = driverOf(user)?.get("authId")?.asString

    // The waybill's driver, or the carrier that assigned it (commonCarrier 1), which signs and pays for it
    fun mine(waybill: JsonObject, user: User) = waybill.get("driverPhone")?.asString == user.phone ||
        waybill.get("commonCarrier")?.asInt == 1 && waybill.get("commonCarrierAuthId")?.asString == authId(user)

    // The driver who carries the waybill, whose orders its orders are
    fun holder(waybill: JsonObject) = backend.user(waybill.get("driverPhone").asString)

    // The driver a payment grabs for: the caller, or the caller's carrier driver of that driverAuthId (with the caller as
    // carrier); null for neither
    fun assignee(me: User, driverAuthId: String?): Pair<User, User?>? {
        if (driverAuthId.isNullOrEmpty() || driverAuthId == authId(me)) return me to null
        val phone = backend.carrierDrivers(me).firstOrNull { backend.profileOf(it)?.driverInfo()?.get("authId")?.asString == driverAuthId }
        return phone?.let { backend.user(it) to me }
    }

    fun take(waybill: JsonObject, user: User, plate: String?, carrier: User? = null) {
        val driver = driverOf(user)
        waybill.addProperty("driverName", driver?.get("identityCardName")?.asString ?: user.phone)
        waybill.addProperty("driverPhone", user.phone)
        waybill.addProperty("driverIdCardNumber", driver?.get("idCardNumber")?.asString)
        waybill.addProperty("vehicleNumberPlate", plate?.takeIf { it.isNotEmpty() } ?: plateOf(user))
        waybill.addProperty("waybillStatus", "2")
        if (carrier != null) {
            waybill.addProperty("commonCarrier", 1)
            waybill.addProperty("commonCarrierAuthId", authId(carrier))
        }
    }

    fun contractUrl(contractId: String) = "${backend.url}/contract/$contractId"

    fun payCode(user: User, waybillId: String): Map<String, Any?> {
        val messageOrderNo = "MO" + System.currentTimeMillis() + Random.nextInt(1000, 9999)
        payCodes[messageOrderNo] = waybillId
        backend.sendSms(user.phone)
        return ok(mapOf("CnsmrSeqNo" to messageOrderNo.drop(2), "MessageOrderNo" to messageOrderNo, "ReceiveMobile" to user.phone.takeLast(4),
            "ReservedMsg" to "", "TxnReturnCode" to "000000", "TxnReturnMsg" to "交易成功"))
    }

    // The SMS code of a wallet payment: issued for this waybill and sent to the user's phone
    fun checkPayCode(call: Call, waybillId: String): String? = when {
        payCodes[call.param("messageOrderNo")] != waybillId -> "请先获取验证码"
        !backend.checkSms(call.me.phone, call.param("authCode")) -> "验证码错误或已失效"
        else -> null.also { payCodes.remove(call.param("messageOrderNo")) }
    }

    // The deposit, paid from the member's wallet once its SMS code checks out: a 保证金付款 bill
    fun payDeposit(call: Call, waybill: JsonObject): String? {
        val wallet = backend.wallet(call.me)
        val amount = waybill.get("earnestMoney").asString.toBigDecimalOrNull() ?: BigDecimal.ZERO
        if (amount > wallet.balance) return "可用余额不足"
        checkPayCode(call, waybill.get("waybillId").asString)?.let { return it }
        wallet.balance -= amount
        val id = "B" + System.currentTimeMillis()
        wallet.bills.add(0, backend.gson.toJsonTree(mapOf("recordId" to id, "tradingType" to 5, "tradingPrice" to amount,
            "waybillSn" to waybill.get("waybillSn").asString, "paymentSn" to "P" + id.drop(1), "dealTime" to now(), "status" to 1)).asJsonObject)
        return null
    }

    backend.route("/mobile/driver/waybill/getWaybillById") { call ->
        data.waybill(call.param("waybillId"))?.let { ok(it) } ?: fail("运单不存在")
    }

    // 接单 (types outside the grab flow)
    backend.route("/mobile/driver/waybill/updateWaybillStatusV2") { call ->
        val waybill = data.waybill(call.param("waybillId")) ?: return@route fail("运单不存在")
        if (driverOf(call.me) == null) return@route fail("请先完成司机认证")
        if (waybill.get("waybillStatus").asString != "1") return@route fail("该运单已被接单")
        take(waybill, call.me, call.param("vehicleNumberPlate"))
        ok()
    }

    backend.route("/mobile/driver/waybill/signatureOfWaybill") { call ->
        val waybill = data.waybill(call.param("waybillId")) ?: return@route fail("运单不存在")
        if (waybill.get("waybillStatus").asString != "2" || !mine(waybill, call.me)) return@route fail("当前运单无需签署")
        val url = contractUrl(waybill.get("waybillSn").asString)
        waybill.addProperty("electronicSigning", url)
        if (waybill.get("waybillType").asInt in grabTypes) {
            waybill.addProperty("waybillStatus", "4")
            data.newOrder(holder(waybill), waybill)
        } else {
            waybill.addProperty("waybillStatus", "3")
        }
        ok(url) + ("msg" to "签署成功")
    }

    // The deposit of a signed waybill, paid from the wallet with an SMS code
    backend.route("/mobile/driver/waybill/getWaybillPayCode") { call ->
        val waybillId = call.param("waybillId") ?: ""
        val waybill = data.waybill(waybillId) ?: return@route fail("运单不存在")
        if (waybill.get("waybillStatus").asString != "3" || !mine(waybill, call.me)) return@route fail("当前运单无需支付保证金")
        payCode(call.me, waybillId)
    }

    backend.route("/mobile/driver/waybill/waybillPay") { call ->
        val waybillId = call.param("waybillId") ?: ""
        val waybill = data.waybill(waybillId) ?: return@route fail("运单不存在")
        if (waybill.get("waybillStatus").asString != "3" || !mine(waybill, call.me)) return@route fail("当前运单无需支付保证金")
        payDeposit(call, waybill)?.let { return@route fail(it) }
        waybill.addProperty("waybillStatus", "4")
        data.newOrder(holder(waybill), waybill)
        ok()
    }

    // The deposit of an open grab waybill, paid from the wallet with an SMS code
    backend.route("/mobile/driver/waybill/getPayCode") { call ->
        val waybillId = call.param("waybillId") ?: ""
        val waybill = data.waybill(waybillId) ?: return@route fail("运单不存在")
        if (waybill.get("waybillStatus").asString != "1") return@route fail("该运单已被他人抢走")
        payCode(call.me, waybillId)
    }

    backend.route("/mobile/driver/waybill/seizeOrderPay") { call ->
        val waybillId = call.param("waybillId") ?: ""
        val waybill = data.waybill(waybillId) ?: return@route fail("运单不存在")
        if (waybill.get("waybillStatus").asString != "1") return@route fail("该运单已被他人抢走")
        val (driver, carrier) = assignee(call.me, call.param("driverAuthId")) ?: return@route fail("请选择您的司机")
        payDeposit(call, waybill)?.let { return@route fail(it) }
        // 多车运单：付款即下单，运单仍可抢；单车运单：付款后由本人签署，承运人为其司机付款时由承运人签署
        if (waybill.get("vehicleNumber").asDouble > 1) data.newOrder(driver, waybill) else take(waybill, driver, call.param("vehicleNumberPlate"), carrier)
        ok()
    }

    backend.route("/mobile/driver/weiXinPay/wxCreateOrder") { call ->
        val waybill = data.waybill(call.param("waybillId")) ?: return@route fail("运单不存在")
        if (waybill.get("waybillStatus").asString != "1") return@route fail("该运单已被他人抢走")
        assignee(call.me, call.param("driverAuthId")) ?: return@route fail("请选择您的司机")
        val pay = wxPayOrder(waybill.get("earnestMoney").asString)
        data.wxTrades[pay["outTradeNo"] as String] = Triple(waybill.get("waybillSn").asString, call.param("vehicleNumberPlate"), call.param("driverAuthId"))
        ok(pay)
    }

    backend.route("/mobile/driver/weiXinPay/wxNotify") { call ->
        val outTradeNo = call.param("outTradeNo")
        val (waybillSn, plate, driverAuthId) = data.wxTrades[outTradeNo] ?: return@route fail("支付订单不存在")
        if (waybillSn != call.param("waybillSn")) return@route fail("支付订单不存在")
        if (outTradeNo !in data.wxPaid) return@route fail("支付未完成")
        val (driver, carrier) = assignee(call.me, driverAuthId) ?: return@route fail("请选择您的司机")
        data.wxTrades.remove(outTradeNo)
        // 同 seizeOrderPay：多车运单付款即下单，单车运单付款后由本人签署，承运人为其司机付款时由承运人签署
        val waybill = data.waybills.first { it.get("waybillSn").asString == waybillSn }
        backend.wxBill(call.me, 1, waybill.get("earnestMoney").asString, waybillSn, outTradeNo!!)
        if (waybill.get("vehicleNumber").asDouble > 1) data.newOrder(driver, waybill) else take(waybill, driver, plate, carrier)
        ok()
    }

    backend.route("/mobile/driver/waybill/placeOrder") { call ->
        val waybill = data.waybill(call.param("waybillId")) ?: return@route fail("运单不存在")
        val type = waybill.get("waybillType").asInt
        val status = waybill.get("waybillStatus").asString
        // 7、8、9、10类型运单直接下单（可多人下单）；其余运单及承运商指派的运单签署后、无需保证金时为其司机下单
        val direct = type in 7..10 && waybill.get("commonCarrier")?.asInt != 1
        if (direct && status != "1") return@route fail("运单已关闭")
        if (direct && data.orders(call.me).any { it.get("waybillId").asString == waybill.get("waybillId").asString }) {
            return@route fail("您已下单，请勿重复下单")
        }
        if (!direct && (status != "3" || !mine(waybill, call.me))) return@route fail("当前运单无法下单")
        if (!direct && (waybill.get("earnestMoney").asString.toDoubleOrNull() ?: 0.0) > 0) return@route fail("请先支付保证金")
        if (!direct) waybill.addProperty("waybillStatus", "4")
        ok(data.newOrder(if (direct) call.me else holder(waybill), waybill).get("orderId").asInt)
    }

    backend.route("/mobile/driver/order/getOrderById") { call ->
        data.order(call.me, call.param("orderId"))?.let { ok(it) } ?: fail("订单不存在")
    }

    backend.route("/mobile/driver/order/updateConfirmFreight") { call ->
        val order = data.order(call.me, call.param("orderId")) ?: return@route fail("订单不存在")
        if (order.get("orderStatus").asInt != 3 || order.get("paidFreight") == null || order.get("driverConfirmFreight")?.asInt == 1) {
            return@route fail("当前订单无需确认运费")
        }
        order.addProperty("driverConfirmFreight", 1)
        ok()
    }

    backend.route("/mobile/driver/waybill/signatureOfOrder") { call ->
        val order = data.order(call.me, call.param("orderId")) ?: return@route fail("订单不存在")
        if (order.get("orderStatus").asInt != 7) return@route fail("当前订单无需签署")
        order.addProperty("driverContractLockId", "LOCK" + order.get("orderId").asString)
        order.addProperty("orderStatus", 1)
        ok(contractUrl(order.get("driverContractLockId").asString)) + ("msg" to "签署成功")
    }

    // The contract's view URL as plain text
    backend.route("/lock/QiYueSuo/viewUrl") { call ->
        val contractId = call.param("contractId")
        if (data.orders(call.me).any { it.get("driverContractLockId")?.asString == contractId }) contractUrl(contractId!!) else fail("合同不存在")
    }

    backend.route("/mobile/driver/order/addLoadingReceiptV2") { call ->
        val order = data.order(call.me, call.param("orderId")) ?: return@route fail("订单不存在")
        if (order.get("orderStatus").asInt !in 1..2) return@route fail("当前订单无法上传装车回单")
        if (call.param("loadingReceipt").isNullOrEmpty()) return@route fail("请上传装车回单")
        if ((call.param("loadingNet")?.toDoubleOrNull() ?: 0.0) <= 0) return@route fail("请输入正确的装车净重")
        order.addProperty("loadingReceipt", call.param("loadingReceipt"))
        order.addProperty("loadingNet", call.param("loadingNet"))
        order.addProperty("loadingReceiptTime", now())
        order.addProperty("orderStatus", 2)
        ok()
    }

    backend.route("/mobile/driver/order/addUnloadReceiptV2") { call ->
        val order = data.order(call.me, call.param("orderId")) ?: return@route fail("订单不存在")
        if (order.get("orderStatus").asInt !in 2..3) return@route fail("当前订单无法上传卸车回单")
        if (order.get("loadingReceipt") == null) return@route fail("请先上传装车回单")
        if (call.param("unloadReceipt").isNullOrEmpty()) return@route fail("请上传卸车回单")
        if ((call.param("unloadNet")?.toDoubleOrNull() ?: 0.0) <= 0) return@route fail("请输入正确的卸车净重")
        order.addProperty("unloadReceipt", call.param("unloadReceipt"))
        order.addProperty("unloadNet", call.param("unloadNet"))
        order.addProperty("unloadReceiptTime", now())
        order.addProperty("orderStatus", 3)
        ok()
    }

    backend.route("/mobile/driver/evaluate/addEvaluateOrder") { call ->
        val order = data.order(call.me, call.param("orderId")) ?: return@route fail("订单不存在")
        val score = call.param("score")?.toIntOrNull() ?: 0
        if (order.get("orderStatus").asInt != 4 || order.get("isEvaluate")?.asInt == 1) return@route fail("当前订单无法评价")
        if (score !in 1..5) return@route fail("请先进行综合评价")
        val evaluate = JsonObject()
        evaluate.addProperty("evaluateId", "E" + order.get("orderId").asString)
        evaluate.addProperty("orderId", order.get("orderId").asString)
        evaluate.addProperty("evaluateType", call.param("evaluateType")?.toIntOrNull() ?: 0)
        evaluate.addProperty("evaluateContent", call.param("evaluateContent") ?: "")
        evaluate.addProperty("score", score.toDouble())
        evaluate.addProperty("createTime", now())
        order.add("evaluateOrders", JsonArray().apply { add(evaluate) })
        order.addProperty("isEvaluate", 1)
        ok()
    }
}

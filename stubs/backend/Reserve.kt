/*
 * Backend stand-in, reserve, queue and arrival report: the endpoints of this area (see Backend.kt). Seed data goes in
 * backend/reserve.json, read with backend.seed("reserve").
 */
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * Reservation plans (time slots by company and material, each day the same), the user's
 * reservations, the entry queue of each loading site and the arrival report, on the orders of
 * Waybill.kt. A slot's id is "company_material_date_index". An order to reserve has rserveSwitch 1
 * and bpmStatus "5" (待报到); a report moves it to "6" (已报到) and into the queue, leaving the queue
 * moves it back to "5".
 */
fun installReserve(backend: Backend) {
    val seed = backend.seed("reserve")
    val data = waybillData(backend)
    val plans = seed.getAsJsonArray("plans").map { it.asJsonObject }
    val bookings = HashMap<String, Int>()             // slot id → reservations made here (the seed's "reserved" made before)
    val queues = data.queues
    seed.getAsJsonObject("queues").entrySet().forEach { (company, list) -> queues[company] = list.asJsonArray.map { it.asJsonObject }.toMutableList() }
    val requests = HashMap<String, MutableList<Long>>()   // phone → times of slot list requests, for the rate limit
    val wxTrades = HashMap<String, () -> Unit>()          // outTradeNo → the rebooking it pays for, done once paid
    val dayFormat = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
    val timeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)

    fun day(offset: Int): String = dayFormat.format(Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, offset) }.time)

    fun plan(company: String?, material: String?) = plans.firstOrNull { it.get("pkCompany").asString == company && it.get("pkMaterial").asString == material }

    // ReserveEntity of a slot id, or null for no such slot
    fun slot(id: String?): JsonObject? {
        val parts = id?.split("_") ?: return null
        if (parts.size != 4) return null
        val plan = plan(parts[0], parts[1]) ?: return null
        val template = plan.getAsJsonArray("slots").asList().getOrNull(parts[3].toIntOrNull() ?: -1)?.asJsonObject ?: return null
        if (runCatching { dayFormat.parse(parts[2]) }.isFailure) return null
        val reserved = template.get("reserved").asInt + (bookings[id] ?: 0)
        return JsonObject().apply {
            addProperty("id", id)
            addProperty("disabled", template.get("disabled").asInt)
            addProperty("latestReport", template.get("latestReport").asInt)
            addProperty("material", plan.get("material").asString)
            addProperty("pkMaterial", parts[1])
            addProperty("reported", 0)
            addProperty("reserveDate", parts[2])
            addProperty("reserved", reserved)
            addProperty("timeSlot", template.get("timeSlot").asString)
            addProperty("total", template.get("total").asInt)
            addProperty("unreserved", maxOf(0, template.get("total").asInt - reserved))
        }
    }

    // When the slot's report window closes: its end, less latestReport minutes
    fun deadline(slot: JsonObject): Date {
        val end = timeFormat.parse(slot.get("reserveDate").asString + " " + slot.get("timeSlot").asString.substring(6, 11))!!
        return Date(end.time - slot.get("latestReport").asInt * 60_000L)
    }

    // The user's reservations: slot id, order ids, history or not. WeChat's pay notice of a rebooking goes to this server,
    // not to the app: a trade that test code marked paid is taken as noticed before the reservations are read.
    fun reservations(user: User): MutableList<JsonObject> {
        wxTrades.keys.filter { it in data.wxPaid }.forEach { wxTrades.remove(it)?.invoke() }
        return user.state("reserve") {
            seed.getAsJsonObject("reservations").getAsJsonArray(user.phone)?.map {
                val r = it.asJsonObject
                JsonObject().apply {
                    addProperty("id", "${r.get("pkCompany").asString}_${r.get("pkMaterial").asString}_${day(r.get("dayOffset").asInt)}_${r.get("slot").asInt}")
                    add("orderIds", r.get("orderIds"))
                    addProperty("history", r.get("history").asBoolean)
                }
            }?.toMutableList() ?: mutableListOf()
        }
    }

    fun orderIds(call: Call): List<String> = call.param("orderIds")?.split(",")?.filter { it.isNotBlank() } ?: emptyList()

    // The slot as a list item: with the user's orders of the reservation
    fun item(user: User, reservation: JsonObject): JsonObject? = slot(reservation.get("id").asString)?.apply {
        add("orderList", JsonArray().apply { reservation.getAsJsonArray("orderIds").forEach { id -> data.order(user, id.asString)?.let { add(it) } } })
    }

    // Why the slot can't be booked, or null
    fun unbookable(slot: JsonObject?): String? = when {
        slot == null -> "预约计划不存在"
        slot.get("disabled").asInt == 1 -> "预约计划已停止，无法预约"
        Date().after(deadline(slot)) -> "预约时间已过，无法预约"
        slot.get("reserved").asInt >= slot.get("total").asInt -> "预约剩余不足，无法预约"
        else -> null
    }

    fun ongoing(user: User, id: String?, orderIds: List<String>) = reservations(user).firstOrNull {
        !it.get("history").asBoolean && it.get("id").asString == id && it.getAsJsonArray("orderIds").map { o -> o.asString }.containsAll(orderIds)
    }

    backend.route("/mobile/reserve/getOrder") { call ->
        ok(data.orders(call.me).filter {
            it.get("orderStatus").asInt == 1 && it.get("bpmStatus")?.asString == "5" && it.get("rserveSwitch")?.asInt == 1 && it.get("isRserved")?.asInt == 0
        })
    }

    backend.route("/mobile/reserve/getReserveList") { call ->
        val times = requests.getOrPut(call.me.phone) { mutableListOf() }
        val now = System.currentTimeMillis()
        times.removeAll { now - it > 60_000 }
        if (times.size >= seed.get("reserveListPerMinute").asInt) return@route fail("请求过于频繁，请稍后再试")
        times.add(now)
        val date = call.param("reserveDate") ?: ""
        val plan = plan(call.param("pkCompany"), call.param("pkMaterial"))
        if (plan == null || date < day(0) || date > day(29)) return@route ok(JsonArray())
        ok(plan.getAsJsonArray("slots").mapIndexedNotNull { i, _ -> slot("${plan.get("pkCompany").asString}_${plan.get("pkMaterial").asString}_${date}_$i") })
    }

    backend.route("/mobile/reserve/goReserve") { call ->
        val slot = slot(call.param("reserveId"))
        unbookable(slot)?.let { return@route fail(it) }
        val ids = orderIds(call)
        val orders = ids.mapNotNull { data.order(call.me, it) }
        if (ids.isEmpty() || orders.size != ids.size || orders.any {
                it.get("bpmStatus")?.asString != "5" || it.get("rserveSwitch")?.asInt != 1 || it.get("isRserved")?.asInt != 0
                    || it.get("pkMaterial")?.asString != slot!!.get("pkMaterial").asString
            }) return@route fail("所选订单无需预约或已预约")
        orders.forEach { it.addProperty("isRserved", 1) }
        reservations(call.me).add(0, JsonObject().apply {
            addProperty("id", slot!!.get("id").asString)
            add("orderIds", JsonArray().apply { ids.forEach { add(it.toInt()) } })
            addProperty("history", false)
        })
        bookings.merge(slot!!.get("id").asString, 1, Int::plus)
        ok()
    }

    backend.route("/mobile/reserve/getReserveOngoingAndHistory") { call ->
        val history = call.param("isHistory") == "true"
        page(call, reservations(call.me).filter { it.get("history").asBoolean == history }.mapNotNull { item(call.me, it) })
    }

    backend.route("/mobile/reserve/getReserveHistory") { call ->
        page(call, reservations(call.me).filter { it.get("history").asBoolean }.mapNotNull { item(call.me, it) })
    }

    backend.route("/mobile/reserve/cancelReserve") { call ->
        val reservation = ongoing(call.me, call.param("reserveId"), orderIds(call)) ?: return@route fail("预约不存在")
        val orders = reservation.getAsJsonArray("orderIds").mapNotNull { data.order(call.me, it.asString) }
        if (orders.any { it.get("bpmStatus")?.asString != "5" }) return@route fail("已报到的订单请先取消报到")
        orders.forEach { it.addProperty("isRserved", 0) }
        reservation.addProperty("history", true)
        bookings.merge(reservation.get("id").asString, -1, Int::plus)
        ok()
    }

    // 改签：同一天免费，换日期按设置收费
    fun rebookAmount(oldDate: String?, newDate: String?): String {
        val rebook = seed.getAsJsonObject("rebook")
        return if (rebook.get("rebookSwitch").asString == "1" && oldDate != newDate) rebook.get("rebookAmount").asString else "0"
    }

    backend.route("/mobile/reserve/rebookSwitchAndAmount") { call ->
        ok(mapOf("rebookSwitch" to seed.getAsJsonObject("rebook").get("rebookSwitch").asString,
            "rebookAmount" to rebookAmount(call.param("rebookDate"), call.param("newDate"))))
    }

    backend.route("/mobile/driver/weiXinPay/rebookWxCreateOrder") { call ->
        val old = ongoing(call.me, call.param("oldReserveId"), orderIds(call)) ?: return@route fail("原预约不存在")
        val slot = slot(call.param("newReserveId"))
        unbookable(slot)?.let { return@route fail(it) }
        if (slot!!.get("id").asString == old.get("id").asString) return@route fail("请选择新的预约时间")
        val amount = rebookAmount(slot(old.get("id").asString)?.get("reserveDate")?.asString, slot.get("reserveDate").asString)
        fun rebook() {
            old.addProperty("history", true)
            bookings.merge(old.get("id").asString, -1, Int::plus)
            reservations(call.me).add(0, JsonObject().apply {
                addProperty("id", slot.get("id").asString)
                add("orderIds", old.get("orderIds"))
                addProperty("history", false)
            })
            bookings.merge(slot.get("id").asString, 1, Int::plus)
        }
        // 收费改签在微信支付后生效（微信账单记一笔改签）
        if (amount != "0") return@route ok(wxPayOrder(amount).also { pay ->
            val waybillSn = old.getAsJsonArray("orderIds").firstNotNullOfOrNull {
                data.waybill(data.order(call.me, it.asString)?.get("waybillId")?.asString)?.get("waybillSn")?.asString
            }
            wxTrades[pay["outTradeNo"] as String] = { rebook(); backend.wxBill(call.me, 2, amount, waybillSn, pay["outTradeNo"] as String) }
        })
        rebook()
        ok()
    }

    backend.route("/mobile/common/getReportedMileage") { _ ->
        ok(seed.getAsJsonArray("reportedMileage"))
    }

    backend.route("/mobile/driver/report/reportList") { call ->
        page(call, data.orders(call.me).filter {
            it.get("orderStatus").asInt == 1 && it.get("bpmStatus")?.asString == "5" && it.get("rserveSwitch")?.asInt != 1
        })
    }

    // The report's body: a JSON string of the AES/ECB (PKCS5, Base64) encrypted request, whose sign is
    // md5(sha256(md5(request JSON + "&" + secret))), each in lower-case hex, as OrderReportFlow builds it
    backend.route("/mobile/driver/report/orderReportV3") { call ->
        val request = runCatching {
            val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
            cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec("YOUR_AES_KEY_16B".toByteArray(), "AES"))
            val text = cipher.doFinal(Base64.getDecoder().decode(JsonParser.parseString(call.body).asString)).toString(Charsets.UTF_8)
            JsonParser.parseString(text).asJsonObject
        }.getOrNull() ?: return@route fail("报到参数解析失败")
        val sign = request.remove("sign")?.asString
        fun hex(algorithm: String, s: String) = MessageDigest.getInstance(algorithm).digest(s.toByteArray()).joinToString("") { "%02x".format(it) }
        if (sign != hex("MD5", hex("SHA-256", hex("MD5", backend.gson.toJson(request) + "&YOUR_API_SIGN_SECRET")))) return@route fail("报到参数签名错误")
        val orders = request.getAsJsonArray("orderIds").map { data.order(call.me, it.asString) ?: return@route fail("订单不存在") }
        if (orders.isEmpty()) return@route fail("请选择报到订单")
        for (order in orders) {
            if (order.get("bpmStatus")?.asString != "5") return@route fail("订单${order.get("orderSn").asString}当前无需报到")
            if (order.get("rserveSwitch")?.asInt == 1) {
                val reservation = reservations(call.me).firstOrNull { r ->
                    !r.get("history").asBoolean && r.getAsJsonArray("orderIds").any { it.asString == order.get("orderId").asString }
                } ?: return@route fail("订单${order.get("orderSn").asString}请先预约")
                val slot = slot(reservation.get("id").asString)
                if (slot != null && Date().after(deadline(slot))) return@route fail("已超过预约报到截止时间，请重新预约")
            }
        }
        val queue = queues.getOrPut(orders[0].get("pkCompany").asString) { mutableListOf() }
        queue.removeAll { it.get("phone")?.asString == call.me.phone }
        queue.add(JsonObject().apply {
            addProperty("phone", call.me.phone)
            addProperty("orderId", orders[0].get("orderId").asString)
            addProperty("driverName", orders[0].get("driverName")?.asString ?: call.me.phone)
            addProperty("vehicleNumberPlate", orders[0].get("vehicleNumberPlate")?.asString ?: "")
            addProperty("loadingAddressName", orders[0].get("loadingAddressName")?.asString ?: "")
            addProperty("isGreenChannel", 0)
            add("intoVos", JsonArray().apply {
                orders.forEach { o -> add(JsonObject().apply { addProperty("name", o.get("cargoName").asString); addProperty("cargoWeight", o.get("cargoWeight").asString) }) }
            })
        })
        orders.forEach { it.addProperty("bpmStatus", "6") }
        ok()
    }

    // 退出排队：本人排队（已报到、待重新报到）的订单回到待报到
    backend.route("/mobile/driver/report/dequeue") { call ->
        val queued = data.orders(call.me).filter { it.get("bpmStatus")?.asString == "6" || it.get("bpmStatus")?.asString == "7" }
        if (queued.isEmpty()) return@route fail("您当前没有排队中的订单")
        queued.forEach { it.addProperty("bpmStatus", "5") }
        queues.values.forEach { queue -> queue.removeAll { it.get("phone")?.asString == call.me.phone } }
        ok()
    }

    // EnterIntoOrderResult: the queue of the site where the user queues, numbered in order, and the user's place in it
    backend.route("/mobile/driver/report/enterIntoOrder") { call ->
        val queue = queues.values.firstOrNull { q -> q.any { it.get("phone")?.asString == call.me.phone } }
            ?: return@route ok(mapOf("enterIntoVos" to JsonArray()))
        val list = queue.mapIndexed { i, e -> e.deepCopy().apply { remove("phone"); addProperty("position", (i + 1).toString()) } }
        val mine = list[queue.indexOfFirst { it.get("phone")?.asString == call.me.phone }]
        ok(mine.deepCopy().apply { add("enterIntoVos", JsonArray().apply { list.forEach { add(it) } }) })
    }

    // Compares the face with the image the user's face update stored (Sign.kt); a face compare engine
    // can't be had, so the same image matches
    backend.route("/externalsystem/faceIdentification/faceMatchBASE64") { call ->
        val url = call.me.state("login") { JsonObject() }.getAsJsonObject("driverInfo")?.get("faceRecognitionImg")?.asString
        val face = url?.let { backend.oss.get(it) } ?: return@route fail("人脸识别图像不存在")
        val image = runCatching { Base64.getMimeDecoder().decode(call.param("BASE64Img") ?: "") }.getOrNull()
        // A real face comparison engine scores how alike two faces are. Here the check is
        // byte-for-byte equality, so another photo of the same face fails just as a different face
        // does.
        if (image == null || !image.contentEquals(face)) fail("人脸比对不通过，请本人重新认证") else ok()
    }
}

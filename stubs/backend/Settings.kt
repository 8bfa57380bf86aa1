/*
 * Backend stand-in, settings, developer tools and web: the web pages the app's web container opens
 * (user agreement, privacy policy, the bank's clearing-account pages), served as HTML from the
 * paths their addresses name, and the developer tool that resets a driver's signature so that the
 * driver signs again (the driver as Login.kt keeps it, the orders as Waybill.kt keeps them).
 * Seed: backend/settings.json (pages by path).
 */
package backend

import com.google.gson.JsonObject

fun installSettings(backend: Backend) {
    val seed = backend.seed("settings")
    val data = waybillData(backend)

    fun escape(s: String) = s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")

    // Each page: its title and paragraphs, then the query's values (a page opened with ?name=...)
    seed.getAsJsonObject("pages").entrySet().forEach { (path, page) ->
        backend.route(path, open = true) { call ->
            val title = escape((page as JsonObject).get("title").asString)
            val paragraphs = page.getAsJsonArray("paragraphs").map { it.asString } + listOfNotNull(call.param("name"))
            Html("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>$title</title></head><body><h3>$title</h3>" +
                    paragraphs.joinToString("") { "<p>${escape(it)}</p>" } + "</body></html>")
        }
    }

    // The driver's e-sign signature is reset, so that the account signs again; the orders named by
    // order or waybill number (none when both are blank) go back to be signed as well
    backend.route("/pc/operationException/updateSign") { call ->
        val driverName = call.param("driverName")
        if (driverName.isNullOrBlank()) return@route fail("请输入司机姓名")
        val driver = call.me.state("login") { JsonObject() }.get("driverInfo")?.asJsonObject
        if (driver?.get("identityCardName")?.asString != driverName) return@route fail("未找到该司机的签署记录")
        val orderSn = call.param("orderSn").orEmpty()
        val waybillSn = call.param("waybillSn").orEmpty()
        val orders = if (orderSn.isEmpty() && waybillSn.isEmpty()) emptyList() else data.orders(call.me).filter {
            (orderSn.isEmpty() || it.get("orderSn").asString == orderSn) &&
                    (waybillSn.isEmpty() || data.waybill(it.get("waybillId").asString)?.get("waybillSn")?.asString == waybillSn)
        }
        if ((orderSn.isNotEmpty() || waybillSn.isNotEmpty()) && orders.isEmpty()) return@route fail("未找到该订单")
        driver.addProperty("signStatus", false)
        orders.filter { it.get("orderStatus").asInt == 1 }.forEach {
            it.addProperty("orderStatus", 7)
            it.remove("driverContractLockId")
        }
        ok()
    }
}

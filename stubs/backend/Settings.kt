/*
 * Backend stand-in, settings and developer tools: the developer tool that resets a driver's
 * signature so that the driver signs again (the driver as Login.kt keeps it, the orders as
 * Waybill.kt keeps them).
 */
package backend

import com.google.gson.JsonObject

fun installSettings(backend: Backend) {
    val data = waybillData(backend)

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

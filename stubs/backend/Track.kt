/*
 * Backend stand-in, track and location: the driver's orders that need a trajectory (the orders
 * Waybill.kt keeps for the member that are in transport, order status 2) and the AMap trajectory
 * terminal id the app uploads for the driver.
 */
package backend

fun installTrack(backend: Backend) {
    val data = waybillData(backend)

    backend.route("/mobile/driver/order/isNeedUploadTrack") { call ->
        ok(data.orders(call.me).filter { it.get("orderStatus").asInt == 2 })
    }

    // The terminal the member's trajectory is recorded under
    backend.route("/mobile/driver/member/uploadTid") { call ->
        val tid = call.param("tid")
        if (tid.isNullOrEmpty() || tid == "0") return@route fail("轨迹终端ID不能为空")
        call.me.state("track") { HashMap<String, String>() }["terminalId"] = tid
        ok()
    }
}

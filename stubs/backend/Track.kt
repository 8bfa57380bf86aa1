/*
 * Backend stand-in, track and location: the driver's orders that need a trajectory (those in
 * transport, order status 2) and the AMap trajectory terminal id the app uploads for the driver.
 * Seed: backend/track.json, the orders (WaybillOrderEntity fields) of each member by phone.
 */
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject

/** A member's trajectory terminal and orders. */
class TrackState(val orders: JsonArray) {
    var terminalId: String? = null
}

fun installTrack(backend: Backend) {
    val seed = backend.seed("track").getAsJsonObject("orders")

    fun track(user: User): TrackState = user.state("track") { TrackState(seed.getAsJsonArray(user.phone)?.deepCopy() ?: JsonArray()) }

    backend.route("/mobile/driver/order/isNeedUploadTrack") { call ->
        ok(track(call.me).orders.map { it.asJsonObject }.filter { it.get("orderStatus").asInt == 2 })
    }

    backend.route("/mobile/driver/member/uploadTid") { call ->
        val tid = call.param("tid")
        if (tid.isNullOrEmpty() || tid == "0") return@route fail("轨迹终端ID不能为空")
        track(call.me).terminalId = tid
        ok()
    }
}

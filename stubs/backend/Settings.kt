/*
 * Backend stand-in, settings, developer tools and web: the web pages the app's web container opens
 * (user agreement, privacy policy, the bank's clearing-account pages), served as HTML from the
 * paths their addresses name, and the developer tool that resets a contract signature so that the
 * driver signs again. Seed: backend/settings.json (pages by path, contract signatures).
 */
package backend

import com.google.gson.JsonObject

fun installSettings(backend: Backend) {
    val seed = backend.seed("settings")
    val signatures = seed.getAsJsonArray("signatures").map { it.asJsonObject.deepCopy() }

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

    // Blank order and waybill numbers reset every signature of the driver
    backend.route("/pc/operationException/updateSign") { call ->
        val driverName = call.param("driverName")
        if (driverName.isNullOrBlank()) return@route fail("请输入司机姓名")
        val matches = signatures.filter { s ->
            s.get("driverName").asString == driverName &&
                    listOf("orderSn", "waybillSn").all { call.param(it).isNullOrEmpty() || s.get(it).asString == call.param(it) }
        }
        if (matches.isEmpty()) return@route fail("未找到该司机的签署记录")
        matches.forEach { it.addProperty("signed", false) }
        ok()
    }
}

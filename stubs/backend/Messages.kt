/*
 * Backend stand-in, messages and push: the member's messages by type (1 system, 2 settlement,
 * 3 reservation, 4 dispatch, 5 freight source), the latest one of each type for the message centre,
 * and the messages of one type. Seed: backend/messages.json, the messages every member starts with.
 * Unread counts are kept by the app itself, from the pushes it has received.
 */
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject

fun installMessages(backend: Backend) {
    val seed = backend.seed("messages").getAsJsonArray("messages")

    // The member's messages: PushMsgEntity fields and their type
    fun messages(user: User): List<JsonObject> = user.state("messages") { seed.map { it.asJsonObject.deepCopy() } }

    // RemoteMsgListEntity: the latest message of each type that has one
    backend.route("/mobile/common/messageManager") { call ->
        ok(messages(call.me).groupBy { it.get("type").asInt }.toSortedMap().map { (type, list) ->
            val latest = list.maxBy { it.get("createTime").asString }
            mapOf("pushType" to type, "content" to latest.get("content").asString, "createTime" to latest.get("createTime").asString)
        })
    }

    backend.route("/mobile/common/messageList") { call ->
        val type = call.param("type")?.toIntOrNull() ?: return@route fail("消息类型不能为空")
        ok(JsonArray().apply {
            messages(call.me).filter { it.get("type").asInt == type }.sortedByDescending { it.get("createTime").asString }.forEach(::add)
        })
    }
}

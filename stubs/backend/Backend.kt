/*
 * Stand-in for the app's backend server (ApiService, base URL http://203.0.113.10:8081), which
 * can't be had. A small HTTP server on 127.0.0.1 with in-memory state seeded from one JSON file per
 * area (backend/<area>.json on the class path). Each answer is computed from the request and that
 * state, in the envelopes the app reads:
 *   ApiResponse / WebApiResponse  {"code": "200", "msg": "...", "data": ...}
 *   SimpleApiResponse             {"code": "200", "msg": "..."}
 *   PagingList (as data)          {"records": [...]}
 * A handler that answers with a String sends it as plain text. A failure is
 * {"code": "<not 200>", "msg": "<reason>"}; a request without a known token in its
 * Authorization header gets {"code": "401", ...}.
 *
 * Each area installs its endpoints in its own file (installLogin in Login.kt, ...); the app is
 * pointed here by BasicDataProxy.saveDynamicIPHost(backend.url).
 */
package backend

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpHandler
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.UUID
import java.util.concurrent.Executors
import kotlin.random.Random

class Backend(port: Int = 0) {
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
    private val routes = HashMap<String, Route>()
    private val sessions = HashMap<String, User>()
    private val users = HashMap<String, User>()
    private val smsCodes = HashMap<String, String>()
    val gson = Gson()

    /** The base URL to hand to BasicDataProxy.saveDynamicIPHost. */
    val url: String get() = "http://127.0.0.1:${server.address.port}"

    private class Route(val open: Boolean, val handler: (Call) -> Any)

    init {
        installLogin(this)
        installWaybill(this)
        installReserve(this)
        installService(this)
        installCarrier(this)
        installSign(this)
        installWallet(this)
        installMessages(this)
        installTrack(this)
        installSettings(this)
        server.createContext("/") { handle(it) }
        server.executor = Executors.newCachedThreadPool { Thread(it, "backend").apply { isDaemon = true } }
    }

    fun start(): Backend = apply { server.start() }

    fun stop() = server.stop(0)

    /** Registers an endpoint; without open = true it needs the token of a logged-in user. */
    fun route(path: String, open: Boolean = false, handler: (Call) -> Any) {
        routes[path] = Route(open, handler)
    }

    /** Hands each request under [prefix] to [handler] as it came: another server's protocol on this port. */
    fun serve(prefix: String, handler: HttpHandler) {
        server.createContext(prefix, handler)
    }

    /** The seed data of an area: backend/<area>.json. */
    fun seed(area: String): JsonObject =
        JsonParser.parseReader(javaClass.getResourceAsStream("/backend/$area.json")!!.reader()).asJsonObject

    /** The user with this phone, registered on first use. */
    fun user(phone: String): User = users.getOrPut(phone) { User(phone) }

    /** The user with this phone if one is registered; registers none. */
    fun userOrNull(phone: String): User? = users[phone]

    /** Gives the user of [old] the phone [new] (their login name); false when [old] has no user or [new] has one. */
    fun changePhone(old: String, new: String): Boolean {
        if (users.containsKey(new)) return false
        val user = users.remove(old) ?: return false
        user.phone = new
        users[new] = user
        return true
    }

    /** Sends a 6-digit code to the phone (printed as the SMS); checkSms accepts it once. */
    fun sendSms(phone: String): String =
        (100000 + Random.nextInt(900000)).toString().also { smsCodes[phone] = it; println("backend: SMS $it to $phone") }

    fun checkSms(phone: String?, code: String?): Boolean = code != null && smsCodes[phone] == code && smsCodes.remove(phone) != null

    /** The code last sent to the phone and not used yet: what the phone shows. */
    fun smsCode(phone: String): String? = synchronized(this) { smsCodes[phone] }

    /** Starts a session for the user and returns its token. */
    fun login(user: User): String = UUID.randomUUID().toString().also { sessions[it] = user }

    private fun handle(exchange: HttpExchange) {
        val route = routes[exchange.requestURI.path]
        val (status, body) = synchronized(this) {
            val user = exchange.requestHeaders.getFirst("Authorization")?.let { sessions[it] }
            try {
                when {
                    route == null -> 404 to fail("接口不存在", "404")
                    user == null && !route.open -> 200 to fail("登录已失效，请重新登录", "401")
                    else -> 200 to route.handler(Call(exchange, user))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                500 to fail(e.toString())
            }
        }
        if (status == 404) System.err.println("backend: no endpoint ${exchange.requestMethod} ${exchange.requestURI}")
        val bytes = (body as? String ?: gson.toJson(body)).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }
}

/** A logged-in user (keyed by phone); each area keeps its own state for the user in [state]. */
class User(var phone: String) {
    private val states = HashMap<String, Any>()

    @Suppress("UNCHECKED_CAST")
    fun <T : Any> state(area: String, init: () -> T): T = states.getOrPut(area, init) as T
}

/** One request: its parameters from the query, a form body or a JSON body, and its user. */
class Call(exchange: HttpExchange, val user: User?) {
    private val params = HashMap<String, String>()
    /** The body as it came (a multipart upload's bytes). */
    val bytes: ByteArray = exchange.requestBody.readBytes()
    val body: String = bytes.toString(Charsets.UTF_8)

    init {
        parse(exchange.requestURI.rawQuery)
        if (body.startsWith("{")) {
            JsonParser.parseString(body).asJsonObject.entrySet().forEach { (k, v) ->
                if (v.isJsonPrimitive) params[k] = v.asString
            }
        } else if (exchange.requestHeaders.getFirst("Content-Type")?.startsWith("application/x-www-form-urlencoded") == true) {
            parse(body)
        }
    }

    private fun parse(query: String?) = query?.split("&")?.filter { it.isNotEmpty() }?.forEach {
        val (k, v) = (it.split("=", limit = 2) + "").take(2).map { s -> URLDecoder.decode(s, "UTF-8") }
        params[k] = v
    }

    fun param(name: String): String? = params[name]

    /** The logged-in user; only open endpoints see null here. */
    val me: User get() = user!!
}

fun ok(data: Any? = null): Map<String, Any?> = mapOf("code" to "200", "msg" to "操作成功", "data" to data)

fun fail(msg: String, code: String = "500"): Map<String, Any?> = mapOf("code" to code, "msg" to msg)

/** A PagingList page of [list] by the request's pageNum (from 1) and pageSize. */
fun page(call: Call, list: List<Any?>): Map<String, Any?> {
    val size = call.param("pageSize")?.toIntOrNull() ?: 20
    val from = ((call.param("pageNum")?.toIntOrNull() ?: 1) - 1) * size
    return ok(mapOf("records" to list.drop(from).take(size)))
}

/** Starts the stand-in alone: java ... backend.BackendKt [port], 8081 by default. */
fun main(args: Array<String>) {
    val backend = Backend(args.firstOrNull()?.toInt() ?: 8081).start()
    println("backend: listening on ${backend.url}")
}

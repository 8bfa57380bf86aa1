/*
 * Replacement for Aliyun OSS object storage (the real service can't be had), served on the
 * backend stand-in's port so that the app's host setting reaches it. It takes the OSS SDK's real
 * requests in path style (an IP endpoint: /<bucket>/<key>): PutObject stores the bytes in memory,
 * GetObject serves them back to anyone (the buckets are public-read). A PutObject must carry a
 * security token that [issue] handed out and that has not expired, as STS credentials would be;
 * the request signature itself is not checked.
 */
package backend

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpHandler
import java.net.URI
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

class OssStore(private val buckets: List<String>) : HttpHandler {
    private class Stored(val bytes: ByteArray, val contentType: String)
    private class Credential(val accessKeyId: String, val expires: Long)

    private val objects = ConcurrentHashMap<String, Stored>()
    private val tokens = ConcurrentHashMap<String, Credential>()

    /** Serves the buckets on [backend]'s port. */
    fun install(backend: Backend) = buckets.forEach { backend.serve("/$it/", this) }

    /** New temporary credentials, in the fields of an STS AssumeRole answer, valid for [seconds]. */
    fun issue(seconds: Long): Map<String, Any> {
        val expires = System.currentTimeMillis() + seconds * 1000
        val accessKeyId = "STS." + UUID.randomUUID().toString().replace("-", "").take(24)
        val token = UUID.randomUUID().toString() + UUID.randomUUID().toString()
        tokens[token] = Credential(accessKeyId, expires)
        val iso = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
        return mapOf(
            "AccessKeyId" to accessKeyId, "AccessKeySecret" to UUID.randomUUID().toString().replace("-", ""),
            "SecurityToken" to token, "Expiration" to iso.format(Date(expires))
        )
    }

    /** The bytes stored under an object URL of this store (any host), or null. */
    fun get(url: String): ByteArray? = runCatching { objects[URI(url).path]?.bytes }.getOrNull()

    /** Stores [bytes] as an object and returns its path (/<bucket>/<key>). */
    fun put(bucket: String, key: String, bytes: ByteArray, contentType: String): String =
        "/$bucket/$key".also { objects[it] = Stored(bytes, contentType) }

    override fun handle(exchange: HttpExchange) = try {
        answer(exchange)
    } finally {
        exchange.close()
    }

    private fun answer(it: HttpExchange) {
        val path = it.requestURI.path
        when (it.requestMethod) {
            "PUT" -> {
                val credential = it.requestHeaders.getFirst("x-oss-security-token")?.let { token -> tokens[token] }
                val authorization = it.requestHeaders.getFirst("Authorization") ?: ""
                when {
                    credential == null || !authorization.startsWith("OSS ${credential.accessKeyId}:") ->
                        error(it, 403, "InvalidAccessKeyId", "The OSS Access Key Id you provided does not exist in our records.")
                    credential.expires < System.currentTimeMillis() ->
                        error(it, 403, "SecurityTokenExpired", "The security token you provided has expired.")
                    else -> {
                        val bytes = it.requestBody.readBytes()
                        objects[path] = Stored(bytes, it.requestHeaders.getFirst("Content-Type") ?: "application/octet-stream")
                        val md5 = MessageDigest.getInstance("MD5").digest(bytes).joinToString("") { b -> "%02X".format(b) }
                        it.responseHeaders.add("ETag", "\"$md5\"")
                        reply(it, 200, ByteArray(0), null)
                    }
                }
            }
            "GET" -> objects[path]?.let { stored -> reply(it, 200, stored.bytes, stored.contentType) }
                ?: error(it, 404, "NoSuchKey", "The specified key does not exist.")
            else -> error(it, 405, "MethodNotAllowed", "The specified method is not allowed against this resource.")
        }
    }

    private fun error(exchange: HttpExchange, status: Int, code: String, message: String) {
        val requestId = UUID.randomUUID().toString().replace("-", "").uppercase()
        val xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error><Code>$code</Code><Message>$message</Message>" +
            "<RequestId>$requestId</RequestId><HostId>${exchange.requestHeaders.getFirst("Host")}</HostId></Error>"
        reply(exchange, status, xml.toByteArray(), "application/xml")
    }

    private fun reply(exchange: HttpExchange, status: Int, body: ByteArray, contentType: String?) {
        exchange.responseHeaders.add("x-oss-request-id", UUID.randomUUID().toString().replace("-", "").uppercase())
        contentType?.let { exchange.responseHeaders.add("Content-Type", it) }
        exchange.sendResponseHeaders(status, if (body.isEmpty()) -1 else body.size.toLong())
        if (body.isNotEmpty()) exchange.responseBody.write(body)
    }
}

package com.android.basecore.util

import com.android.basecore.data.IAPIResponse
import com.google.gson.JsonParseException
import org.json.JSONException
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

private class FailureResponse(
    override val code: String,
    override val msg: String?,
    override val errMsg4log: String?
) : IAPIResponse

/**
 * Turns a failed request into a response: the HTTP status for a server error, otherwise a code for
 * a timeout, a lost connection or an unreadable body, with a message the screens can show.
 */
fun Throwable.convertToApiResponse(): IAPIResponse {
    val (code, msg) = when (this) {
        is HttpException -> code().toString() to "服务器异常(${code()})"
        is SocketTimeoutException -> "408" to "网络连接超时"
        is UnknownHostException, is ConnectException -> "503" to "网络连接失败，请检查网络"
        is JsonParseException, is JSONException -> "600" to "数据解析错误"
        else -> "500" to "请求错误"
    }
    return FailureResponse(code, msg, toString())
}

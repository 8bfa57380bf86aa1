/*
 * Checks that convertToApiResponse maps each kind of request failure to a code string: the HTTP
 * status for HttpException, 408 for a socket timeout, 503 for an unknown host or refused
 * connection, and 600 for a JSON parse error. Anything else becomes 500 and keeps the exception's
 * message in errMsg4log.
 */
package com.android.basecore.util

import com.google.gson.JsonParseException
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class ApiResponseUtilTest {

    @Test
    fun failuresMapToTheirCodes() {
        assertEquals("404", HttpException(Response.error<Any>(404, "".toResponseBody())).convertToApiResponse().code)
        assertEquals("408", SocketTimeoutException().convertToApiResponse().code)
        assertEquals("503", UnknownHostException().convertToApiResponse().code)
        assertEquals("503", ConnectException().convertToApiResponse().code)
        assertEquals("600", JsonParseException("bad").convertToApiResponse().code)

        val other = IllegalStateException("boom").convertToApiResponse()
        assertEquals("500", other.code)
        assertTrue(other.errMsg4log!!.contains("boom"))
    }
}

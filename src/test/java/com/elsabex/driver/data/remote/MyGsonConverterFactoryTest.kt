/*
 * Feeds raw JSON through MyGsonConverterFactory's response-body converter, as Retrofit would for a
 * declared return type, and checks what comes out as ApiResponse. A success envelope has its data
 * parsed into the nested generic type, and a failed one keeps its code and message but leaves data
 * null. A body that is not JSON at all throws JsonParseException.
 */
package com.elsabex.driver.data.remote

import com.elsabex.driver.data.remote.converter.MyGsonConverterFactory
import com.elsabex.driver.data.remote.response.ApiResponse
import com.elsabex.driver.data.remote.response.PagingList
import com.elsabex.driver.entity.DictDataEntity
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Retrofit

class MyGsonConverterFactoryTest {
    /**
     * This Retrofit instance is only the argument that responseBodyConverter takes; no request
     * goes to its base URL.
     */
    private val retrofit = Retrofit.Builder().baseUrl("http://127.0.0.1/").build()

    /**
     * The cast is unchecked because the converter returns Any?; the TypeToken supplies the full
     * generic type the converter works from.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> convert(type: TypeToken<T>, json: String): T =
        MyGsonConverterFactory.create().responseBodyConverter(type.type, arrayOf(), retrofit)!!.convert(json.toResponseBody()) as T

    @Test
    fun envelopesKeepTheirStatusAndOnlySuccessReadsData() {
        val page = convert(object : TypeToken<ApiResponse<PagingList<DictDataEntity>>>() {},
            """{"code":200,"msg":"ok","data":{"records":[{"dictLabel":"a","dictValue":"1"}]}}""")
        assertTrue(page.isSuccess)
        assertEquals("1", page.data!!.records!![0].dictValue)

        // A failed envelope whose data has another shape still reaches the caller as the error
        val failed = convert(object : TypeToken<ApiResponse<List<DictDataEntity>>>() {},
            """{"code":"500","msg":"验证码错误","data":""}""")
        assertFalse(failed.isSuccess)
        assertEquals("验证码错误", failed.errToastMsg)
        assertNull(failed.data)
    }

    @Test(expected = JsonParseException::class)
    fun aBodyThatIsNoEnvelopeFails() {
        // An HTML error page is no envelope, so the converter throws instead of returning an empty
        // response.
        convert(object : TypeToken<ApiResponse<String>>() {}, "<html>502 Bad Gateway</html>")
    }
}

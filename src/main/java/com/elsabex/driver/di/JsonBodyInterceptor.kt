/*
 * Turns POST form bodies into JSON bodies before sending. Every other request, multipart included,
 * passes through unchanged.
 */
package com.elsabex.driver.di

import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONObject

class JsonBodyInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val requestBuilder = request.newBuilder()

        //判断如果是post的x-www-form-urlencoded请求，将其转为json格式的请求
        if (request.method == "POST") {
            val requestBody = request.body
            if (requestBody is FormBody) {
                val formBody = request.body as FormBody?
                val jsonObject = JSONObject()

                formBody?.let {
                    val size = it.size
                    if (size > 0) {
                        for (i in 0 until it.size) {
                            // Each form field becomes a string property. If a name repeats, only
                            // its last value is kept, because JSONObject.put overwrites.
                            jsonObject.put(formBody.name(i), formBody.value(i))
                        }
                    }
                }

                // An empty form produces the body {} with a JSON content type.
                val newRequestBody = jsonObject.toString().toRequestBody("application/json; charset=UTF-8".toMediaTypeOrNull())

                // The method stays POST; only the body and its content type are replaced.
                requestBuilder.method(request.method, newRequestBody)
            } else if (requestBody is MultipartBody) {

            }
        }

        return chain.proceed(requestBuilder.build())
    }
}

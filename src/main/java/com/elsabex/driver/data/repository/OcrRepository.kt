/*
 * Wraps the OCR endpoints of ApiService as cold flows that each emit one ApiResponse<JSONObject>.
 * Each public method calls its endpoint inside a flow builder, passes the raw ResponseBody through
 * respBody2ApiResponse and emits the result. flowOn runs that work on Dispatchers.IO. Nothing is
 * requested until the flow is collected, and each collection makes a new request.
 */
package com.elsabex.driver.data.repository

import com.elsabex.driver.data.remote.ApiService
import com.elsabex.driver.data.remote.response.ApiResponse
import com.elsabex.driver.util.toApiResponse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.ResponseBody
import org.json.JSONObject

class OcrRepository @Inject constructor(
    private val apiService: ApiService
) {

    suspend fun ocrIdCardRecognition(
        imgUrl: String,
        side: String
    ): Flow<ApiResponse<JSONObject>> {
        return flow {
            // Exceptions from this call happen outside respBody2ApiResponse's try block, so they
            // reach the flow's collector instead of becoming an ApiResponse.
            val body = apiService.ocrIdCardRecognition(imgUrl, side)
            val response = respBody2ApiResponse(body)
            emit(response)
        }.flowOn(Dispatchers.IO)
    }

    suspend fun ocrDrivingLicenseRecognition(
        imgUrl: String,
        side: String
    ): Flow<ApiResponse<JSONObject>> {
        return flow {
            val body = apiService.ocrDrivingLicenseRecognition(imgUrl, side)
            val response = respBody2ApiResponse(body)
            emit(response)
        }.flowOn(Dispatchers.IO)
    }

    suspend fun ocrTransportPermitRecognition(imgUrl: String): Flow<ApiResponse<JSONObject>> {
        return flow {
            val body = apiService.ocrTransportPermitRecognition(imgUrl)
            val response = respBody2ApiResponse(body)
            emit(response)
        }.flowOn(Dispatchers.IO)
    }

    suspend fun ocrDrivingPermitRecognition(imgUrl: String, side: String): Flow<ApiResponse<JSONObject>> {
        return flow {
            val body = apiService.ocrDrivingPermitRecognition(imgUrl, side)
            val response = respBody2ApiResponse(body)
            emit(response)
        }.flowOn(Dispatchers.IO)
    }

    suspend fun ocrBusinessLicenseRecognition(imgUrl: String): Flow<ApiResponse<JSONObject>> {
        return flow {
            val body = apiService.ocrBusinessLicenseRecognition(imgUrl)
            val response = respBody2ApiResponse(body)
            emit(response)
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Reads the whole body as text, which an OkHttp body allows only once. A missing "code" or
     * "msg" becomes an empty string through optString, and a missing or non-object "data" becomes
     * null.
     */
    private fun respBody2ApiResponse(body: ResponseBody): ApiResponse<JSONObject> {
        return try {
            val obj = JSONObject(body.string())
            val response = ApiResponse<JSONObject>(null)
            response.code = obj.optString("code")
            response.msg = obj.optString("msg")
            response.data = obj.optJSONObject("data")
            response
        } catch (e: Throwable) {
            // A failed read or malformed JSON is turned into an ApiResponse by toApiResponse
            // rather than thrown.
            e.toApiResponse()
        }
    }

}

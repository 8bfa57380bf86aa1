/*
 * Exposes the two signing-URL requests of ApiService as cold flows run on Dispatchers.IO, each
 * emitting the service's ApiResponse<String> unchanged.
 */
package com.elsabex.driver.data.repository

import com.elsabex.driver.data.remote.ApiService
import com.elsabex.driver.data.remote.response.ApiResponse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class QysRepository @Inject constructor(
    private val apiService: ApiService
) {

    // 个人客户签署请求
    suspend fun personalSignUrl(): Flow<ApiResponse<String>> {
        // No parsing step here, so any exception from the service call propagates to whoever
        // collects the flow.
        return flow {
            val response = apiService.personalSignUrl()
            emit(response)
        }.flowOn(Dispatchers.IO)
    }

    // 企业客户签署请求
    suspend fun enterpriseSignUrl(): Flow<ApiResponse<String>> {
        return flow {
            val response = apiService.enterpriseSignUrl()
            emit(response)
        }.flowOn(Dispatchers.IO)
    }

}

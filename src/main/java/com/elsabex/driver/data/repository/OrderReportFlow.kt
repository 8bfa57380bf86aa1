/*
 * Builds the order report parameters, signs their JSON, rebuilds the request with that signature,
 * AES-encrypts the signed JSON and sends it through apiService, passing the response to collector.
 */
package com.elsabex.driver.data.repository

import com.google.gson.Gson
import com.elsabex.driver.data.remote.response.SimpleApiResponse
import com.elsabex.driver.entity.api.request.OrderReportRequest
import com.elsabex.driver.entity.api.request.OrderReportRequestWithSign
import com.elsabex.driver.util.aesEncryption
import com.elsabex.driver.util.createApiSign

internal suspend fun WaybillRepository.orderReportFlow(
    collector: suspend (value: SimpleApiResponse) -> Unit,
    orderIds: List<Int>,
    registerRegistrationId: String,
    registerRegistrationName: String
) {
    //参数先签名，再整体AES加密
    val request = OrderReportRequest(orderIds.toMutableList(), registerRegistrationId, registerRegistrationName.replace(" ", ""))
    // The sign is computed over JSON that has no sign field, so any change to the request fields
    // changes what is signed.
    val paramsStr = Gson().toJson(request)
    val sign = createApiSign(paramsStr, "YOUR_API_SIGN_SECRET")
    val requestWithSign = OrderReportRequestWithSign(
        request.orderIds,
        request.registerRegistrationId,
        request.registerRegistrationName,
        sign
    )
    val paramsStrWithSign = Gson().toJson(requestWithSign)
    val aesParams = aesEncryption(paramsStrWithSign, "YOUR_AES_KEY_16B")

    val orderReportResponse = apiService.orderReport(aesParams)
    collector(orderReportResponse)
}

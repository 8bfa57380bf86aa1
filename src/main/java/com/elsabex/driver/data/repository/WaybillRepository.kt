/*
 * Wraps server calls for waybills, orders, disputes, payments, reservations and subscription rules
 * as Kotlin flows. Every method except orderReport puts one ApiService call inside a cold flow
 * builder. That flow emits the call's response once and then completes. Calling a method sends
 * nothing: the request goes out on each collect, so collecting one returned flow twice sends two
 * requests. flowOn(Dispatchers.IO) runs the request on the IO dispatcher, while the collector
 * keeps its own context, and an exception thrown by apiService is not caught here and reaches the
 * collector.
 */
package com.elsabex.driver.data.repository

import com.elsabex.driver.data.remote.ApiService
import com.elsabex.driver.data.remote.response.ApiResponse
import com.elsabex.driver.data.remote.response.PagingList
import com.elsabex.driver.data.remote.response.SimpleApiResponse
import com.elsabex.driver.entity.FirmZoneListEntity
import com.elsabex.driver.entity.ReserveEntity
import com.elsabex.driver.entity.SubscriptionRuleEntity
import com.elsabex.driver.entity.WaybillEntity
import com.elsabex.driver.entity.WaybillOrderDisputeEntity
import com.elsabex.driver.entity.WaybillOrderEntity
import com.elsabex.driver.entity.WaybillOrderTrackEntity
import com.elsabex.driver.entity.WxPayEntity
import com.elsabex.driver.entity.api.result.EnterIntoOrderResult
import com.elsabex.driver.entity.api.result.IndexListResult
import com.elsabex.driver.entity.api.result.ReserveAndAmountResult
import com.elsabex.driver.entity.api.result.WaybillPayCodeResult

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

import okhttp3.ResponseBody

/**
 * apiService is internal rather than private, so other code in the same module can reach it
 * directly; the repository keeps no cache, so every collection goes back to the service.
 */
class WaybillRepository @Inject constructor(internal val apiService: ApiService) {
    suspend fun indexList(pageNum: Int, pageSize: Int): Flow<ApiResponse<IndexListResult>> {
        return flow<ApiResponse<IndexListResult>> {
            // The call runs on Dispatchers.IO because of the flowOn below, and emit hands the
            // response across to the collector's context; that hand-off is what flowOn provides,
            // whereas switching context with withContext inside a plain flow builder and emitting
            // there would violate the flow's context rule.
            val apiResponse = apiService.indexList(pageNum, pageSize)
            emit(apiResponse)
        }.flowOn(Dispatchers.IO)
    }

    /**
     * pageNum and pageSize are passed through unchanged with no range check, so a zero or negative
     * value reaches the server as is.
     */
    suspend fun freightSourceHall(pageNum: Int, pageSize: Int): Flow<ApiResponse<PagingList<WaybillEntity>>> {
        return flow<ApiResponse<PagingList<WaybillEntity>>> {
            val apiResponse = apiService.freightSourceHall(pageNum,pageSize)
            emit(apiResponse)
        }.flowOn(Dispatchers.IO)
    }

    /**
     * status is an Int here while getDriverOrderList takes its status as a String; each is
     * forwarded in the type its ApiService method declares.
     */
    suspend fun getFirmZoneList(pageNum: Int, pageSize: Int, status: Int): Flow<ApiResponse<PagingList<FirmZoneListEntity>>> {
        return flow<ApiResponse<PagingList<FirmZoneListEntity>>> {
            val apiResponse = apiService.getFirmZoneList(pageNum, pageSize, status)
            emit(apiResponse)
        }.flowOn(Dispatchers.IO)
    }

    suspend fun getDriverOrderList(pageNum: Int, pageSize: Int, status: String): Flow<ApiResponse<PagingList<WaybillOrderEntity>>> {
        return flow<ApiResponse<PagingList<WaybillOrderEntity>>> {
            val apiResponse = apiService.getDriverOrderList(pageNum,pageSize,status)
            emit(apiResponse)
        }.flowOn(Dispatchers.IO)
    }

    /**
     * The waybill id is an Int here, whereas platFindCarPayCode, carrierAcceptOrder and
     * getWaybillEarnestMoneyWxPayInfo take waybill ids as Strings, so callers must convert to
     * match.
     */
    suspend fun getWaybillById(waybillId: Int): Flow<ApiResponse<WaybillEntity>> {
        return flow<ApiResponse<WaybillEntity>> {
            val apiResponse = apiService.getWaybillById(waybillId)
            emit(apiResponse)
        }.flowOn(Dispatchers.IO)
    }

    suspend fun getTrackOrderList(): Flow<ApiResponse<List<WaybillOrderTrackEntity>>> {
        return flow<ApiResponse<List<WaybillOrderTrackEntity>>> {
            val apiResponse = apiService.getTrackOrderList()
            emit(apiResponse)
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Takes no arguments like getTrackOrderList, but yields WaybillOrderEntity items instead of
     * WaybillOrderTrackEntity items.
     */
    suspend fun getTrackOrderListAMap(): Flow<ApiResponse<List<WaybillOrderEntity>>> {
        return flow<ApiResponse<List<WaybillOrderEntity>>> {
            val apiResponse = apiService.getTrackOrderListAMap()
            emit(apiResponse)
        }.flowOn(Dispatchers.IO)
    }

    suspend fun uploadAMapTid(tid: String): Flow<SimpleApiResponse> {
        return flow<SimpleApiResponse> {
            val apiResponse = apiService.uploadAMapTid(tid)
            emit(apiResponse)
        }.flowOn(Dispatchers.IO)
    }

    suspend fun getOrderById(orderId: Int): Flow<ApiResponse<WaybillOrderEntity>> {
        return flow<ApiResponse<WaybillOrderEntity>> {
            val apiResponse = apiService.getOrderById(orderId)
            emit(apiResponse)
        }.flowOn(Dispatchers.IO)
    }

    suspend fun addDisputeOrder(
        orderSn: String,
        disputeType: Int,
        disputeContent: String,
        disputeFile: String,
        proposer: String,
        username: String
    ): Flow<SimpleApiResponse> {
        return flow<SimpleApiResponse> {
            // The trailing argument is always 0 from this method, so callers cannot choose it; any
            // other value needs a new parameter here.
            val apiResponse = apiService.addDisputeOrder(orderSn, disputeType, disputeContent, disputeFile, proposer, username,0)
            emit(apiResponse)
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Same four arguments as getWaybillOrderDisputeList, in the same order, but yields pages of
     * WaybillOrderEntity rather than WaybillOrderDisputeEntity.
     */
    suspend fun getOrderByDriverIdCardNumber(driverIdCardNumber: String, orderStatus: String, pageNum: Int, pageSize: Int): Flow<ApiResponse<PagingList<WaybillOrderEntity>>> {
        return flow<ApiResponse<PagingList<WaybillOrderEntity>>> {
            val apiResponse = apiService.getOrderByDriverIdCardNumber(driverIdCardNumber,orderStatus,pageNum,pageSize)
            emit(apiResponse)
        }.flowOn(Dispatchers.IO)
    }

    suspend fun getWaybillOrderDisputeList(driverIdCardNumber: String, orderStatus: String, pageNum: Int, pageSize: Int): Flow<ApiResponse<PagingList<WaybillOrderDisputeEntity>>> {
        return flow<ApiResponse<PagingList<WaybillOrderDisputeEntity>>> {
            val apiResponse = apiService.getWaybillOrderDisputeList(driverIdCardNumber,orderStatus,pageNum,pageSize)
            emit(apiResponse)
        }.flowOn(Dispatchers.IO)
    }

    /**
     * orderId is a String here but an Int in getOrderById, confirmFreight and signatureOfOrder.
     */
    suspend fun getTrackOrderById(orderId: String): Flow<ApiResponse<WaybillOrderTrackEntity>> {
        return flow<ApiResponse<WaybillOrderTrackEntity>> {
            val apiResponse = apiService.getTrackOrderById(orderId)
            emit(apiResponse)
        }.flowOn(Dispatchers.IO)
    }

    suspend fun confirmFreight(orderId: Int): Flow<SimpleApiResponse> {
        return flow<SimpleApiResponse> {
            val apiResponse = apiService.confirmFreight(orderId)
            emit(apiResponse)
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Emits the raw OkHttp ResponseBody instead of a parsed response; the collector owns it, can
     * read it only once, and must close it or the underlying connection stays held.
     */
    suspend fun getContractFileUrl(contractId: String): Flow<ResponseBody> {
        return flow<ResponseBody> {
            val apiResponse = apiService.getContractFileUrl(contractId)
            emit(apiResponse)
        }.flowOn(Dispatchers.IO)
    }

    suspend fun updateWaybillStatus(waybillId: Int, vehicleNumberPlate: String): Flow<SimpleApiResponse> {
        return flow<SimpleApiResponse> {
            val apiResponse = apiService.updateWaybillStatus(waybillId, vehicleNumberPlate)
            emit(apiResponse)
        }.flowOn(Dispatchers.IO)
    }

    suspend fun signatureOfWaybill(waybillId: Int): Flow<ApiResponse<String>> {
        return flow<ApiResponse<String>> {
            val apiResponse = apiService.signatureOfWaybill(waybillId)
            emit(apiResponse)
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Mirrors signatureOfWaybill: both yield ApiResponse<String> and differ only in sending an
     * order id instead of a waybill id.
     */
    suspend fun signatureOfOrder(orderId: Int): Flow<ApiResponse<String>> {
        return flow<ApiResponse<String>> {
            val apiResponse = apiService.signatureOfOrder(orderId)
            emit(apiResponse)
        }.flowOn(Dispatchers.IO)
    }

    /**
     * All four values are Strings, including waybillId, which waybillPay and placeOrder take as an
     * Int.
     */
    suspend fun getWaybillEarnestMoneyWxPayInfo(waybillId: String, vehicleNumberPlate: String, trailerNumber: String, driverAuthId: String): Flow<ApiResponse<WxPayEntity>> {
        return flow<ApiResponse<WxPayEntity>> {
            val apiResponse = apiService.getWaybillEarnestMoneyWxPayInfo(waybillId, vehicleNumberPlate, trailerNumber, driverAuthId)
            emit(apiResponse)
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Each collection repeats the query, so a caller checking for the payment result can collect
     * the same returned flow again to poll.
     */
    suspend fun qryWaybillEarnestMoneyWxPayIsSuccess(outTradeNo: String, waybillSn: String): Flow<SimpleApiResponse> {
        return flow<SimpleApiResponse> {
            val apiResponse = apiService.qryWaybillEarnestMoneyWxPayIsSuccess(outTradeNo, waybillSn)
            emit(apiResponse)
        }.flowOn(Dispatchers.IO)
    }

    suspend fun waybillPay(waybillId: Int, authCode: String, insuranceWhether: Int, messageOrderNo: String): Flow<SimpleApiResponse> {
        return flow<SimpleApiResponse> {
            val apiResponse = apiService.waybillPay(waybillId, authCode, insuranceWhether, messageOrderNo)
            emit(apiResponse)
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Shares authCode, insuranceWhether and messageOrderNo with waybillPay, but takes waybillId as
     * a String and adds vehicleNumberPlate and driverAuthId, all forwarded in this order.
     */
    suspend fun platFindCarWaybillPay(waybillId: String, authCode: String, insuranceWhether: Int, messageOrderNo: String, vehicleNumberPlate: String, driverAuthId: String): Flow<SimpleApiResponse> {
        return flow<SimpleApiResponse> {
            val apiResponse = apiService.platFindCarWaybillPay(waybillId, authCode, insuranceWhether, messageOrderNo, vehicleNumberPlate, driverAuthId)
            emit(apiResponse)
        }.flowOn(Dispatchers.IO)
    }

    /**
     * The Int payload comes straight from the service and is not read or checked here.
     */
    suspend fun placeOrder(waybillId: Int, insuranceWhether: Int): Flow<ApiResponse<Int>> {
        return flow<ApiResponse<Int>> {
            val apiResponse = apiService.placeOrder(waybillId, insuranceWhether)
            emit(apiResponse)
        }.flowOn(Dispatchers.IO)
    }

    suspend fun getWaybillPayCode(waybillId: Int): Flow<ApiResponse<WaybillPayCodeResult>> {
        return flow<ApiResponse<WaybillPayCodeResult>> {
            val apiResponse = apiService.getWaybillPayCode(waybillId)
            emit(apiResponse)
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Same result type as getWaybillPayCode, but the id is a String and a different ApiService
     * endpoint is called.
     */
    suspend fun platFindCarPayCode(waybillId: String): Flow<ApiResponse<WaybillPayCodeResult>> {
        return flow<ApiResponse<WaybillPayCodeResult>> {
            val apiResponse = apiService.platFindCarPayCode(waybillId)
            emit(apiResponse)
        }.flowOn(Dispatchers.IO)
    }

    /**
     * The three String ids are forwarded in this exact order, so swapping two of them at a call
     * site compiles without error and sends wrong values.
     */
    suspend fun carrierAcceptOrder(driverAuthId: String, vehicleId: String, waybillId: String): Flow<SimpleApiResponse> {
        return flow<SimpleApiResponse> {
            val apiResponse = apiService.carrierAcceptOrder(driverAuthId, vehicleId, waybillId)
            emit(apiResponse)
        }.flowOn(Dispatchers.IO)
    }

    suspend fun getReportList(): Flow<ApiResponse<PagingList<WaybillOrderEntity>>> {
        return flow<ApiResponse<PagingList<WaybillOrderEntity>>> {
            // Fixed paging: page 1 with size 100 is requested and no further page is fetched, so
            // callers get only what that single page returns.
            val apiResponse = apiService.getReportList(1,100)
            emit(apiResponse)
        }.flowOn(Dispatchers.IO)
    }

    suspend fun addEvaluateOrder(orderId: Int, score: Int, evaluateContent: String): Flow<SimpleApiResponse> {
        return flow<SimpleApiResponse> {
            // The 0 in the second slot is fixed by this method; orderId, score and evaluateContent
            // fill the other three slots in that order, and score is not range-checked.
            val apiResponse = apiService.addEvaluateOrder(orderId, 0, score, evaluateContent)
            emit(apiResponse)
        }.flowOn(Dispatchers.IO)
    }

    suspend fun getReserveOrder(): Flow<ApiResponse<List<WaybillOrderEntity>>> {
        return flow<ApiResponse<List<WaybillOrderEntity>>> {
            val apiResponse = apiService.getReserveOrder()
            emit(apiResponse)
        }.flowOn(Dispatchers.IO)
    }

    suspend fun getEnterIntoOrder(): Flow<ApiResponse<EnterIntoOrderResult>> {
        return flow<ApiResponse<EnterIntoOrderResult>> {
            val apiResponse = apiService.getEnterIntoOrder()
            emit(apiResponse)
        }.flowOn(Dispatchers.IO)
    }

    suspend fun cancelOrderQueuing(): Flow<SimpleApiResponse> {
        return flow<SimpleApiResponse> {
            // Named cancelOrderQueuing here but calls apiService.dequeueOrder, so a search for
            // either name finds only one side.
            val apiResponse = apiService.dequeueOrder()
            emit(apiResponse)
        }.flowOn(Dispatchers.IO)
    }

    suspend fun orderReport(list: List<Int>, rId: String, rName: String): Flow<SimpleApiResponse> {
        // Emission is delegated: orderReportFlow gets a lambda that calls this builder's emit, so
        // the number and kind of values the collector sees depend on what it passes to that
        // lambda. It must invoke the lambda from this builder's coroutine, not another one, or the
        // flow's context check throws.
        return flow<SimpleApiResponse> {
            // 报到参数签名并加密后提交
            orderReportFlow({ emit(it) }, list, rId, rName)
        }.flowOn(Dispatchers.IO)
    }

    suspend fun getSubscriptionRule(): Flow<ApiResponse<SubscriptionRuleEntity>> {
        return flow<ApiResponse<SubscriptionRuleEntity>> {
            val apiResponse = apiService.getSubscriptionRule()
            emit(apiResponse)
        }.flowOn(Dispatchers.IO)
    }

    /**
     * The whole entity goes to the service as one argument for both adding and updating; this
     * method does not tell the two cases apart.
     */
    suspend fun addOrUpdateSubscriptionRule(entity: SubscriptionRuleEntity): Flow<SimpleApiResponse> {
        return flow<SimpleApiResponse> {
            val apiResponse = apiService.addOrUpdateSubscriptionRule(entity)
            emit(apiResponse)
        }.flowOn(Dispatchers.IO)
    }

    suspend fun getReserveOngoing(): Flow<ApiResponse<PagingList<ReserveEntity>>> {
        return flow<ApiResponse<PagingList<ReserveEntity>>> {
            // The fixed arguments false, 1 and 100 leave callers no way to page or change the
            // flag, unlike getReserveHistory, which takes caller paging.
            val apiResponse = apiService.getReserveOngoing(false,1, 100)
            emit(apiResponse)
        }.flowOn(Dispatchers.IO)
    }

    suspend fun getReserveHistory(pageNum: Int, pageSize: Int): Flow<ApiResponse<PagingList<ReserveEntity>>> {
        return flow<ApiResponse<PagingList<ReserveEntity>>> {
            val apiResponse = apiService.getReserveHistory(pageNum, pageSize)
            emit(apiResponse)
        }.flowOn(Dispatchers.IO)
    }

    /**
     * All three arguments are Strings, so reserveDate is sent in whatever text format the caller
     * builds.
     */
    suspend fun getReserveTimeList(pkMaterial: String, reserveDate: String, pkCompany: String): Flow<ApiResponse<List<ReserveEntity>>> {
        return flow<ApiResponse<List<ReserveEntity>>> {
            val apiResponse = apiService.getReserveTimeList(pkMaterial, reserveDate, pkCompany)
            emit(apiResponse)
        }.flowOn(Dispatchers.IO)
    }

    /**
     * orderIds is one String rather than a list, so the caller must already have joined several
     * ids into the form the service expects.
     */
    suspend fun reserveTime(orderIds: String, reserveId: String): Flow<SimpleApiResponse> {
        return flow<SimpleApiResponse> {
            val apiResponse = apiService.reserveTime(orderIds, reserveId)
            emit(apiResponse)
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Both dates are plain Strings forwarded as rebookDate then newDate, so swapping them at a
     * call site compiles silently.
     */
    suspend fun rebookSwitchAndAmount(rebookDate: String, newDate: String): Flow<ApiResponse<ReserveAndAmountResult>> {
        return flow<ApiResponse<ReserveAndAmountResult>> {
            val apiResponse = apiService.rebookSwitchAndAmount(rebookDate, newDate)
            emit(apiResponse)
        }.flowOn(Dispatchers.IO)
    }

    /**
     * reserveId is nullable here and forwarded as null when absent, unlike reserveTime and
     * reReserve, where the reservation ids are required.
     */
    suspend fun cancelReserve(orderIds: String, reserveId: String?): Flow<SimpleApiResponse> {
        return flow<SimpleApiResponse> {
            val apiResponse = apiService.cancelReserve(orderIds, reserveId)
            emit(apiResponse)
        }.flowOn(Dispatchers.IO)
    }

    /**
     * New and old reservation ids are forwarded in that order; the result carries a WxPayEntity,
     * the same payload type as getWaybillEarnestMoneyWxPayInfo.
     */
    suspend fun reReserve(orderIds: String, newReserveId: String, oldReserveId: String): Flow<ApiResponse<WxPayEntity>> {
        return flow<ApiResponse<WxPayEntity>> {
            val apiResponse = apiService.reReserve(orderIds, newReserveId, oldReserveId)
            emit(apiResponse)
        }.flowOn(Dispatchers.IO)
    }
}

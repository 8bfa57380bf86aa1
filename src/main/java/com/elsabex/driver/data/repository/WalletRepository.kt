/*
 * Wraps each wallet-related ApiService call in a cold Flow that emits that call's single response.
 * Each call runs on Dispatchers.IO via flowOn, and only when a caller collects the flow, so
 * building the flow starts no request. The repository keeps no state of its own beyond the
 * injected service, and its methods need no particular call order.
 */
package com.elsabex.driver.data.repository

import com.elsabex.driver.data.remote.ApiService
import com.elsabex.driver.data.remote.response.ApiResponse
import com.elsabex.driver.data.remote.response.PagingList
import com.elsabex.driver.data.remote.response.SimpleApiResponse
import com.elsabex.driver.entity.BankCardEntity
import com.elsabex.driver.entity.BankSignPaEntity
import com.elsabex.driver.entity.BillDetailEntity
import com.elsabex.driver.entity.BillEntity
import com.elsabex.driver.entity.WalletBalanceEntity
import com.elsabex.driver.entity.WxBillEntity
import com.elsabex.driver.entity.api.request.WithdrawCashRequest
import com.elsabex.driver.entity.api.result.WaybillPayCodeResult
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * The ApiService is supplied through constructor injection, and every method below delegates to
 * it.
 */
class WalletRepository @Inject constructor(private val apiService: ApiService) {

    /**
     * The key is forwarded unchanged, and any exception thrown by the call reaches the collector.
     */
    suspend fun getBankList(key: String): Flow<ApiResponse<List<BankSignPaEntity>>> = flow { emit(apiService.getBankList(key)) }.flowOn(Dispatchers.IO)

    suspend fun getBindBankList(): Flow<ApiResponse<List<BankCardEntity>>> = flow { emit(apiService.getBindBankList()) }.flowOn(Dispatchers.IO)

    suspend fun getAllBalance(): Flow<ApiResponse<WalletBalanceEntity>> = flow { emit(apiService.getAllBalance()) }.flowOn(Dispatchers.IO)

    suspend fun getWithdrawSmsCode(amount: String): Flow<ApiResponse<WaybillPayCodeResult>> = flow { emit(apiService.getWithdrawSmsCode(amount)) }.flowOn(Dispatchers.IO)

    suspend fun membershipWithdrawCash(request: WithdrawCashRequest): Flow<SimpleApiResponse> = flow { emit(apiService.membershipWithdrawCash(request)) }.flowOn(Dispatchers.IO)

    /**
     * Page size is fixed at 20, passed before pageNum, so page 3 asks the service for (20, 3).
     */
    suspend fun getBillList(pageNum: Int): Flow<ApiResponse<List<BillEntity>>> = flow { emit(apiService.getBillList(20, pageNum)) }.flowOn(Dispatchers.IO)

    suspend fun getBillDetail(recordId:String): Flow<ApiResponse<BillDetailEntity>> = flow { emit(apiService.getBillDetail(recordId)) }.flowOn(Dispatchers.IO)

    suspend fun selectPushBankMessage(): Flow<ApiResponse<Boolean>> = flow { emit(apiService.selectPushBankMessage()) }.flowOn(Dispatchers.IO)

    /**
     * Here pageNum goes first and the fixed size 20 second, so page 3 becomes (3, 20).
     */
    suspend fun getWechatBill(pageNum: Int): Flow<ApiResponse<PagingList<WxBillEntity>>> = flow { emit(apiService.driverWechatBill(pageNum,20)) }.flowOn(Dispatchers.IO)

}

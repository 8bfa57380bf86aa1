/*
 * Forwards each wallet-balance response to walletBalanceLD as received; unlike the waybill and
 * pay-code handlers, nothing here touches a loading flag.
 */
package com.elsabex.driver.viewmodel.waybill

import com.elsabex.driver.data.remote.response.ApiResponse
import com.elsabex.driver.entity.WalletBalanceEntity
import kotlinx.coroutines.flow.FlowCollector

/**
 *
 * 获取钱包余额
 */
internal class WalletAllBalanceCollector(private val vm: WaybillVM) :
    FlowCollector<ApiResponse<WalletBalanceEntity>> {

    override suspend fun emit(value: ApiResponse<WalletBalanceEntity>) {
        vm.walletBalanceLD.postValue(value)
    }

}

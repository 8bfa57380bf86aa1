/*
 * Converts an error from the wallet-balance flow with toApiResponse and posts it to
 * walletBalanceLD, where WalletAllBalanceCollector posts the flow's responses, so observers handle
 * both from one field.
 */
package com.elsabex.driver.viewmodel.waybill

import com.elsabex.driver.data.remote.response.ApiResponse
import com.elsabex.driver.entity.WalletBalanceEntity
import com.elsabex.driver.util.toApiResponse
import kotlinx.coroutines.flow.FlowCollector

internal class WalletAllBalanceCatch(private val vm: WaybillVM) :
    suspend (FlowCollector<ApiResponse<WalletBalanceEntity>>, Throwable) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<ApiResponse<WalletBalanceEntity>>,
        error: Throwable
    ) {
        vm.walletBalanceLD.postValue(error.toApiResponse())
    }
}

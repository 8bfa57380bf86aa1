/*
 * Converts an error from the wallet balance request into an ApiResponse and posts it to
 * walletBalanceLD, so observers handle failures and successes in one place.
 */
package com.elsabex.driver.viewmodel

import com.elsabex.driver.data.remote.response.ApiResponse
import com.elsabex.driver.entity.WalletBalanceEntity
import com.elsabex.driver.util.toApiResponse
import kotlinx.coroutines.flow.FlowCollector

internal class WalletAllBalanceFailure(private val vm: MainVM) {
    suspend fun invoke(collector: FlowCollector<ApiResponse<WalletBalanceEntity>>, e: Throwable) {
        vm.walletBalanceLD.postValue(e.toApiResponse())
    }
}

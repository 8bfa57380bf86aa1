/*
 * Posts false to walletBalanceLoadingLD to end the wallet balance loading state; the flag is
 * cleared even when e is null.
 */
package com.elsabex.driver.viewmodel

import com.elsabex.driver.data.remote.response.ApiResponse
import com.elsabex.driver.entity.WalletBalanceEntity
import kotlinx.coroutines.flow.FlowCollector

internal class WalletAllBalanceLoadingFailed(private val vm: MainVM) {
    suspend fun invoke(collector: FlowCollector<ApiResponse<WalletBalanceEntity>>, e: Throwable?) {
        vm.walletBalanceLoadingLD.postValue(false)
    }
}

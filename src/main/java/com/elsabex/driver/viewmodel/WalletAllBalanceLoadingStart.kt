/*
 * Marks the wallet balance request as loading by posting true to walletBalanceLoadingLD;
 * WalletAllBalanceLoadingFailed later posts false to clear it.
 */
package com.elsabex.driver.viewmodel

import com.elsabex.driver.data.remote.response.ApiResponse
import com.elsabex.driver.entity.WalletBalanceEntity
import kotlinx.coroutines.flow.FlowCollector

internal class WalletAllBalanceLoadingStart(private val vm: MainVM) {
    suspend fun invoke(collector: FlowCollector<ApiResponse<WalletBalanceEntity>>) {
        vm.walletBalanceLoadingLD.postValue(true)
    }
}

/*
 * Forwards each wallet balance response emitted by the flow into the view model's walletBalanceLD,
 * from which observers read the balance.
 */
package com.elsabex.driver.viewmodel

import com.elsabex.driver.data.remote.response.ApiResponse
import com.elsabex.driver.entity.WalletBalanceEntity
import kotlinx.coroutines.flow.FlowCollector

internal class WalletAllBalanceCollector(private val vm: MainVM) : FlowCollector<ApiResponse<WalletBalanceEntity>> {
    override suspend fun emit(value: ApiResponse<WalletBalanceEntity>) {
        vm.walletBalanceLD.postValue(value)
    }
}

/*
 * Loads the wallet balance on creation and shows the available and frozen amounts from the
 * observed response. On failure or null data it shows a toast and displays 0.00 instead. The last
 * successfully loaded balance is kept in mCurrentBalance and passed to the withdrawal screen. The
 * recharge button opens RechargeActivity with no extras.
 */
package com.elsabex.driver.view.wallet

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.android.basecore.util.onClick
import com.elsabex.driver.databinding.ActivityWalletMoneyBinding
import com.elsabex.driver.util.toSimpleAmount
import com.elsabex.driver.viewmodel.waybill.WalletMoneyVM
import dagger.hilt.android.AndroidEntryPoint

/**
 * 钱包余额
 */
@AndroidEntryPoint
class WalletMoneyActivity : Hilt_WalletMoneyActivity<ActivityWalletMoneyBinding>() {

    private val mViewModel: WalletMoneyVM by lazy {
        ViewModelProvider(this)[WalletMoneyVM::class.java]
    }

    // 缓存当前的钱包余额
    private var mCurrentBalance = "0"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding.stvTitle.setupSimpleTitleView()
        // The request is sent once per creation. The result arrives through walletBalanceLD, which
        // is observed in initObserve.
        mViewModel.getWalletAllBalance()
    }

    override fun initObserve() {
        mViewModel.walletBalanceLD.observe(this) { resp ->
            if (resp.isSuccess && resp.data != null) {
                mBinding.tvMoneyFullKey.text = "￥"
                mBinding.tvMoneyFull.text = resp.data!!.balance.toString().toSimpleAmount()
                mBinding.tvMoneyDj.text = "冻结金额：￥${resp.data!!.freezeMoney.toString().toSimpleAmount()}"

                // The cache holds the same formatted string that is shown. The failure branch does
                // not reset it, so an earlier successful value stays in place.
                mCurrentBalance = resp.data!!.balance.toString().toSimpleAmount()
            } else {
                showToast(resp.errToastMsg)

                mBinding.tvMoneyFullKey.text = "￥"
                mBinding.tvMoneyFull.text = "0.00"
                mBinding.tvMoneyDj.text = "冻结金额：￥0.00"
            }
        }
    }

    override fun initBinding() {
        mBinding.tvActionCz.onClick {
            startActivity(RechargeActivity::class.java)
        }
        mBinding.tvActionTx.onClick {
            startActivity(Intent(this, WithdrawalActivity::class.java).apply {
                // Before the first successful response this passes the initial "0".
                putExtra("balance", mCurrentBalance)
            })
        }
    }

}

/*
 * Shows the recharge screen. On create it asks the view model for recharge tips. A successful,
 * non-empty bank list labels the user-card view with the authorized card's short bank name and the
 * last four digits of its number. The label's prefix differs when there is one card and when there
 * are several. Tapping the card opens the bank card list, and three copy buttons put the shown
 * account details on the clipboard.
 */
package com.elsabex.driver.view.wallet

import android.os.Bundle
import com.android.basecore.util.clipboardText
import com.android.basecore.util.onClick
import com.android.basecore.view.BaseBindingActivity
import com.google.android.material.snackbar.Snackbar
import com.elsabex.driver.databinding.ActivityRechargeBinding
import com.elsabex.driver.entity.BankCardEntity
import com.elsabex.driver.util.getListData
import com.elsabex.driver.viewmodel.wallet.RechargeVM
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RechargeActivity : Hilt_RechargeActivity<ActivityRechargeBinding>() {

    private val mViewModel: RechargeVM by lazy { ViewModelProvider(this)[RechargeVM::class.java] }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupSimpleTitleView(mBinding.stvTitle)

        mViewModel.getRechargeTips()
    }

    override fun initObserve() {
        mViewModel.bankListLD.observe(this) {
            // Failed or empty results leave the label with its existing text.
            if (it.isSuccess && it.data != null && it.data!!.isNotEmpty()) {
                val list = it.getListData()
                val authBankCard = getAuthBankCard(list)
                // The single-card and multi-card prefixes differ, but both show the same preferred
                // card.
                if (list.size == 1) {
                    //只有一张
                    mBinding.tvUserCard.text =
                        "签约银行卡\n${authBankCard.bankShort}\n(${authBankCard.bankCardNumber.substring(authBankCard.bankCardNumber.length - 4, authBankCard.bankCardNumber.length)})"
                } else {
                    mBinding.tvUserCard.text =
                        "任意签约银行卡\n${authBankCard.bankShort}\n(${authBankCard.bankCardNumber.substring(authBankCard.bankCardNumber.length - 4, authBankCard.bankCardNumber.length)})"
                }
            }
        }
    }

    override fun initBinding() {
        mBinding.tvUserCard.onClick {
            startActivity(BankCardListActivity::class.java)
        }
        mBinding.tvHykNameCopy.onClick {
            copy(mBinding.tvHykName.text.toString())
        }
        mBinding.tvHykCardCopy.onClick {
            copy(mBinding.tvHykCard.text.toString())
        }
        mBinding.tvHykBankCopy.onClick {
            copy(mBinding.tvHykBank.text.toString())
        }

    }

    private fun copy(text: String) {
        // The snackbar appears only when clipboardText reports success.
        val copied = clipboardText(this, text)
        if (copied) {
            Snackbar.make(mBinding.root, "已复制", Snackbar.LENGTH_SHORT).show()
        }
    }


    /**
     * Returns the first card whose authStatus is 1, or the first card if none is. For example,
     * statuses [0, 1, 1] give the second card. The caller only passes a non-empty list, so data[0]
     * exists.
     */
    private fun getAuthBankCard(data: List<BankCardEntity>): BankCardEntity {
        for (i in data.indices) {
            val d = data[i]
            if (d.authStatus == 1) return d
        }
        return data[0]
    }
}

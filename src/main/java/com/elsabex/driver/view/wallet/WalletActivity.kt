/*
 * Shows the balance passed in the "full" extra and guards the balance, card and bill entries with
 * openWallet. openWallet checks BasicDataProxy.currentDriver and runs the requested navigation
 * only when bankStatus is true. Otherwise it sends the user to a selection or signing screen,
 * chosen by authCode, and closes this activity.
 */
package com.elsabex.driver.view.wallet

import android.content.Intent
import android.os.Bundle
import com.android.basecore.util.onClick
import com.android.basecore.view.BaseBindingActivity
import com.elsabex.driver.app.BasicDataProxy
import com.elsabex.driver.databinding.ActivityWalletBinding
import com.elsabex.driver.view.sign.SelectSignActivity
import com.elsabex.driver.view.sign.SignInfoCarrierActivity
import com.elsabex.driver.view.sign.SignInfoDriverActivity

/**
 * 我的钱包
 */
class WalletActivity : BaseBindingActivity<ActivityWalletBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        getMBinding().stvTitle.setupSimpleTitleView()
    }

    override fun initBinding() {
        // A missing extra falls back to "0.00", so the field reads "￥0.00".
        val moneyStr = intent.getStringExtra("full") ?: "0.00"
        getMBinding().tfvMoney.setFormValue("￥$moneyStr")

        getMBinding().tfvMoney.onClick {
            openWallet {
                startActivity(WalletMoneyActivity::class.java)
            }
        }
        getMBinding().tfvCard.onClick {
            openWallet {
                startActivity(BankCardListActivity::class.java)
            }
        }
        getMBinding().tfvBill.onClick {
            openWallet {
                startActivity(BillListActivity::class.java)
            }
        }
    }

    private fun openWallet(action: () -> Unit) {
        // With no driver set, the user is sent to SelectSignActivity and the code falls through to
        // finish.
        if (BasicDataProxy.currentDriver == null) {
            startActivity(Intent(this, SelectSignActivity::class.java))
        } else if (BasicDataProxy.currentDriver!!.bankStatus) {
            action.invoke()
            // The return skips finish below, so this screen stays on the back stack only when the
            // action actually runs.
            return
        } else {
            val authCode = BasicDataProxy.currentDriver!!.authCode
            // authCode 3 opens SignInfoDriverActivity with the upgrade toast. Code 5 opens the
            // same screen with the signing toast. Any other code opens SignInfoCarrierActivity.
            if (authCode == 3) {
                showToast("您需要升级为车主才能开通钱包")
                startActivity(Intent(this, SignInfoDriverActivity::class.java).apply {
                    putExtra("auth_code", authCode)
                })
            } else {
                showToast("请先完成银行签约")
                if (authCode == 5){
                    startActivity(Intent(this, SignInfoDriverActivity::class.java).apply {
                        putExtra("auth_code", authCode)
                    })
                }else{
                    startActivity(Intent(this, SignInfoCarrierActivity::class.java))
                }
            }
        }
        // This is reached by each branch that does not invoke action, so the wallet closes behind
        // the signing or selection screen.
        finish()
    }

}

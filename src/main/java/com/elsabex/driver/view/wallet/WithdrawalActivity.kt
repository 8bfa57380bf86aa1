/*
 * Withdrawal screen: the user picks a bank card and types an amount on an on-screen keypad, then
 * moves on to a confirmation screen. On create, the view model loads the bound cards. The
 * bankListLD observer picks a default card, and the card-list launcher can replace it. Each keypad
 * press goes through input or the delete handler into the mInputNum buffer, then into tvMoney.
 * updateActionState reads tvMoney and turns the action button on or off. When the confirmation
 * screen returns RESULT_OK, this screen finishes too.
 */
package com.elsabex.driver.view.wallet

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.android.basecore.util.dp
import com.android.basecore.util.onClick
import com.android.basecore.view.BaseBindingActivity
import com.elsabex.driver.R
import com.elsabex.driver.databinding.ActivityWithdrawalBinding
import com.elsabex.driver.entity.BankCardEntity
import com.elsabex.driver.util.BankUtil
import com.elsabex.driver.util.getListData
import com.elsabex.driver.util.isNotEmptyy
import com.elsabex.driver.viewmodel.wallet.WithdrawalVM
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WithdrawalActivity : Hilt_WithdrawalActivity<ActivityWithdrawalBinding>() {

    /**
     * Set either by the bank list load or by the card-picker result. Stays null until one of them
     * supplies a card.
     */
    private var mCurrentSelectBankCard: BankCardEntity? = null
    /**
     * Holds the typed amount. input and the delete handler keep it matching tvMoney after each
     * change.
     */
    private val mInputNum = StringBuffer()
    private val mViewModel: WithdrawalVM by lazy {
        ViewModelProvider(this).get(WithdrawalVM::class.java)
    }
    /**
     * Balance from the intent with commas removed, so "1,234.56" becomes "1234.56". The select-all
     * action copies it straight into the amount.
     */
    private var mCurrentWalletBalance: String = ""
    private var mAlphaAnimator: ObjectAnimator? = null

    private val mLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // A card is built only when all three extras are non-empty. Otherwise the previously
            // selected card stays in place.
            if (it.resultCode == Activity.RESULT_OK && it.data != null) {
                val bankCardName = it.data!!.getStringExtra("bank_name") ?: ""
                val bankCardCode = it.data!!.getStringExtra("bank_short") ?: ""
                val bankCardNumber = it.data!!.getStringExtra("card_num") ?: ""

                if (bankCardName.isNotEmptyy() && bankCardCode.isNotEmptyy() &&
                    bankCardNumber.isNotEmptyy()
                ) {
                    mCurrentSelectBankCard = BankCardEntity(
                        bankName = bankCardName,
                        bankShort = bankCardCode,
                        bankCardNumber = bankCardNumber
                    )
                    updateSelectBankCard()
                }
            }
        }

    private val mWithdrawalLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Returning RESULT_OK from the confirmation screen closes this screen as well.
            if (it.resultCode == Activity.RESULT_OK) {
                finish()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupSimpleTitleView(mBinding.stvTitle)
        resetBottomWidth()

        // These loads finish asynchronously, and their results arrive through the observers set up
        // in initObserve.
        mViewModel.getBindBankList()
        mViewModel.getPushBankMessage()

        // Called once at start so the action button begins disabled while tvMoney is still empty.
        updateActionState()
    }

    override fun initObserve() {
        initLiveData(mViewModel.loadingLD)

        mViewModel.bankListLD.observe(this) {
            // getAuthBankCard indexes element 0, so it is called only for a non-empty list.
            if (it.isSuccess && it.data != null && it.data!!.isNotEmpty()) {
                mCurrentSelectBankCard = getAuthBankCard(it.getListData())
            }
            updateSelectBankCard()
        }

        mViewModel.getPushBankMessageLD.observe(this) {
            if (it.isSuccess && it.data != null) {
                // Only a successful false result triggers pushBankMessage. A true result or a
                // failure does nothing.
                if (!it.data!!) {
                    mViewModel.pushBankMessage()
                }
            }
        }
    }

    private fun updateSelectBankCard() {
        // Shows the bank logo and the code with the last four digits, so a card number
        // "6222001234" displays as code plus "(1234)".
        mCurrentSelectBankCard?.let { select ->
            if (select.bankShort.isNotEmptyy() && select.bankCardNumber.isNotEmpty()) {
                mBinding.ivBankLogo.setImageResource(BankUtil.getBankRes(select.bankShort).logoRes)
                mBinding.tvBankCard.text =
                    select.bankShort + "(${select.bankCardNumber.substring(select.bankCardNumber.length - 4, select.bankCardNumber.length)})"
            }
        }
    }

    override fun initBinding() {
        // Fades vGb from transparent to opaque every second, repeating forever. The animator is
        // kept so onDestroy can cancel it.
        val animation = ObjectAnimator.ofFloat(mBinding.vGb, "alpha", 0f, 1f)
        animation.duration = 1000
        animation.repeatCount = ValueAnimator.INFINITE
        animation.start()
        mAlphaAnimator = animation
        mBinding.vGb.animate().alpha(0f).alpha(1f).alpha(0f).setDuration(300).start()

        val walletBalance = intent.getStringExtra("balance") ?: "0"
        mCurrentWalletBalance = walletBalance.replace(",", "")
        mBinding.tvMoneyFull.text = "当前钱包可用余额${walletBalance}元，"

        mBinding.clSelectBankCard.onClick {
            mLauncher.launch(Intent(this, BankCardListActivity::class.java).apply {
                putExtra("select", true)
            })
        }

        // Select-all puts in the full balance without running it through the regex or the
        // nine-character limit that input applies.
        mBinding.tvSelectAll.onClick {
            mInputNum.setLength(0)
            mInputNum.append(mCurrentWalletBalance)
            mBinding.tvMoney.text = mInputNum.toString()
            updateActionState()
        }

        mBinding.tvNum0.setOnClickListener { this.input("0") }
        mBinding.tvNum1.setOnClickListener { this.input("1") }
        mBinding.tvNum2.setOnClickListener { this.input("2") }
        mBinding.tvNum3.setOnClickListener { this.input("3") }
        mBinding.tvNum4.setOnClickListener { this.input("4") }
        mBinding.tvNum5.setOnClickListener { this.input("5") }
        mBinding.tvNum6.setOnClickListener { this.input("6") }
        mBinding.tvNum7.setOnClickListener { this.input("7") }
        mBinding.tvNum8.setOnClickListener { this.input("8") }
        mBinding.tvNum9.setOnClickListener { this.input("9") }
        mBinding.tvNumDot.setOnClickListener { this.input(".") }

        // Removes the last character, plus a dot left dangling at the end. For example, "12.5"
        // becomes "12", not "12.".
        mBinding.flDel.setOnClickListener {
            if (mInputNum.isNotEmpty()) {
                mInputNum.deleteCharAt(mInputNum.length - 1)
                if (mInputNum.isNotEmpty()) {
                    if (mInputNum[mInputNum.length - 1].toString() == ".") {
                        mInputNum.deleteCharAt(mInputNum.length - 1)
                    }
                }
                mBinding.tvMoney.text = mInputNum.toString()
            }
            updateActionState()
        }

        mBinding.tvAction.onClick {
            // The button is already disabled for empty or zero amounts, so in practice this check
            // mostly catches a missing or incomplete card.
            if (mBinding.tvMoney.text.toString().isNotEmptyy() && mCurrentSelectBankCard != null && mCurrentSelectBankCard!!.bankName.isNotEmptyy() && mCurrentSelectBankCard!!.bankCardNumber.isNotEmptyy()) {
                mWithdrawalLauncher.launch(Intent(this, RealWithdrawalActivity::class.java).apply {
                    putExtra("bankName", mCurrentSelectBankCard!!.bankName)
                    putExtra("cardNumber", mCurrentSelectBankCard!!.bankCardNumber)
                    putExtra("cashWithdrawalAmount", mBinding.tvMoney.text.toString())
                })
            } else {
                this.showToast("请选择提现银行卡")
            }
        }
    }

    /**
     * Appends a key only if the result still matches the money pattern and the buffer holds fewer
     * than nine characters. Allowed: a single "0" or a number without a leading zero, then an
     * optional dot with up to two decimals. So "0"+"5" is rejected, "12.3"+"4" is accepted, and
     * "12.34"+"5" is rejected.
     */
    private fun input(input: String) {
        val temp = mInputNum.toString() + input
        val result = Regex("^(([1-9]{1}\\d*)|([0]{1}))(\\.(\\d){0,2})?\$").matches(temp)
        if (result && mInputNum.length < 9) {
            mInputNum.append(input)
            mBinding.tvMoney.text = mInputNum.toString()
        }
        updateActionState()
    }

    private fun resetBottomWidth() {
        val windowsManager = getSystemService(WINDOW_SERVICE) as WindowManager
        // Splits the screen width minus 40dp into four columns. The zero key spans two columns
        // plus the 8dp gap between them. At density 3 on a 1080px screen: (1080-120)/4 = 240,
        // which gives a 504px zero key and a 240px dot key.
        val width = (windowsManager.defaultDisplay.width - 40.dp) / 4
        val params1 = mBinding.tvNum0.layoutParams
        params1.width = (width * 2 + 8.dp).toInt()
        params1.height = 45.dp.toInt()
        mBinding.tvNum0.layoutParams = params1

        val params3 = mBinding.tvNumDot.layoutParams
        params3.width = width.toInt()
        params3.height = 45.dp.toInt()
        mBinding.tvNumDot.layoutParams = params3
    }

    private fun updateActionState() {
        // The button is enabled only for a non-empty amount other than "0", "0.", "0.0" or "0.00".
        // The regex allows any of these to be typed.
        if (mBinding.tvMoney.text.toString()
                .isNotEmptyy() && mBinding.tvMoney.text.toString() != "0" && mBinding.tvMoney.text.toString() != "0." && mBinding.tvMoney.text.toString() != "0.0" && mBinding.tvMoney.text.toString() != "0.00"
        ) {
            mBinding.tvAction.isEnabled = true
            mBinding.tvAction.setBackgroundResource(R.drawable.bg_btn_blue)
        } else {
            mBinding.tvAction.isEnabled = false
            mBinding.tvAction.setBackgroundResource(R.drawable.bg_grey_ce_r3)
        }
    }

    /**
     * Cancels the infinite fade before the views go away.
     */
    override fun onDestroy() {
        mAlphaAnimator?.cancel()
        mAlphaAnimator = null
        super.onDestroy()
    }

    /**
     * Returns the first card whose authStatus is 1. If none matches, it falls back to the first
     * card in the list.
     */
    private fun getAuthBankCard(bankCardList: List<BankCardEntity>): BankCardEntity {
        for (index in bankCardList.indices) {
            if (bankCardList[index].authStatus == 1) {
                return bankCardList[index]
            }
        }
        return bankCardList[0]
    }

}

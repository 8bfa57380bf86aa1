/*
 * Binds a personal bank card in two steps. The driver picks a bank on SelectBankActivity and
 * enters a card number and phone. An SMS code is then requested through BindCardVM, and the bind
 * is confirmed with that code. Both steps first pass checkCardInput. The bank full name, short
 * name and code come only from the picker result. A successful confirm ends the screen with
 * RESULT_OK.
 */
package com.elsabex.driver.view.wallet

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.android.basecore.util.onClick
import com.elsabex.driver.databinding.ActivityBindNewCardBinding
import com.elsabex.driver.entity.api.request.BankCardConfirmPersonalRequest
import com.elsabex.driver.entity.api.request.BankCardSendCodePersonalRequest
import com.elsabex.driver.util.isEmptyy
import com.elsabex.driver.util.isNotEmptyy
import com.elsabex.driver.viewmodel.wallet.BindCardVM
import dagger.hilt.android.AndroidEntryPoint

/**
 * 绑定个人银行卡（银行预留手机号短信验证）
 */
@AndroidEntryPoint
class BindNewCardByUnionActivity : Hilt_BindNewCardByUnionActivity<ActivityBindNewCardBinding>() {

    private val mViewModel: BindCardVM by lazy { ViewModelProvider(this)[BindCardVM::class.java] }

    //开户银行：全称、简称、编号（由选择银行页面返回）
    private var mBankFullName = ""
    private var mBankShortName = ""
    private var mBankCode = ""

    /**
     * Registered as a property initializer because registerForActivityResult must be called before
     * the activity reaches STARTED.
     */
    private val mLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK && it.data != null) {
                val shortName = it.data!!.getStringExtra("short_name")
                // A result without short_name leaves all three bank fields and the label
                // unchanged. full_name and bank_code fall back to empty strings. Example:
                // short_name "X" with no full_name gives mBankShortName "X" and mBankFullName "".
                if (shortName.isNotEmptyy()) {
                    mBankFullName = it.data!!.getStringExtra("full_name") ?: ""
                    mBankShortName = shortName!!
                    mBankCode = it.data!!.getStringExtra("bank_code") ?: ""
                    mBinding.tvBankName.setTextColor(Color.BLACK)
                    mBinding.tvBankName.text = shortName
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupSimpleTitleView(mBinding.stvTitle)
        mBinding.stvTitle.setTitleText("绑定银行卡")
    }

    override fun initObserve() {
        initLiveData(mViewModel.loadingLD)
        mViewModel.sendCodeLD.observe(this) {
            if (it.isSuccess) {
                showToast("验证码发送成功")
                // Moves focus to the code field so the SMS code can be typed next.
                mBinding.etSmsCode.requestFocus()
            } else {
                showToastLong(it.errToastMsg)
            }
        }
        mViewModel.confirmCodeLD.observe(this) {
            if (it.isSuccess) {
                showToast("绑定成功")
                setResult(Activity.RESULT_OK)
                finish()
            } else {
                showToastLong(it.errToastMsg)
            }
        }
    }

    override fun initBinding() {
        mBinding.tvBankName.onClick {
            mLauncher.launch(Intent(this, SelectBankActivity::class.java))
        }
        mBinding.tvSendSms.onClick {
            // Sending the code needs the bank, card number and phone, but no SMS code yet.
            if (checkCardInput()) {
                mViewModel.bindCardSendCode(
                    BankCardSendCodePersonalRequest(
                        mBinding.etBankCode.text.toString(), mBankFullName, mBankShortName,
                        mBinding.etPhone.text.toString(), mBankCode
                    )
                )
            }
        }
        mBinding.tvAction.onClick {
            // return@onClick leaves only this click lambda; no request is made.
            if (!checkCardInput()) return@onClick
            if (mBinding.etSmsCode.text.toString().isEmptyy()) {
                showToast("请输入短信验证码")
                return@onClick
            }
            mViewModel.confirmCode(
                BankCardConfirmPersonalRequest(
                    mBinding.etBankCode.text.toString(), mBankFullName, mBankShortName,
                    mBinding.etPhone.text.toString(), mBankCode, mBinding.etSmsCode.text.toString()
                )
            )
        }
    }

    private fun checkCardInput(): Boolean {
        // The when stops at the first failing check, in the order bank, card number, phone, and
        // shows only that tip. If all checks pass, the function returns true from inside the when
        // without a toast.
        val tip = when {
            mBankShortName.isEmptyy() -> "请选择开户银行"
            mBinding.etBankCode.text.toString().isEmptyy() -> "请输入银行卡号"
            // Requires exactly 11 digits: a leading 1, a second digit from 1 to 9, then nine more
            // digits. "13000000000" passes. "10000000000" fails on the second digit, and any
            // 10-digit input fails on length.
            !mBinding.etPhone.text.toString().matches(Regex("^1[1-9][0-9]\\d{8}$")) -> "请输入正确的银行预留手机号"
            else -> return true
        }
        showToast(tip)
        return false
    }
}

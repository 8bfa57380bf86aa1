/*
 * Drives a two-stage bank card binding that works by verifying a small transfer. In the input
 * stage the user enters a card number, picks a bank through SelectBankActivity and enters a phone
 * number, then asks BindCardVM to start the transfer; on success the screen closes with RESULT_OK.
 * The verification stage is entered only when the launching intent carries an "entity" card.
 * setupData uses that card to fill and lock the fields and reveal the amount and serial inputs
 * that confirmCodeCompany submits. mCurrentIsInAuthState is shared by all handlers, and every text
 * or bank change reruns updateUiState to recompute both buttons.
 */
package com.elsabex.driver.view.wallet

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.android.basecore.listener.SimpleTextWatcher
import com.android.basecore.util.onClick
import com.android.basecore.view.BaseBindingActivity
import com.elsabex.driver.R
import com.elsabex.driver.databinding.ActivityBindNewCardSmallAuthBinding
import com.elsabex.driver.entity.BankCardEntity
import com.elsabex.driver.entity.api.request.BankCardConfirmCompanyRequest
import com.elsabex.driver.entity.api.request.BankCardSendCodeCompanyRequest
import com.elsabex.driver.util.isNotEmptyy
import com.elsabex.driver.viewmodel.wallet.BindCardVM
import dagger.hilt.android.AndroidEntryPoint
import kotlin.text.Regex

@AndroidEntryPoint
class BindNewCardBySmallAuthActivity : Hilt_BindNewCardBySmallAuthActivity<ActivityBindNewCardSmallAuthBinding>() {

    /**
     * Created lazily, so the provider is only queried on first use in an observer or click
     * handler, after the activity exists.
     */
    private val mViewModel: BindCardVM by lazy { ViewModelProvider(this)[BindCardVM::class.java] }

    /**
     * 0：输入
     * 1：验证
     */
    private var mCurrentIsInAuthState = 0
    /**
     * Server id of the card being verified. It stays empty in a fresh input flow and is kept when
     * the user switches back to editing, so the next send request still carries it.
     */
    private var mCurrentBankCardId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupSimpleTitleView(mBinding.stvTitle)
        // Without the extra the screen stays in input state 0.
        if (intent.hasExtra("entity")) {
            setupData(intent.getParcelableExtra("entity"))
        }
        // This also covers the no-extra case, so both buttons start in their disabled look before
        // any input.
        updateUiState()
    }

    override fun initObserve() {
        initLiveData(mViewModel.loadingLD)

        // A successful confirmation ends the whole flow and reports RESULT_OK to the caller; a
        // failure keeps the screen open with the server's message.
        mViewModel.confirmCodeCompanyLD.observe(this) {
            if (it.isSuccess) {
                showToast("绑定成功")
                setResult(Activity.RESULT_OK)
                finish()
            } else {
                showToastLong(it.errToastMsg)
            }
        }
        // Success here also closes the screen. State 1 is set only in setupData, so the user must
        // come back later with the card entity to enter the amount and serial.
        mViewModel.sendCodeCompanyLD.observe(this) {
            if (it.isSuccess) {
                setResult(Activity.RESULT_OK)
                showToastLong("您已发起转账，请在收到短信通知后填写鉴权信息")
                finish()
            } else {
                showToastLong(it.errToastMsg)
            }
        }
    }

    override fun initBinding() {
        super.initBinding()
        // Each watcher re-evaluates both buttons on every edit, so the enabled state always
        // matches the current field contents.
        mBinding.etBankCode.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                updateUiState()
            }
        })
        mBinding.tvBankName.onClick {
            mLauncher.launch(Intent(this, SelectBankActivity::class.java))
        }

        mBinding.etPhone.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                updateUiState()
            }
        })

        // One button toggles its role: in state 1 it returns to editing, otherwise it submits the
        // transfer request.
        mBinding.tvVerify.onClick {
            if (mCurrentIsInAuthState == 1) {
                //重新填写
                mCurrentIsInAuthState = 0
                mBinding.llVerify.visibility = View.GONE
                mBinding.tvVerify.text = "发起转账"
                mBinding.etBankCode.isEnabled = true
                mBinding.tvBankName.isEnabled = true
                mBinding.etPhone.isEnabled = true
                mBinding.tvVerifyInfo.text = getVerifyInfoInput()
                updateUiState()
            } else {
                //发起转账
                val bankName = mBinding.tvBankName.tag.toString().split(",")[0]
                val bankCode = mBinding.tvBankName.tag.toString().split(",")[1]
                mViewModel.bindCardSendCodeCompany(
                    BankCardSendCodeCompanyRequest(
                        mCurrentBankCardId,
                        mBinding.etBankCode.text.toString(),
                        bankName,
                        mBinding.tvBankName.text.toString(),
                        mBinding.etPhone.text.toString(),
                        bankCode,
                        2
                    )
                )
            }
        }
        mBinding.etVerifyCode.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                updateUiState()
            }
        })
        mBinding.etVerifyMoney.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                updateUiState()
            }
        })

        mBinding.tvAction.onClick {
            //绑卡进行验证
            val bankName = mBinding.tvBankName.tag.toString().split(",")[0]
            val bankCode = mBinding.tvBankName.tag.toString().split(",")[1]
            mViewModel.confirmCodeCompany(
                BankCardConfirmCompanyRequest(
                    mCurrentBankCardId,
                    mBinding.etBankCode.text.toString(),
                    bankName,
                    mBinding.tvBankName.text.toString(),
                    mBinding.etPhone.text.toString(),
                    bankCode,
                    2,
                    mBinding.etVerifyCode.text.toString(),
                    mBinding.etVerifyMoney.text.toString()
                )
            )
        }


    }

    /**
     * Registered as a field initializer, so registration happens before the activity is started,
     * which the activity result API requires.
     */
    private val mLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK && it.data != null) {
                val fullName = it.data!!.getStringExtra("full_name")
                val shortName = it.data!!.getStringExtra("short_name")
                val bankCode = it.data!!.getStringExtra("bank_code")
                // An empty or missing short name leaves the previous selection and tag untouched.
                if (shortName.isNotEmptyy()) {
                    mBinding.tvBankName.setTextColor(Color.BLACK)
                    mBinding.tvBankName.text = shortName
                    mBinding.tvBankName.tag = "$fullName,${bankCode}"
                    updateUiState()
                }
            }
        }

    /**
     * Locks card, bank and phone so that verification applies to the card the transfer went to.
     * The bank label is dimmed to gray rather than black to show it is fixed.
     */
    private fun setupData(entity: BankCardEntity?) {
        if (entity != null) {
            mCurrentBankCardId = entity.id
            mCurrentIsInAuthState = 1
            //填充数据
            mBinding.etBankCode.text.append(entity.bankCardNumber)
            mBinding.etBankCode.isEnabled = false
            mBinding.tvBankName.text = entity.bankShort
            mBinding.tvBankName.isEnabled = false
            mBinding.tvBankName.setTextColor(0xFF666666.toInt())
            mBinding.tvBankName.tag = "${entity.bankName},${entity.eiconBankBranchId}"
            mBinding.etPhone.text.append(entity.reservedPhone)
            mBinding.etPhone.isEnabled = false
            //验证信息
            mBinding.tvVerify.text = "重新填写"
            mBinding.llVerify.visibility = View.VISIBLE
            mBinding.tvVerifyInfo.text = getVerifyInfoAuth(
                cardNum = entity.bankCardNumber,
                phoneNum = if (entity.agencyClientFlag == 1) {
                    entity.agencyClientMobile ?: ""
                } else {
                    entity.reservedPhone
                }

            )
        } else {
            //没有，正常走流程
            mCurrentIsInAuthState = 0
        }
        updateUiState()
    }

    /**
     * Order matters: the action button reads tvVerify.isEnabled, which updateVerifyBtnState sets
     * just before.
     */
    private fun updateUiState() {
        updateVerifyBtnState()
        updateActionBtnState()
    }

    /**
     * 发起转账按钮状态
     * 输入时：可用  ：均不为空、银行名称不为：请选择开户银行、手机号格式正确
     * 验证时：可用   ：自始至终都可用
     */
    private fun updateVerifyBtnState() {
        if (mCurrentIsInAuthState == 1) {
            mBinding.tvVerify.text = "重新填写"
            mBinding.tvVerify.isEnabled = true
            mBinding.tvVerify.setTextColor(Color.parseColor("#FF822E"))
        } else {
            // The regex requires exactly 11 digits, starting with 1 and with a non-zero second
            // digit. "13812345678" passes, while "10812345678" and "1381234567" fail. The bank
            // text check rejects the picker's placeholder prompt.
            if (mBinding.etBankCode.text.toString().isNotEmptyy()
                && mBinding.tvBankName.text.toString().isNotEmptyy()
                && mBinding.tvBankName.text.toString() != "请选择开户银行"
                && mBinding.etPhone.text.toString().isNotEmptyy()
                && mBinding.etPhone.text.toString().matches(Regex("^1[1-9][0-9]\\d{8}$"))
            ) {
                //可用
                mBinding.tvVerify.text = "发起转账"
                mBinding.tvVerify.isEnabled = true
                mBinding.tvVerify.setTextColor(Color.parseColor("#1188FF"))
            } else {
                mBinding.tvVerify.text = "发起转账"
                mBinding.tvVerify.isEnabled = false
                mBinding.tvVerify.setTextColor(Color.parseColor("#BCC3D5"))
            }
        }
    }

    /**
     * 确认绑定按钮的状态
     * 输入时：禁用，任何时候都是禁用状态
     * 验证时：发起转账按钮可用，且转账金额和鉴权序号都不为空时可用
     */
    private fun updateActionBtnState() {
        // In state 1 tvVerify is always enabled, so in practice this only requires both
        // verification fields to be non-empty. In state 0 the button stays disabled whatever is
        // typed.
        if (mCurrentIsInAuthState == 1
            && mBinding.tvVerify.isEnabled
            && mBinding.etVerifyMoney.text.toString().isNotEmptyy()
            && mBinding.etVerifyCode.text.toString().isNotEmptyy()
        ) {
            //可用
            mBinding.tvAction.isEnabled = true
            mBinding.tvAction.setBackgroundResource(R.drawable.bg_btn_blue)
        } else {
            mBinding.tvAction.isEnabled = false
            mBinding.tvAction.setBackgroundResource(R.drawable.bg_grey_ce_r3)

        }
    }

    /**
     * Only values longer than four characters get a tail: "6222021234567890" yields "7890" in
     * brackets. A value of four characters or fewer gives an empty string, and the sentence simply
     * omits it.
     */
    private fun getVerifyInfoAuth(cardNum: String, phoneNum: String): String {
        val cardNumStr = if (cardNum.isNotEmptyy() && cardNum.length > 4) {
            "（尾号${cardNum.substring(cardNum.length - 4)}）"
        } else ""
        val phoneNumStr = if (phoneNum.isNotEmptyy() && phoneNum.length > 4) {
            "（尾号${phoneNum.substring(phoneNum.length - 4)}）"
        } else ""

        return "您已发起小额鉴权，平安银行将在2天内向您输入的银行卡${cardNumStr}账户转入小于等于0.5元的随机金额，并将短信鉴权序号发送至手机$phoneNumStr。请在收到短信通知后2天内填写转账金额和鉴权序号，如长时间未收到短信通知可重新填写银行卡信息并重新发起转账。"
    }

    /**
     * Shown when returning from state 1 to editing. Unlike the auth text, it names no card or
     * phone tail.
     */
    private fun getVerifyInfoInput(): String {
        return "平安银行会在2天内向您填写的银行卡账户转入小于等于0.5元的随机金额，并将短信鉴权序号发送至预留手机号，请在收到短信通知后2天内填写转账金额和鉴权序号。"
    }
}

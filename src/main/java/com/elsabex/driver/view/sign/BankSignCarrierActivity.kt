/*
 * Runs a two-stage bank-card signing screen that is driven by mCurrentIsInAuthState. In state 0
 * the user enters a card number, a bank and a phone number, then starts a small test transfer. In
 * state 1 those fields are locked, and the user enters the amount received and the SMS code to
 * confirm. At start the view model loads any card still waiting for authentication; if one exists,
 * the screen opens directly in state 1. The chosen bank is stored in tvBankName's tag as
 * "name,branchId", and both requests read it from there. Every text change recomputes the button
 * states through updateUiState.
 */
package com.elsabex.driver.view.sign

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.android.basecore.listener.SimpleTextWatcher
import com.android.basecore.util.onClick
import com.elsabex.driver.R
import com.elsabex.driver.app.BasicDataProxy
import com.elsabex.driver.databinding.ActivityBankSignCarrierBinding
import com.elsabex.driver.entity.BankCardEntity
import com.elsabex.driver.entity.api.request.BankCardConfirmCompanyRequest
import com.elsabex.driver.entity.api.request.BankCardSendCodeCompanyRequest
import com.elsabex.driver.util.isNotEmptyy
import com.elsabex.driver.view.wallet.SelectBankActivity
import com.elsabex.driver.view.web.FullWebActivity
import com.elsabex.driver.viewmodel.sign.BankSignCarrierVM
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BankSignCarrierActivity : Hilt_BankSignCarrierActivity<ActivityBankSignCarrierBinding>() {

    /**
     * 0:未处于认证状态,需要填写信息发起转账；1:处于认证状态，需要重新填写或者确定认证信息
     */
    private var mCurrentIsInAuthState: Int = 0

    /**
     * Lazy, and scoped to this activity through ViewModelProvider(this), so the same view model
     * instance survives configuration changes.
     */
    private val mViewModel by lazy {
        ViewModelProvider(this).get(BankSignCarrierVM::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupSimpleTitleView(mBinding.stvTitle)
        // Starts the lookup of a card still in authentication; the result arrives through
        // unAuthBankCardLD, which initObserve observes.
        mViewModel.getUnAuthBankCard()
    }

    override fun initObserve() {
        initLiveData(mViewModel.loadingLD)
        // A successful response with null data leaves the screen in its initial state 0. Only a
        // failed response shows an error.
        mViewModel.unAuthBankCardLD.observe(this) {
            if (it.isSuccess) {
                it.data?.let { data ->
                    setupData(data)
                }
            } else {
                showToastLong(it.errToastMsg)
            }
        }

        // A successful confirmation ends the flow and returns RESULT_OK to the caller.
        mViewModel.confirmCodeCompanyLD.observe(this) {
            if (it.isSuccess) {
                showToast("银行签约成功")
                setResult(RESULT_OK)
                finish()
            } else {
                showToastLong(it.errToastMsg)
            }
        }

        // A successful transfer request moves the screen into state 1. It locks the three card
        // fields so the values shown in the info text match what was sent.
        mViewModel.sendCodeCompanyLD.observe(this) {
            if (it.isSuccess) {
                showToastLong("您已发起转账，请在收到短信通知后填写鉴权信息")
                mCurrentIsInAuthState = 1
                mBinding.etBankCode.isEnabled = false
                mBinding.tvBankName.isEnabled = false
                mBinding.etPhone.isEnabled = false

                mBinding.tvVerify.text = "重新填写"
                mBinding.llVerify.visibility = View.VISIBLE
                mBinding.tvVerifyInfo.text =
                    getVerifyInfoAuth(mBinding.etBankCode.text.toString(), mBinding.etPhone.text.toString())
            } else {
                showToastLong(it.errToastMsg)
            }
        }
    }

    /**
     * Prefills the form from a card already in authentication and enters state 1; a null card sets
     * state 0.
     */
    private fun setupData(bankCardBean: BankCardEntity?) {
        if (bankCardBean != null) {
            mCurrentIsInAuthState = 1

            // append adds to whatever text is already in the field rather than replacing it.
            mBinding.etBankCode.text.append(bankCardBean.bankCardNumber)
            mBinding.etBankCode.isEnabled = false

            mBinding.tvBankName.text = bankCardBean.bankShort
            mBinding.tvBankName.isEnabled = false
            mBinding.tvBankName
                .setTextColor(Color.parseColor("#666666"))
            // Builds the tag in the same "name,branchId" form that the bank picker result writes
            // and that the two request builders split.
            mBinding.tvBankName.tag = "${bankCardBean.bankName},${bankCardBean.eiconBankBranchId}"

            mBinding.etPhone.text.append(bankCardBean.reservedPhone)
            mBinding.etPhone.isEnabled = false

            mBinding.tvVerify.text = "重新填写"
            mBinding.llVerify.visibility = View.VISIBLE
            // For an agency client (flag 1), the masked phone shown is the agency mobile, or an
            // empty string if that is null. Otherwise it is the reserved phone.
            mBinding.tvVerifyInfo.text =
                getVerifyInfoAuth(bankCardBean.bankCardNumber,
                    if (bankCardBean.agencyClientFlag == 1) bankCardBean.agencyClientMobile
                        ?: "" else bankCardBean.reservedPhone)
        } else {
            mCurrentIsInAuthState = 0
        }

        updateUiState()
    }

    /**
     * Order matters: updateActionBtnState reads tvVerify.isEnabled, which updateVerifyBtnState has
     * just set.
     */
    private fun updateUiState() {
        updateVerifyBtnState()
        updateActionBtnState()
    }

    override fun initBinding() {
        //协议
        initAgreement()

        // Sets the initial disabled look before any text is entered.
        updateUiState()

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

        // This one button toggles between states. In state 1 it returns to editing (state 0) and
        // restores the input hint. In state 0 it sends the open-account and send-code request.
        mBinding.tvVerify.onClick {
            if (mCurrentIsInAuthState == 1) {
                //重新输入
                mCurrentIsInAuthState = 0
                mBinding.llVerify.visibility = View.GONE

                mBinding.tvVerify.text = "发起转账"

                mBinding.etBankCode.isEnabled = true
                mBinding.tvBankName.isEnabled = true
                mBinding.etPhone.isEnabled = true

                mBinding.tvVerifyInfo.text = getVerifyInfoInput()
            } else {
                //请求验证
                val bankCode = mBinding.tvBankName.tag.toString().split(",")[0]
                // Index 1 is the branch id from the "name,branchId" tag; index 0 on the line above
                // is the bank's full name.
                val bankCodeId = mBinding.tvBankName.tag.toString().split(",")[1]
                mViewModel.openAccountAndSendCodeCompany(
                    BankCardSendCodeCompanyRequest(
                        bankCardNumber = mBinding.etBankCode.text.toString(),
                        bankName = bankCode,
                        bankShort = mBinding.tvBankName.text.toString(),
                        reservedPhone = mBinding.etPhone.text.toString(),
                        eiconBankBranchId = bankCodeId,
                        agencyClientFlag = 2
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

        // Sends the same card fields as the transfer request, plus the amount received (authAmt)
        // and the SMS code (authCode).
        mBinding.tvAction.onClick {
            val bankCode = mBinding.tvBankName.tag.toString().split(",")[0]
            val bankCodeId = mBinding.tvBankName.tag.toString().split(",")[1]
            mViewModel.confirmCodeCompany(
                BankCardConfirmCompanyRequest(
                    bankCardNumber = mBinding.etBankCode.text.toString(),
                    bankName = bankCode,
                    bankShort = mBinding.tvBankName.text.toString(),
                    reservedPhone = mBinding.etPhone.text.toString(),
                    eiconBankBranchId = bankCodeId,
                    agencyClientFlag = 2,
                    authCode = mBinding.etVerifyCode.text.toString(),
                    authAmt = mBinding.etVerifyMoney.text.toString()
                )
            )
        }
    }

    /**
     * Makes the two bracketed agreement titles in the consent sentence open in the in-app web
     * page.
     */
    private fun initAgreement() {
        val str = "已阅读并同意《平安银行B2B产业结算通会员服务协议》和《平安数字用户服务协议》"
        val span = SpannableString(str)
        val clickSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(this@BankSignCarrierActivity, FullWebActivity::class.java)
                // The firm name comes from the current driver; if there is no driver, the string
                // template inserts "null".
                intent.putExtra("url",
                    "https://my.orangebank.com.cn/orgLogin/hd/act/jianzb/B2BClearing.html?" +
                            "name=${BasicDataProxy.getCurrentDriver()?.firmName}"
                )
                startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = Color.parseColor("#1188FF")
                ds.isUnderlineText = false
            }
        }
        val clickSpan2 = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(this@BankSignCarrierActivity, FullWebActivity::class.java)
                intent.putExtra("url",
                    "https://auth.orangebank.com.cn/#/m/agreement/content?id=PASZYHFWXY"
                )
                startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = Color.parseColor("#1188FF")
                ds.isUnderlineText = false
            }
        }
        //第几个字符开始
        val start = str.indexOf("《")

        // The prefix before the first bracket is 6 characters and the first title is 20
        // characters, so this span covers indices 6 to 26.
        span.setSpan(clickSpan, start, start + "《平安银行B2B产业结算通会员服务协议》".length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        // The +1 skips the one-character connector between the titles. With a 12-character second
        // title, this span covers indices 27 to 39, which is the end of the string.
        span.setSpan(
            clickSpan2, start + "《平安银行B2B产业结算通会员服务协议》".length + 1,
            start + "《平安银行B2B产业结算通会员服务协议》".length + 1 + "《平安数字用户服务协议》".length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )

        mBinding.tvPaAgreement.setTextColor(Color.parseColor("#333333"))
        mBinding.tvPaAgreement.text = span
        // LinkMovementMethod is required for the ClickableSpans to receive taps.
        mBinding.tvPaAgreement.movementMethod = LinkMovementMethod.getInstance()
    }


    /**
     * Registered as a property initializer so that registration happens before the activity is
     * started, as the result API requires.
     */
    private val mLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result?.resultCode == RESULT_OK && result.data != null) {
            val data = result.data
            val fullName = data?.getStringExtra("full_name")
            val shortName = data?.getStringExtra("short_name")
            val bankCode = data?.getStringExtra("bank_code")
            // The result is applied only when a short name is present. Otherwise the previous bank
            // text and tag stay unchanged.
            if (isNotEmptyy(shortName)) {
                mBinding.tvBankName.setTextColor(Color.parseColor("#666666"))
                mBinding.tvBankName.text = shortName
                mBinding.tvBankName.tag = "$fullName,${bankCode}"
                updateUiState()
            }
        }
    }

    private fun updateVerifyBtnState() {
        // In state 1 the button always stays enabled so the user can go back to editing.
        if (mCurrentIsInAuthState == 1) {
            //处于认证状态，重新填写按钮显示
            mBinding.tvVerify.text = "重新填写"
            mBinding.tvVerify.isEnabled = true
            mBinding.tvVerify.setTextColor(Color.parseColor("#1188FF"))

        } else {
            //不处于认证状态，请求按钮
            if (isNotEmptyy(mBinding.etBankCode.text.toString())
                && isNotEmptyy(mBinding.tvBankName.text.toString())
                && mBinding.tvBankName.text.toString() != "请选择开户银行"
                && isNotEmptyy(mBinding.etPhone.text.toString())
                && mBinding.etPhone.text.toString().matches("^1[1-9][0-9]\\d{8}\$".toRegex())
            ) {
                //都输入以后，按钮激活
                mBinding.tvVerify.text = "发起转账"
                mBinding.tvVerify.isEnabled = true
                mBinding.tvVerify.setTextColor(Color.parseColor("#1188FF"))
            } else {
                //规则不符合，按钮禁用
                mBinding.tvVerify.text = "发起转账"
                mBinding.tvVerify.isEnabled = false
                mBinding.tvVerify.setTextColor(Color.parseColor("#BCC3D5"))
            }
        }
    }

    /**
     * The confirm button is enabled only in state 1 with both the amount and the code filled in.
     * It switches between the blue and grey backgrounds.
     */
    private fun updateActionBtnState() {
        if (mCurrentIsInAuthState == 1
            && mBinding.tvVerify.isEnabled
            && isNotEmptyy(mBinding.etVerifyMoney.text.toString())
            && isNotEmptyy(mBinding.etVerifyCode.text.toString())
        ) {
            mBinding.tvAction.isEnabled = true
            mBinding.tvAction.setBackgroundResource(R.drawable.bg_btn_blue)
        } else {
            mBinding.tvAction.isEnabled = false
            mBinding.tvAction.setBackgroundResource(R.drawable.bg_grey_ce_r3)
        }
    }

    /**
     * Masks each number to its last four digits in brackets. For example, card 6222021234567890
     * yields 7890. Values of four or fewer characters, or null, get no suffix.
     */
    private fun getVerifyInfoAuth(cardNum: String?, phoneNum: String?): String {
        var preCardNum = ""
        if (isNotEmptyy(cardNum) && cardNum != null && cardNum.length > 4) {
            val last4Code = cardNum.substring(cardNum.length - 4)
            preCardNum = "（尾号${last4Code}）"
        }
        var prePhoneNum = ""
        if (isNotEmptyy(phoneNum) && phoneNum != null && phoneNum.length > 4) {
            val last4Code = phoneNum.substring(phoneNum.length - 4)
            prePhoneNum = "（尾号${last4Code}）"
        }
        return "您已发起小额鉴权，平安银行将在2天内向您输入的银行卡${preCardNum}账户转入小于等于0.5元的随机金额，并将短信鉴权序号发送至手机${prePhoneNum}。请在收到短信通知后2天内填写转账金额和鉴权序号，如长时间未收到短信通知可重新填写银行卡信息并重新发起转账。"
    }

    /**
     * Generic instructions shown while editing, with no card or phone digits.
     */
    private fun getVerifyInfoInput(): String {
        return "平安银行会在2天内向您填写的银行卡账户转入小于等于0.5元的随机金额，并将短信鉴权序号发送至预留手机号，请在收到短信通知后2天内填写转账金额和鉴权序号。"
    }
}

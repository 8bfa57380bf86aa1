/*
 * Collects a bank card number, issuing bank, reserved phone number and SMS code, then submits them
 * through BankSignDriverVM in two steps: send the code, then confirm the signing. Every text
 * change, bank selection and countdown end runs updateUiState, which recomputes whether the
 * send-code button and the bottom action button are enabled. The chosen bank comes back from
 * SelectBankActivity through the result launcher and is kept in the bank-name view's text and tag.
 * A successful send starts a 60-second countdown that locks the send button. A successful confirm
 * returns RESULT_OK to the caller and closes the page.
 */
package com.elsabex.driver.view.sign

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View

import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider

import com.android.basecore.listener.SimpleTextWatcher
import com.android.basecore.util.onClick
import com.android.basecore.view.BaseBindingActivity
import com.elsabex.driver.R
import com.elsabex.driver.app.BasicDataProxy
import com.elsabex.driver.databinding.ActivityBankSignDriverBinding
import com.elsabex.driver.entity.api.request.BankCardConfirmPersonalRequest
import com.elsabex.driver.entity.api.request.BankCardSendCodePersonalRequest
import com.elsabex.driver.util.isEmptyy
import com.elsabex.driver.util.isNotEmptyy
import com.elsabex.driver.view.wallet.SelectBankActivity
import com.elsabex.driver.view.web.FullWebActivity
import com.elsabex.driver.viewmodel.sign.BankSignDriverVM

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BankSignDriverActivity : Hilt_BankSignDriverActivity<ActivityBankSignDriverBinding>() {

    /**
     * Lazy, so the provider is first asked once the activity exists. The ViewModel is scoped to
     * this activity, so LiveData values survive configuration changes.
     */
    val mViewModel: BankSignDriverVM by lazy {
        ViewModelProvider(this)[BankSignDriverVM::class.java]
    }
    //倒计时工具类
    private val mCountDownTimerUtil: CountDownTimerUtil by lazy {
        // One instance is created on first use and reused for every send: 60,000 ms in total, with
        // a tick every 1,000 ms.
        CountDownTimerUtil(60 * 1000L, 1 * 1000L)
    }
    //页面跳转Launcher
    private val mLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult())
        {
            // A result that is not RESULT_OK, that has no data, or that has an empty short name
            // leaves the earlier bank selection and tag untouched.
            if (it.resultCode == RESULT_OK) {
                if (it.data != null) {
                    val bankFullName = it.data!!.getStringExtra("full_name")
                    val bankShortName = it.data!!.getStringExtra("short_name")
                    val bankCode = it.data!!.getStringExtra("bank_code")
                    if (isNotEmptyy(bankShortName)) {
                        mBinding.tvBankName.setTextColor(Color.BLACK)
                        mBinding.tvBankName.text = bankShortName
                        // The tag stores the full name and the code joined by a comma. The send
                        // and confirm handlers split it back into index 0 and index 1.
                        mBinding.tvBankName.tag = "$bankFullName,$bankCode"
                        updateUiState()
                    }
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupSimpleTitleView(mBinding.stvTitle)
    }

    /**
     * The timer is cancelled first so no pending tick or finish callback writes to the binding of
     * a destroyed page.
     */
    override fun onDestroy() {
        //取消定时任务
        mCountDownTimerUtil.cancel()
        super.onDestroy()
    }

    override fun initObserve() {
        initLiveData(mViewModel.loadingLD)
        mViewModel.sendCodePersonalLD.observe(this) {
            if (it.isSuccess) {
                //开始倒计时
                mCountDownTimerUtil.start()
                showToast("验证码发送成功")
                mBinding.etSmsCode.requestFocus()
            } else {
                showToastLong(it.errToastMsg)
            }
        }
        mViewModel.confirmCodePersonalLD.observe(this) {
            if(it.isSuccess) {
                showToast("银行签约成功")
                // The caller sees RESULT_OK only after the server confirms. Error results keep the
                // page open so the user can correct the input and retry.
                setResult(RESULT_OK)
                finish()
            } else {
                showToastLong(it.errToastMsg)
            }
        }
    }

    override fun initBinding() {
        initAgreement()
        //底部操作按钮
        updateUiState()
        //多个地方需要mBinding赋值给变量
        val mBinding = mBinding
        mBinding.etBankCode.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                updateUiState()
            }
        })
        mBinding.tvBankName.onClick{
            mLauncher.launch(Intent(this, SelectBankActivity::class.java))
        }
        mBinding.etPhone.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                updateUiState()
            }
        })
        mBinding.etSmsCode.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                updateUiState()
            }
        })
        mBinding.tvSendSms.onClick{
            if (isEmptyy(mBinding.etBankCode.text.toString())) {
                showToast("请输入银行卡号")
                return@onClick
            }
            // The selection callback is the place here that sets the text and the tag together.
            // Rejecting the placeholder text is what lets the tag split below find both parts.
            if (isEmptyy(mBinding.tvBankName.text.toString()) || mBinding.tvBankName.text.toString() == "请选择开户银行") {
                showToast("请选择开户银行")
                return@onClick
            }
            if (isEmptyy(mBinding.etPhone.text.toString())) {
                showToast("请输入预留手机号")
                return@onClick
            }
            // The number must have exactly 11 digits, start with 1, and have a second digit from 1
            // to 9. For example, 13812345678 passes but 10812345678 fails.
            if (!Regex("^1[1-9][0-9]\\d{8}$").matches(mBinding.etPhone.text.toString())) {
                showToast("请输入正确的手机号")
                return@onClick
            }
            // Index 0 is the full bank name and index 1 is the bank code, as written by the result
            // callback. The visible short name is sent separately.
            val bankName = mBinding.tvBankName.tag.toString().split(",")[0]
            val bankCode = mBinding.tvBankName.tag.toString().split(",")[1]
            mViewModel.openAccountAndSendCodePersonal(
                BankCardSendCodePersonalRequest(
                    mBinding.etBankCode.text.toString(),
                    bankName,
                    mBinding.tvBankName.text.toString(),
                    mBinding.etPhone.text.toString(),
                    bankCode
                )
            )
        }
        // Repeats the send-code checks in the same order and then adds the SMS code check. A tap
        // therefore gets a toast naming the first field that is missing or invalid.
        mBinding.tvAction.onClick{
            if (isEmptyy(mBinding.etBankCode.text.toString())) {
                showToast("请输入银行卡号")
                return@onClick
            }
            if (isEmptyy(mBinding.tvBankName.text.toString()) || mBinding.tvBankName.text.toString() == "请选择开户银行") {
                showToast("请选择开户银行")
                return@onClick
            }
            if (isEmptyy(mBinding.etPhone.text.toString())) {
                showToast("请输入预留手机号")
                return@onClick
            }
            if (!Regex("^1[1-9][0-9]\\d{8}$").matches(mBinding.etPhone.text.toString())) {
                showToast("请输入正确的手机号")
                return@onClick
            }
            if (isEmptyy(mBinding.etSmsCode.text.toString())) {
                showToast("请输入验证码")
                return@onClick
            }
            val bankName = mBinding.tvBankName.tag.toString().split(",")[0]
            val bankCode = mBinding.tvBankName.tag.toString().split(",")[1]
            mViewModel.confirmCodePersonal(
                BankCardConfirmPersonalRequest(
                    mBinding.etBankCode.text.toString(),
                    bankName,
                    mBinding.tvBankName.text.toString(),
                    mBinding.etPhone.text.toString(),
                    bankCode,
                    mBinding.etSmsCode.text.toString()
                )
            )
        }
    }

    private fun initAgreement() {
        val content =
            "已阅读并同意《平安银行B2B产业结算通会员服务协议》和《平安数字用户服务协议》"
        val spannableString = SpannableString(content)
        val clickableSpan1: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val url =
                    "https://my.orangebank.com.cn/orgLogin/hd/act/jianzb/B2BClearing.html?name=${BasicDataProxy.getCurrentDriver()?.identityCardName}"
                startActivity(Intent(this@BankSignDriverActivity, FullWebActivity::class.java).apply { putExtra("url", url) })
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                //设置文字颜色
                ds.color = 0xFF1188FF.toInt()
                //设置下划线
                ds.isUnderlineText = false
            }
        }
        val clickableSpan2: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val url = "https://auth.orangebank.com.cn/#/m/agreement/content?id=PASZYHFWXY"
                startActivity(Intent(this@BankSignDriverActivity, FullWebActivity::class.java).apply { putExtra("url", url) })
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                //设置文字颜色
                ds.color = 0xFF1188FF.toInt()
                //设置下划线
                ds.isUnderlineText = false

            }


        }
        // The first 《 is at index 6, so the first span covers 6 to 26: a 20-character title
        // including both brackets. The character 和 sits at index 26. The second span covers 27 to
        // 39, a 12-character title that ends the 39-character string.
        val startIndex1= content.indexOf("《")
        val endIndex1 = startIndex1 + 20
        spannableString.setSpan(clickableSpan1, startIndex1, endIndex1, 18)
        spannableString.setSpan(clickableSpan2, endIndex1+ 1, endIndex1 + 13, 18)
        mBinding.tvPaAgreement.setTextColor(0xff333333.toInt())
        mBinding.tvPaAgreement.text = spannableString
        // Without LinkMovementMethod the clickable spans would draw but would not respond to taps.
        mBinding.tvPaAgreement.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * The send button needs every field except the SMS code, and its label must equal the idle
     * text. During the countdown the label reads like "42 S", so text watchers cannot re-enable
     * it.
     */
    private fun updateUiState() {
        //获取验证码按钮
        if (isNotEmptyy(mBinding.etBankCode.text.toString()) && isNotEmptyy(mBinding.tvBankName.text.toString())
            && mBinding.tvBankName.text.toString() != "请选择开户银行" && isNotEmptyy(mBinding.etPhone.text.toString())
            && Regex("^1[1-9][0-9]\\d{8}$").matches(mBinding.etPhone.text.toString())
            && mBinding.tvSendSms.text.toString() == "获取验证码"
        ) {
            mBinding.tvSendSms.isEnabled = true
            mBinding.tvSendSms.setTextColor(Color.parseColor("#1188FF"))
        } else {
            mBinding.tvSendSms.isEnabled = false
            mBinding.tvSendSms.setTextColor(Color.parseColor("#BCC3D5"))
        }
        // Every caller of updateUiState also refreshes the bottom button, so the two button states
        // never drift apart.
        updateActionBtnState()
    }

    /**
     * The bottom button uses the same field rules as the send button plus a non-empty SMS code. It
     * does not depend on the countdown label.
     */
    private fun updateActionBtnState() {
        //底部按钮
        if (isNotEmptyy(mBinding.etBankCode.text.toString()) && isNotEmptyy(mBinding.tvBankName.text.toString())
            && mBinding.tvBankName.text.toString() != "请选择开户银行" && isNotEmptyy(mBinding.etPhone.text.toString())
            && Regex("^1[1-9][0-9]\\d{8}$").matches(mBinding.etPhone.text.toString())
            && isNotEmptyy(mBinding.etSmsCode.text.toString())
        ) {
            mBinding.tvAction.isEnabled = true
            mBinding.tvAction.setBackgroundResource(R.drawable.bg_btn_blue)
        } else {
            mBinding.tvAction.isEnabled = false
            mBinding.tvAction.setBackgroundResource(R.drawable.bg_grey_ce_r3)
        }
    }

    inner class CountDownTimerUtil(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {
        override fun onTick(millisUntilFinished: Long) {
            //获取验证码按钮
            mBinding.tvSendSms.isEnabled = false
            // Integer division drops the remainder. For example, 59,980 ms left shows "59 S".
            mBinding.tvSendSms.text = "${millisUntilFinished / 1000} S"
            mBinding.tvSendSms.setTextColor(Color.parseColor("#BCC3D5"))
        }

        override fun onFinish() {
            //获取验证码按钮
            mBinding.tvSendSms.text = "获取验证码"
            updateUiState()
        }
    }

}

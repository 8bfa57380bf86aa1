/*
 * Runs the confirmation step of a cash withdrawal. It reads the bank name, card number and amount
 * from the launching intent, shows the amount and asks the view model to send an SMS code right
 * away. A successful send stores the returned message order number, shows the receiving phone
 * hint, starts a 60-second countdown that locks the resend button, and focuses the code field. The
 * withdraw button submits only when both a typed code and an order number exist. A successful
 * withdrawal posts OnWalletChangeEvent on EventBus, returns RESULT_OK and finishes.
 */
package com.elsabex.driver.view.wallet

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import androidx.lifecycle.ViewModelProvider
import com.android.basecore.util.onClick
import com.android.basecore.view.BaseBindingActivity
import com.elsabex.driver.databinding.ActivityRealWithdrawalBinding
import com.elsabex.driver.entity.api.request.WithdrawCashRequest
import com.elsabex.driver.event.OnWalletChangeEvent
import com.elsabex.driver.util.isNotEmptyy
import com.elsabex.driver.util.showKeyboard
import com.elsabex.driver.viewmodel.wallet.RealWithdrawalVM
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class RealWithdrawalActivity : Hilt_RealWithdrawalActivity<ActivityRealWithdrawalBinding>() {

    private val mViewModel: RealWithdrawalVM by lazy { ViewModelProvider(this)[RealWithdrawalVM::class.java] }

    /**
     * Runs 60000 ms in 1000 ms ticks, so the resend button counts down in whole seconds.
     */
    private val mCountDownTimerUtil: CountDownTimerUtil by lazy { CountDownTimerUtil(60000, 1000) }

    private var mBankName: String = ""
    private var mCardNumber: String = ""
    private var mCashWithdrawalAmount: String = ""
    /**
     * Set only by a successful send-code response and empty until then, which keeps the withdraw
     * button from submitting.
     */
    private var mMessageOrderNo: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupSimpleTitleView(mBinding.stvTitle)

        // Missing extras become empty strings, so the label and the request always get a non-null
        // value.
        mBankName = intent.getStringExtra("bankName") ?: ""
        mCardNumber = intent.getStringExtra("cardNumber") ?: ""
        mCashWithdrawalAmount = intent.getStringExtra("cashWithdrawalAmount") ?: ""


        mBinding.tvMoney.text = "本次提现金额：￥$mCashWithdrawalAmount"

        // The first code is requested on open, so the user does not have to tap the send button
        // first.
        mViewModel.withdrawalSendCode(mCashWithdrawalAmount)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so onTick and onFinish no longer touch the binding once the activity
        // is gone.
        mCountDownTimerUtil.cancel()
    }

    override fun initObserve() {
        initLiveData(mViewModel.loadingLD)
        mViewModel.withdrawalLD.observe(this) {
            if (it.isSuccess) {
                EventBus.getDefault().post(OnWalletChangeEvent())
                showToastLong("提现成功")
                setResult(RESULT_OK)
                finish()
            } else {
                showToast(it.errToastMsg)
            }
        }
        mViewModel.sendCodeLD.observe(this) {
            if (it.isSuccess) {
                // A later successful resend replaces this value, so the submitted code is paired
                // with the most recent SMS.
                mMessageOrderNo = it.data?.MessageOrderNo ?: ""
                // The hint is cleared when the response has no receiving mobile.
                mBinding.tvHint.text = (if (isNotEmptyy(it.data?.ReceiveMobile))
                    "已向尾号${it.data?.ReceiveMobile}手机发送验证码"
                else
                    "")

                mCountDownTimerUtil.start()
                showToast("验证码发送成功")

                mBinding.etSmsCode.requestFocus()
                postDelay({
                    //自动弹出键盘
                    showKeyboard(this)
                }, 800)
            } else {
                showToast(it.errToastMsg)
            }
        }

    }

    override fun initBinding() {
        super.initBinding()
        mBinding.tvSendSms.onClick {
            //发送短信
            mViewModel.withdrawalSendCode(mCashWithdrawalAmount)
        }
        mBinding.tvAction.onClick {
            //提现
            if (!isNotEmptyy(mBinding.etSmsCode.text.toString()) || !isNotEmptyy(mMessageOrderNo)) {
                showToast("请先获取验证码")
                return@onClick
            }

            // The arguments are bank name, card number, amount, SMS code and order number, in that
            // order.
            mViewModel.withdrawalCash(
                WithdrawCashRequest(
                    mBankName,
                    mCardNumber,
                    mCashWithdrawalAmount,
                    mBinding.etSmsCode.text.toString(),
                    mMessageOrderNo
                )
            )
        }


    }

    /**
     * 发送短信倒计时
     */
    inner class CountDownTimerUtil(
        millisInFuture: Long,
        countDownInterval: Long
    ) : CountDownTimer(millisInFuture, countDownInterval) {
        /**
         * Stays null until the first tick and keeps the button's original colors so onFinish can
         * restore them after the gray override.
         */
        private var mDefaultTextColors: ColorStateList? = null

        override fun onTick(millis: Long) {
            //设置不可点击
            mBinding.tvSendSms.apply {
                if (mDefaultTextColors == null) mDefaultTextColors = textColors
                isEnabled = false
                // Whole seconds, truncated: with 59400 ms left the button shows "59 S".
                text = "${millis / 1000} S"
                setTextColor(Color.parseColor("#BCC3D5"))
            }
        }

        override fun onFinish() {
            //设置可点击
            mBinding.tvSendSms.isEnabled = true
            mBinding.tvSendSms.text = "获取验证码"
            // If no tick ever ran, no colors were captured and the text color is left as it is.
            mDefaultTextColors?.let { mBinding.tvSendSms.setTextColor(it) }
        }
    }
}

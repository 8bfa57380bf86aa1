/*
 * Confirms a driver binding with an SMS code. onCreate reads the authId, driver and phone extras
 * and requests a code at once when a phone is present. A successful send starts a 60-second resend
 * lockout on tvSendSms and focuses the code field. tvAction submits the code through one of two
 * bindDriver overloads, chosen by whether an authId was given, and a successful bind returns
 * RESULT_OK and finishes, which AddDriverActivity's launcher passes on.
 */
package com.elsabex.driver.view.carrier

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import androidx.lifecycle.ViewModelProvider
import com.android.basecore.util.onClick
import com.android.basecore.view.BaseBindingActivity
import com.elsabex.driver.databinding.ActivityBindDriverVerifySmscodeBinding
import com.elsabex.driver.util.isNotEmptyy
import com.elsabex.driver.util.showKeyboard
import com.elsabex.driver.viewmodel.carrier.BindDriverVerifyCodeVM
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BindDriverVerifySmsCodeActivity :
    Hilt_BindDriverVerifySmsCodeActivity<ActivityBindDriverVerifySmscodeBinding>() {
    /**
     * CountDownTimer
     */
    private val mCountDownTimerUtil by lazy { CountDownTimerUtil(60 * 1000L, 1000L) }

    val mViewModel: BindDriverVerifyCodeVM by lazy {
        ViewModelProvider(this)[BindDriverVerifyCodeVM::class.java]
    }

    var mCurrentAuthId: String = ""
    private var mCurrentDriverName: String = ""
    var mCurrentPhone: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupSimpleTitleView(mBinding.stvTitle)

        // Missing extras become empty strings, so the checks below use isNotEmptyy and never need
        // null checks.
        mCurrentAuthId = intent.getStringExtra("authId") ?: ""
        mCurrentDriverName = intent.getStringExtra("driver") ?: ""
        mCurrentPhone = intent.getStringExtra("phone") ?: ""
        if (mCurrentPhone.isNotEmptyy()) {
            mViewModel.sendSms(mCurrentPhone)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mCountDownTimerUtil.cancel()
    }

    override fun initBinding() {
        mBinding.run {
            tvAction.onClick {
                if (etSmsCode.text.toString().isNotEmptyy()) {
                    // With an authId the code is bound to that driver record; without one, only
                    // the phone and code are sent.
                    if (mCurrentAuthId.isNotEmptyy()) {
                        mViewModel.bindDriver(
                            mCurrentAuthId, mCurrentPhone, etSmsCode.text.toString()
                        )
                    } else {
                        mViewModel.bindDriver(mCurrentPhone, etSmsCode.text.toString())
                    }
                } else {
                    showToast("请输入短信验证码")
                }
            }

            // Resending is blocked while the countdown runs, because onTick disables this view.
            tvSendSms.onClick {
                if (mCurrentPhone.isNotEmptyy()) {
                    mViewModel.sendSms(mCurrentPhone)
                }
            }
        }
    }

    override fun initObserve() {
        initLiveData(mViewModel.loadingLD)
        mViewModel.run {
            sendSmsLD.observe(this@BindDriverVerifySmsCodeActivity) {
                if (it.isSuccess) {
                    // Only a successful send starts the lockout, so after a failed send the resend
                    // button stays usable.
                    mCountDownTimerUtil.start()
                    mBinding.tvHint.text =
                        "已向司机${mCurrentDriverName}的手机${mCurrentPhone}发送验证码"
                    mBinding.etSmsCode.requestFocus()
                    postDelay({ showKeyboard(this@BindDriverVerifySmsCodeActivity) }, 800)
                } else {
                    showToast(it.errToastMsg)
                }
            }

            /**
             * 绑定司机的ld
             */
            bindDriverLD.observe(this@BindDriverVerifySmsCodeActivity) {
                if (it.isSuccess) {
                    showToast("绑定成功")
                    setResult(Activity.RESULT_OK)
                    finish()
                } else {
                    showToastLong(it.errToastMsg)
                }
            }
        }
    }

    /**
     * 验证码CountDownTimer
     */
    inner class CountDownTimerUtil(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {
        override fun onTick(millisUntilFinished: Long) {
            mBinding.run {
                tvSendSms.run {
                    isEnabled = false
                    // Integer division rounds the remaining time down: with 59 500 ms left the
                    // label reads 59 S.
                    text = "${(millisUntilFinished / 1000)} S"
                    setTextColor(Color.parseColor("#BCC3D5"))
                }
            }
        }

        override fun onFinish() {
            mBinding.run {
                tvSendSms.run {
                    text = "获取验证码"
                    // Resending becomes possible again only after the full minute has run out.
                    isEnabled = true
                    setTextColor(Color.parseColor("#1188FF"))
                }
            }
        }
    }
}

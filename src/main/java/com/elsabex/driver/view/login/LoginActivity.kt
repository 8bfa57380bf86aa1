/*
 * Login screen for drivers, offering an SMS code or WeChat authorization. Both routes end in
 * onLoginResult: the SMS route through loginLD, and WeChat through an EventBus event that triggers
 * loginWithWechat and then loginWechatLD. Nothing can be sent for login until the agreement box is
 * ticked, which checkAgree() enforces. onLoginResult saves a temporary token first. Only userType
 * "2" is saved as a full login and sent to the main screen; any other type opens ChangeUserDialog,
 * whose result comes back through mChangeAuthLauncher.
 */
package com.elsabex.driver.view.login

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import cn.jpush.android.api.JPushInterface
import com.android.basecore.util.onClick
import com.elsabex.driver.R
import com.elsabex.driver.app.BasicDataProxy
import com.elsabex.driver.data.remote.response.ApiResponse
import com.elsabex.driver.databinding.ActivityLoginBinding
import com.elsabex.driver.entity.UserEntity
import com.elsabex.driver.entity.api.result.LoginResult
import com.elsabex.driver.thirdsdk.weixin.WechatAPI
import com.elsabex.driver.thirdsdk.weixin.login.WXLoginRespEvent
import com.elsabex.driver.util.CityUtil
import com.elsabex.driver.util.isNotEmptyy
import com.elsabex.driver.util.shakeShake
import com.elsabex.driver.view.MainActivity
import com.elsabex.driver.view.web.FullWebActivity
import com.elsabex.driver.viewmodel.login.LoginVM
import com.elsabex.driver.widget.ChangeUserDialog
import com.tencent.mm.opensdk.modelbase.BaseResp
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 登录页：手机号+验证码登录、微信登录
 */
@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity<ActivityLoginBinding>() {

    /**
     * Filled by Hilt before the body of onCreate runs, which is why onCreate can use it right
     * after super.onCreate().
     */
    @Inject
    lateinit var mCityUtil: CityUtil

    /**
     * Lazy, so the view model is created on first use inside initObserve or a click handler.
     */
    private val mViewModel: LoginVM by lazy { ViewModelProvider(this)[LoginVM::class.java] }

    /**
     * 获取验证码的60秒倒计时
     */
    private val mCountDownTimerUtil: CountDownTimerUtil by lazy { CountDownTimerUtil(60000, 1000) }

    /**
     * 是否已勾选同意用户协议和隐私政策
     */
    private var mIsAgree = false

    /**
     * 当前登录的手机号，账号为货主账号时注销用
     */
    private var mCurrentPhone = ""

    /**
     * 注销货主账号返回：成功后重新登录
     */
    private val mChangeAuthLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Clears the code that was already used, so the user must request a new one before
                // logging in again.
                mBinding.laEtSmsCode.setText("")
            }
        }

    /**
     * Registers with EventBus so the WeChat result can reach onMessageEvent; onDestroy unregisters
     * it, keeping each registration matched by one unregistration.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupSimpleTitleView(mBinding.stvTitle)
        EventBus.getDefault().register(this)
        // 预先写入地区选择使用的行政区划数据
        CoroutineScope(Dispatchers.IO).launch { mCityUtil.getProvinceList() }
    }

    /**
     * Cancelling the timer stops onTick/onFinish from touching the views of a destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        mCountDownTimerUtil.cancel()
        EventBus.getDefault().unregister(this)
    }

    override fun initObserve() {
        initLiveData(mViewModel.loadingLD)
        mViewModel.sendSmsLD.observe(this) {
            // The countdown starts only after a successful send, so a failed request leaves the
            // button enabled for a retry.
            if (it.isSuccess) {
                mCountDownTimerUtil.start()
                showToast("验证码发送成功")
                mBinding.laEtSmsCode.requestFocus()
            } else {
                showToast(it.errToastMsg)
            }
        }
        // Both login routes share one result handler.
        mViewModel.loginLD.observe(this) { onLoginResult(it) }
        mViewModel.loginWechatLD.observe(this) { onLoginResult(it) }
    }

    override fun initBinding() {
        mBinding.tvVersion.text = "版本 v${packageManager.getPackageInfo(packageName, 0).versionName}"
        initAgreement()

        // Only the length is checked, so any 11-character trimmed input is sent.
        mBinding.laTvSendSms.onClick {
            val phone = mBinding.laEtAccount.text.toString().trim()
            if (phone.length != 11) {
                showToast("请输入正确的手机号")
                return@onClick
            }
            mViewModel.sendSms(phone)
        }
        // The checks run in order (phone, code, agreement), and only the first failure is shown.
        mBinding.laTvLogin.onClick {
            val phone = mBinding.laEtAccount.text.toString().trim()
            val smsCode = mBinding.laEtSmsCode.text.toString().trim()
            if (phone.length != 11) {
                showToast("请输入正确的手机号")
                return@onClick
            }
            if (!smsCode.isNotEmptyy()) {
                showToast("请输入验证码")
                return@onClick
            }
            if (!checkAgree()) return@onClick
            // Kept as a fallback number, used when the server's user has no phone.
            mCurrentPhone = phone
            // versionCode is deprecated; it is widened to Long for the login request.
            @Suppress("DEPRECATION")
            mViewModel.login(
                phone, smsCode, packageManager.getPackageInfo(packageName, 0).versionCode.toLong(),
                JPushInterface.getRegistrationID(this), Build.BRAND + "_" + Build.MODEL
            )
        }
        // Authorization happens outside this screen; the result comes back as a WXLoginRespEvent.
        mBinding.ivWxLogin.onClick {
            if (!checkAgree()) return@onClick
            WechatAPI(this).login()
        }
    }

    /**
     * 用户协议和隐私政策的勾选及查看
     */
    private fun initAgreement() {
        mBinding.laLlCheckPermission.onClick {
            // Each tap flips the flag and swaps the checkbox icon to match.
            mIsAgree = !mIsAgree
            mBinding.laIvCheck.setImageResource(if (mIsAgree) R.mipmap.ic_check_select else R.mipmap.ic_check_unselect)
        }
        // The spans are placed on the label's current text, found by searching for each link name.
        val content = mBinding.laTvCheckYxzc.text.toString()
        val ss = SpannableString(content)
        arrayOf(
            "用户协议" to "http://app.example/file/user_agreement.html",
            "隐私政策" to "http://app.example/file/privacy_policy.html"
        ).forEach { (name, url) ->
            val start = content.indexOf(name)
            // Each span opens FullWebActivity with its own url.
            ss.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    startActivity(Intent(this@LoginActivity, FullWebActivity::class.java).apply {
                        putExtra("url", url)
                    })
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // Opaque blue link color with no underline, replacing the default link style.
                    ds.color = 0xff1188ff.toInt()
                    ds.isUnderlineText = false
                }
            }, start, start + name.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        mBinding.laTvCheckYxzc.text = ss
        // Without LinkMovementMethod the TextView does not send taps to the ClickableSpans.
        mBinding.laTvCheckYxzc.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Returns the flag; when it is false it also shows a toast and shakes the checkbox row.
     */
    private fun checkAgree(): Boolean {
        if (!mIsAgree) {
            showToast("请先阅读并同意用户协议和隐私政策")
            mBinding.laLlCheckPermission.shakeShake()
        }
        return mIsAgree
    }

    /**
     * 微信授权结果：同意后以授权码登录
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: WXLoginRespEvent) {
        // Logs in only when WeChat reports success and gives a non-empty code; otherwise only a
        // message is shown, and only if there is one.
        if (event.code == BaseResp.ErrCode.ERR_OK && event.wxResp.isNotEmptyy()) {
            // Cleared so that a number from an earlier SMS attempt is not used as the fallback
            // phone.
            mCurrentPhone = ""
            mViewModel.loginWithWechat("", event.wxResp)
        } else if (event.msg.isNotEmptyy()) {
            showToast(event.msg)
        }
    }

    /**
     * 登录成功：保存Token与用户后进入首页；货主账号需先注销货主身份或下载货主端
     */
    private fun onLoginResult(resp: ApiResponse<LoginResult>) {
        // A failed response or a missing payload shows the error and stops, with nothing saved.
        val result = resp.data
        if (!resp.isSuccess || result == null) {
            showToast(resp.errToastMsg)
            return
        }
        // 临时Token：货主账号注销时的请求也需携带
        BasicDataProxy.saveTempAccessToken(result.access_token)
        val user = result.user
        // Any userType other than "2" stops here. No full login is saved, and ChangeUserDialog is
        // shown.
        if (user.userType != "2") {
            // The server's phone takes priority over the typed one; after a WeChat login the
            // fallback is "".
            val phone = user.phone ?: mCurrentPhone
            ChangeUserDialog(this).setOnUserTypeChangeListener {
                mChangeAuthLauncher.launch(Intent(this, ChangeAuthActivity::class.java).apply {
                    putExtra("phone", phone)
                })
            }.show()
            // Returning here leaves only the temporary token stored.
            return
        }
        // Nullable server fields default to "", and hasSetPass becomes true only when it equals 1.
        BasicDataProxy.loginSuccess(
            UserEntity(
                user.userId, result.access_token, user.nickName ?: "", user.userType,
                user.avatar ?: "", user.phone ?: mCurrentPhone, user.hasSetPass == 1,
                result.rong_token ?: "", user.suggestCode ?: ""
            )
        )
        startActivity(Intent(this, MainActivity::class.java))
        // Finishing removes the login screen, so pressing back from MainActivity does not return
        // to it.
        finish()
    }

    /**
     * 发送短信倒计时
     */
    inner class CountDownTimerUtil(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {
        /**
         * With the 60000 ms timer, a tick at 45500 ms left shows "45 S", because the division
         * rounds down; the button stays disabled throughout.
         */
        override fun onTick(millisUntilFinished: Long) {
            mBinding.laTvSendSms.isEnabled = false
            mBinding.laTvSendSms.text = "${millisUntilFinished / 1000} S"
            mBinding.laTvSendSms.setTextColor(Color.parseColor("#BCC3D5"))
        }

        /**
         * Turns the button back on and restores its label and blue color so another code can be
         * requested.
         */
        override fun onFinish() {
            mBinding.laTvSendSms.isEnabled = true
            mBinding.laTvSendSms.text = "获取验证码"
            mBinding.laTvSendSms.setTextColor(resources.getColor(R.color.color_blue))
        }
    }
}

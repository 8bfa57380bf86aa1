/*
 * Reads push-notification extras from the launching intent, then checks for a stored
 * privacy-consent version before startup continues. If the stored value is not "v1", a
 * PrivacyDialog must be accepted before the push, WeChat and Baidu map SDKs are initialised and
 * navigation proceeds. A first refusal logs the user out and explains that consent is required,
 * offering the dialog again; a second refusal closes the screen. With consent present, navi2Main
 * waits 400 ms, opens MainActivity for a logged-in user or LoginActivity otherwise, and then
 * finishes.
 */
package com.elsabex.driver.view.login

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import cn.jiguang.api.utils.JCollectionAuth
import cn.jpush.android.api.JPushInterface
import com.android.basecore.view.BaseBindingActivity
import com.baidu.mapapi.CoordType
import com.baidu.mapapi.SDKInitializer
import com.elsabex.driver.app.BasicDataProxy
import com.elsabex.driver.component.MMKVManager
import com.elsabex.driver.databinding.ActivitySplashBinding
import com.elsabex.driver.thirdsdk.weixin.WechatAPI
import com.elsabex.driver.util.isNotEmptyy
import com.elsabex.driver.view.MainActivity
import com.elsabex.driver.view.web.FullWebActivity
import com.elsabex.driver.widget.PrivacyDialog

/**
 * APP开屏页、为简化一步跳转到Main
 */
class SplashActivity : BaseBindingActivity<ActivitySplashBinding>() {

    /**
     * Push extras captured by handleIntent; a non-empty waybill id makes navi2Main route
     * MainActivity to that waybill.
     */
    private var mJPushParamWaybillId = ""
    private var mJPushParamWaybillOrderId = ""
    private var mJPushParamSType = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleIntent()
        initPrivacy()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replaces the stored intent so handleIntent reads the new extras rather than the ones
        // from the launch.
        setIntent(intent)
        handleIntent()
    }

    private fun handleIntent() {
        if (intent != null) {
            mJPushParamSType = intent.getIntExtra("stype", 0)
            // An absent extra leaves the field at its previous value, so an id from an earlier
            // intent survives a later onNewIntent.
            if (intent.hasExtra("waybillId")) {
                mJPushParamWaybillId = intent.getStringExtra("waybillId") ?: ""
            }
            if (intent.hasExtra("waybillOrderId")) {
                mJPushParamWaybillOrderId = intent.getStringExtra("waybillOrderId") ?: ""
            }
        }
    }

    /**
     * Set by the first refusal and not persisted, so a fresh activity instance gives the user one
     * warning again.
     */
    private var mCurrentDisAgreeOnce = false
    /**
     * A single lazy instance, so the alert's "view agreement" button reopens the same dialog with
     * its callbacks still attached.
     */
    private val mPrivacyDialog: PrivacyDialog by lazy { PrivacyDialog(this) }

    private fun initPrivacy() {
        // Any stored value other than "v1", including none, shows the dialog.
        if (MMKVManager.query("MMKV_KEY_APP_PRIVACY_AUTH_V") != "v1") {
            mPrivacyDialog
                .setOnAgreeClick {
                    // Consent is saved first because confirmPrivacyAndInitSDK re-checks this key
                    // and skips SDK setup without it.
                    MMKVManager.save("MMKV_KEY_APP_PRIVACY_AUTH_V", "v1")
                    confirmPrivacyAndInitSDK()
                    navi2Main()
                }.setOnDisAgreeClick {
                    if (mCurrentDisAgreeOnce) {
                        finish()
                    } else {
                        mCurrentDisAgreeOnce = true
                        // The first refusal records "0" under a separate key and logs out any
                        // logged-in user before the explanation appears.
                        MMKVManager.save("MMKV_KEY_APP_PRIVACY_AUTH_STRING", "0")
                        if (BasicDataProxy.isLogin()) {
                            BasicDataProxy.logoutSuccess()
                        }
                        AlertDialog.Builder(this)
                            .setTitle("提示")
                            .setMessage("您需要同意相关协议\n才能继续使用示例APP")
                            .setCancelable(false)
                            .setPositiveButton("退出应用") { dialog, _ ->
                                dialog.cancel()
                                finish()
                            }.setNegativeButton("查看协议") { dialog, _ ->
                                dialog.cancel()
                                // Reopening the dialog here means a second refusal now takes the
                                // finish branch.
                                mPrivacyDialog.show()
                            }.show()
                    }
                }.setOnPrivacyPolicyClick {
                    val intent = Intent(this, FullWebActivity::class.java)
                    intent.putExtra("url", "http://app.example/file/privacy_policy.html")
                    startActivity(intent)

                }.setOnUserAgreementClick {
                    val intent = Intent(this, FullWebActivity::class.java)
                    intent.putExtra("url", "http://app.example/file/user_agreement.html")
                    startActivity(intent)

                }.show()
        } else {
            navi2Main()
        }
    }

    private fun navi2Main() {
        // Navigation runs after a 400 ms delay through postDelay; finish() at the end removes the
        // splash from the back stack in both branches.
        postDelay({
            if (BasicDataProxy.isLogin()) {
                val intent = Intent(this, MainActivity::class.java)
                // For example, waybill id "W1" adds jpush=1, jpush_router_page=1 and
                // waybill_id=W1; an empty id opens MainActivity with no extras.
                if (isNotEmptyy(mJPushParamWaybillId)) {
                    intent.putExtra("jpush", 1)
                    intent.putExtra("jpush_router_page", 1)
                    intent.putExtra("waybill_id", mJPushParamWaybillId)
                }
                startActivity(intent)
            } else {
                startActivity(Intent(this, LoginActivity::class.java))
            }
            finish()
        }, 400L)
    }

    /**
     * 主动调用方法初始化，用于隐私规则同意时或者确认后，调用
     */
    private fun confirmPrivacyAndInitSDK() {
        // This guard ensures the SDKs start only once the consent key holds "v1".
        if (MMKVManager.query("MMKV_KEY_APP_PRIVACY_AUTH_V") == "v1") {

            JCollectionAuth.setAuth(this, true)
            JPushInterface.init(this)
            WechatAPI.init(this)
            // The privacy agreement is set on the map SDK before initialize is called.
            SDKInitializer.setAgreePrivacy(applicationContext, true)
            SDKInitializer.initialize(applicationContext)
            //百度地图SDK使用国测局坐标（GCJ02）
            SDKInitializer.setCoordType(CoordType.GCJ02)

        }
    }


}

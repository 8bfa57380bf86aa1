/*
 * Wraps the WeChat open SDK for sign-in and payment from one Activity. The companion init
 * registers the app id using an API object built from the application context, while each instance
 * builds its own IWXAPI bound to its Activity. Both login and pay go through checkWXAppInstalled
 * first, which shows a toast and drops the request when WeChat is absent. Otherwise the request
 * goes to sendReq, and the method returns without waiting for a result.
 */
package com.elsabex.driver.thirdsdk.weixin

import android.app.Activity
import android.content.Context
import android.widget.Toast
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 微信开放平台：注册、登录授权与支付。
 * 授权与支付的结果由微信回调 wxapi 下的页面，再以 EventBus 事件发出。
 */
class WechatAPI(private val mActivity: Activity) {

    companion object {
        const val APP_ID = "YOUR_WX_APP_ID"

        /**
         * 将应用注册到微信，用户同意隐私政策后调用
         */
        fun init(context: Context) {
            WXAPIFactory.createWXAPI(context.applicationContext, APP_ID, true).registerApp(APP_ID)
        }
    }

    /**
     * Built on the first login or pay call, not in the constructor, and reused after that.
     */
    private val mWXApi: IWXAPI by lazy { WXAPIFactory.createWXAPI(mActivity, APP_ID, true) }

    /**
     * 微信登录授权，结果为 WXEntryActivity 发出的 WXLoginRespEvent
     */
    fun login() {
        if (!checkWXAppInstalled()) return
        mWXApi.sendReq(SendAuth.Req().apply {
            scope = "snsapi_userinfo"
            state = "wechat_login"
        })
    }

    /**
     * 微信支付，参数为服务端下单返回的支付信息
     */
    fun pay(appId: String, partnerId: String, prepayId: String, packAge: String, nonceStr: String, timestamp: String, sign: String) {
        if (!checkWXAppInstalled()) return
        mWXApi.sendReq(PayReq().apply {
            this.appId = appId
            this.partnerId = partnerId
            this.prepayId = prepayId
            this.packageValue = packAge
            this.nonceStr = nonceStr
            this.timeStamp = timestamp
            this.sign = sign
        })
    }

    /**
     * 未安装微信时提示用户，请求不再发出
     */
    private fun checkWXAppInstalled(): Boolean {
        if (mWXApi.isWXAppInstalled) return true
        Toast.makeText(mActivity, "您还未安装微信客户端", Toast.LENGTH_SHORT).show()
        return false
    }
}

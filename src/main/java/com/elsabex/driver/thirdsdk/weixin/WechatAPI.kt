package com.elsabex.driver.thirdsdk.weixin

import android.app.Activity
import android.content.Context

import com.elsabex.driver.thirdsdk.weixin.pay.WXPayRespEvent
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import org.greenrobot.eventbus.EventBus

/**
 * 微信开放平台：注册 App、调起微信支付。支付结果由微信回调 wxapi.WXPayEntryActivity，以 WXPayRespEvent 发出
 */
class WechatAPI(val activity: Activity) {

    companion object {
        private const val APP_ID = "YOUR_WX_APP_ID"

        fun init(context: Context) {
            WXAPIFactory.createWXAPI(context, APP_ID, true).registerApp(APP_ID)
        }
    }

    fun pay(appId: String, partnerId: String, prepayId: String, packAge: String, nonceStr: String, timestamp: String, sign: String) {
        val req = PayReq()
        req.appId = appId
        req.partnerId = partnerId
        req.prepayId = prepayId
        req.packageValue = packAge
        req.nonceStr = nonceStr
        req.timeStamp = timestamp
        req.sign = sign
        // 未安装微信等无法调起时，微信不会回调，直接发出失败结果
        if (!WXAPIFactory.createWXAPI(activity, appId, true).sendReq(req)) {
            EventBus.getDefault().post(WXPayRespEvent(BaseResp.ErrCode.ERR_SENT_FAILED, "无法调起微信支付，请确认已安装微信", ""))
        }
    }
}

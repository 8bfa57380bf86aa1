/*
 * Receives WeChat pay results: onCreate and onNewIntent pass the incoming intent to the WeChat
 * SDK, which calls back onReq or onResp on this activity. A pay-type response is turned into a
 * short message and posted on the default EventBus as a WXPayRespEvent carrying the error code,
 * that message and the whole response as JSON. The activity finishes after any request or response
 * callback.
 */
package com.elsabex.driver.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.elsabex.driver.thirdsdk.weixin.pay.WXPayRespEvent;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信支付结果回调页：微信 SDK 把支付结果交给本类，以 WXPayRespEvent 发给等待支付结果的页面，随即关闭
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI mIWXAPI;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mIWXAPI = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
        try {
            mIWXAPI.handleIntent(getIntent(), this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent() return this newer intent when the activity instance is
        // reused for a later result.
        setIntent(intent);
        mIWXAPI.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            String msg;
            // Only success and user cancel get their own text; every other error code is reported
            // as a failure, with the raw code still carried in the event.
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    msg = "支付成功";
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    msg = "支付已取消";
                    break;
                default:
                    msg = "支付失败";
                    break;
            }
            EventBus.getDefault().post(new WXPayRespEvent(resp.errCode, msg, new Gson().toJson(resp)));
        }
        finish();
    }
}

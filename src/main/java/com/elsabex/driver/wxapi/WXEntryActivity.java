/*
 * Receives callbacks from the WeChat Open SDK and forwards login results to the rest of the app.
 * onCreate builds the IWXAPI client and hands it the launching Intent, and onNewIntent does the
 * same for later Intents. The SDK then dispatches each Intent to onReq or onResp. Authorization
 * responses become a WXLoginRespEvent on the default EventBus, and both callbacks finish the
 * activity.
 */
package com.elsabex.driver.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.elsabex.driver.thirdsdk.weixin.login.WXLoginRespEvent;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI mIWXAPI;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //注册微信
        mIWXAPI = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);

        // An exception from handleIntent is printed and swallowed, so onCreate still returns
        // normally.
        try {
            Intent intent = getIntent();
            mIWXAPI.handleIntent(intent, this);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this Intent rather than the one that
        // started the activity.
        setIntent(intent);
        mIWXAPI.handleIntent(intent, this);
    }

    /**
     * 微信发送的请求将回调到onReq方法
     */
    @Override
    public void onReq(BaseReq req) {
        req.getType();
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only SendAuth responses post an event. For an errCode outside the three handled groups,
        // result stays empty, and subscribers still receive the raw errCode.
        if(resp.getType() == ConstantsAPI.COMMAND_SENDAUTH){
            String result = "";
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    result = "用户同意";
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    result = "微信授权失败";
                    break;
                case BaseResp.ErrCode.ERR_UNSUPPORT:
                    result = "不支持";
                    break;
                default:
                    break;
            }
            // The cast holds because the check above matched COMMAND_SENDAUTH. A null or empty
            // code is sent as an empty string.
            SendAuth.Resp authResp = (SendAuth.Resp) resp;
            String code = "";
            if(!TextUtils.isEmpty(authResp.code)){
                code = authResp.code;
            }
            EventBus.getDefault().post(new WXLoginRespEvent(resp.errCode,result,code));
        }else if(resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX){
        }

        finish();
    }
}

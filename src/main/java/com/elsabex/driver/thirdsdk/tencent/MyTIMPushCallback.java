package com.elsabex.driver.thirdsdk.tencent;

import com.tencent.qcloud.tim.push.TIMPushCallback;

/**
 * 腾讯推送回调
 */
public class MyTIMPushCallback extends TIMPushCallback {
}

/*
 * Receives JPush callbacks and turns them into EventBus events. Registration posts the assigned
 * id; custom messages have their JSON extras parsed into a new-message event, a waybill refresh
 * and text-to-speech reminders. Which of these fire depends on the code sets held by PushConfig.
 */
package com.elsabex.driver.thirdsdk.jiguang;

import android.content.Context;
import android.text.TextUtils;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.elsabex.driver.app.PushConfig;
import com.elsabex.driver.event.OnNewJPushMessageEvent;
import com.elsabex.driver.event.OnPushTtsMsgEvent;
import com.elsabex.driver.event.OnRegisterJPushSuccessEvent;
import com.elsabex.driver.event.OnWaybillUpdateEvent;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * 激光自定义消息接收器
 */
public class MyJPushMessageReceiver extends JPushMessageReceiver {

    /**
     * 注册成功
     */
    @Override
    public void onRegister(Context context, String s) {
        // s is the registration id from JPush; subscribers get it wrapped in the event.
        EventBus.getDefault().post(new OnRegisterJPushSuccessEvent(s));
    }

    /**
     * 连接状态
     */
    @Override
    public void onConnected(Context context, boolean b) {
        super.onConnected(context, b);
    }

    /**
     * 消息通知
     */
    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
    }

    /**
     * 消息推送内容
     */
    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        String messageExtras = customMessage.extra;
        String msgId = customMessage.messageId;
        String msgContent = customMessage.message;
        String msgTitle = customMessage.title;
        try {
            // A null or malformed extra makes this constructor throw, and the catch below swallows
            // it, so nothing is posted for that message.
            JSONObject jsonObject = new JSONObject(messageExtras);
            // optString yields "" for a missing key, so a message without stype posts no
            // new-message event.
            String type = jsonObject.optString("stype");
            if (!TextUtils.isEmpty(type)) {
                EventBus.getDefault().post(new OnNewJPushMessageEvent(msgId, type, false));
            }

            String code = jsonObject.optString("code");
            String waybillId = jsonObject.optString("waybillId");
            if (!TextUtils.isEmpty(code)) {
                //运单状态刷新、运单、工单消息刷新
                if (PushConfig.INSTANCE.getWaybillRefreshCode().contains(code)) {
                    EventBus.getDefault().post(new OnWaybillUpdateEvent(0));
                }
                //TTS语音提醒
                if (!TextUtils.isEmpty(msgContent) && PushConfig.INSTANCE.getTtsPushCodeContent().contains(code)) {
                    // The spoken text is a fixed reminder prefix plus the content; the bare
                    // content and waybillId are carried separately.
                    EventBus.getDefault().post(new OnPushTtsMsgEvent("示例平台提醒您。" + msgContent, msgContent, waybillId));
                }
                if (!TextUtils.isEmpty(msgTitle) && PushConfig.INSTANCE.getTtsPushCodeTitle().contains(code)) {
                    // Here the title is spoken, while the event still carries the content as its
                    // second value.
                    EventBus.getDefault().post(new OnPushTtsMsgEvent("示例平台提醒您。" + msgTitle, msgContent, waybillId));
                }
            }
        } catch (Exception e) {
        }
    }
}

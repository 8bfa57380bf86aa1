package com.elsabex.driver.event

// 注册极光推送成功之后，发送该事件
data class OnRegisterJPushSuccessEvent(val registrationId: String)

package com.elsabex.driver.event

// 开始上报轨迹后，发送该事件
class OnWaybillReportSuccessEvent

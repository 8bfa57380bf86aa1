package com.elsabex.driver.event

// 系统窗口打开或关闭时发送该事件
data class OnSystemWindowEvent(val isOpen: Boolean)

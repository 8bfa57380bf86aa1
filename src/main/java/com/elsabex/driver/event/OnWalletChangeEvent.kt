package com.elsabex.driver.event

/**
 * 账户变化的操作后通知
 **/
class OnWalletChangeEvent

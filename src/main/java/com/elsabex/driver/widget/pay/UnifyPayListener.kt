package com.elsabex.driver.widget.pay

/**
 * UnifyPayDialog 的回调：密码（或短信验证码）输满 6 位、生物验证、发送验证码、切换支付方式、关闭弹窗
 */
interface UnifyPayListener {
    fun onPwdPayStart(pwd: String)

    fun onBiometricPayStart(isFaceID: Boolean)

    fun onSendSmsCodeClick()

    fun onPayWayClick()

    fun onPayCanceled()
}

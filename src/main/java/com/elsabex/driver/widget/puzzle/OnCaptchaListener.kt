package com.elsabex.driver.widget.puzzle

/**
 * 滑动验证的结果回调
 */
interface OnCaptchaListener {
    fun onCaptchaSuccess()

    fun onCaptchaFailure()

    fun onCaptchaCancel()
}

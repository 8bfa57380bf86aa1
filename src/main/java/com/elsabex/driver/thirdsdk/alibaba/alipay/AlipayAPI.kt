/*
 * Runs an Alipay payment for an order string on a new thread and passes the returned map to
 * postMsg, which wraps it in PayResult and branches on its status code.
 */
package com.elsabex.driver.thirdsdk.alibaba.alipay

import android.app.Activity

import com.alipay.sdk.app.PayTask

class AlipayAPI (val activity: Activity) {

    fun pay(orderInfo: String) {
        val payRunnable = Runnable {
            val alipay = PayTask(activity)
            val result = alipay.payV2(orderInfo, true)
            postMsg(result)
        }
        // postMsg therefore runs on this worker thread, not on the thread that called pay.
        Thread(payRunnable).start()
    }

    private fun postMsg(result: Map<String, String>) {
        val payResult = PayResult(result)
        val resultStatus = payResult.resultStatus
        when (resultStatus) {
            "9000" -> {
                // 支付成功
            }
            "8000" -> {
                // 正在处理中，支付结果未知
            }
            "4000" -> {
                // 订单支付失败
            }
            "6001" -> {
                // 用户中途取消支付操作
            }
            "6002" -> {
                // 网络连接出错
            }
        }
    }
}

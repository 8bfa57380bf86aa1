/*
 * Copies the resultStatus, result and memo entries of a payment result map into public string
 * fields.
 */
package com.elsabex.driver.thirdsdk.alibaba.alipay

import android.text.TextUtils

class PayResult(private val rawResult: Map<String, String>) {
    var resultStatus: String = ""
    var result: String = ""
    var memo: String = ""

    init {
        // Keys missing from the map leave their field empty; other keys are ignored.
        for (key in rawResult.keys) {
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = rawResult[key]!!
            }
            if (TextUtils.equals(key, "result")) {
                result = rawResult[key]!!
            }
            if (TextUtils.equals(key, "memo")) {
                memo = rawResult[key]!!
            }
        }
    }


}

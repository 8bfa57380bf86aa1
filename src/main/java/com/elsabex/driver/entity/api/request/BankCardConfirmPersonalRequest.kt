/*
 * Holds a personal bank card confirmation; unlike the company form it has no id, agencyClientFlag
 * or authAmt, and every field defaults to an empty string.
 */
package com.elsabex.driver.entity.api.request

data class BankCardConfirmPersonalRequest(
    //银行卡号
    var bankCardNumber: String = "",
    //银行名称
    var bankName: String = "",
    //银行编号
    var bankShort: String = "",
    //银行预留电话
    var reservedPhone: String = "",
    var eiconBankBranchId: String = "",
    //短信验证码
    var authCode: String = ""
)

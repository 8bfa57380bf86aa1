/*
 * Holds a company bank card confirmation as mutable fields, each defaulting to an empty string
 * except agencyClientFlag, which starts at 2.
 */
package com.elsabex.driver.entity.api.request

data class BankCardConfirmCompanyRequest(
    //id
    var id: String = "",
    //银行卡号
    var bankCardNumber: String = "",
    //银行名称
    var bankName: String = "",
    //银行编号
    var bankShort: String = "",
    //银行预留电话
    var reservedPhone: String = "",
    var eiconBankBranchId: String = "",
    var agencyClientFlag: Int = 2,
    //短信验证码
    var authCode: String = "",
    var authAmt: String = ""
)

/*
 * Carries the company confirmation request's fields minus authCode and authAmt; strings default to
 * empty and agencyClientFlag defaults to 2.
 */
package com.elsabex.driver.entity.api.request

data class BankCardSendCodeCompanyRequest(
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
    var agencyClientFlag: Int = 2
)

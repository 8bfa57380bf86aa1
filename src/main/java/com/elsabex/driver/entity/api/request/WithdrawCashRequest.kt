/*
 * Carries the bank card, amount and verification code fields for a cash withdrawal request.
 */
package com.elsabex.driver.entity.api.request

/**
 * Every field is a mutable string defaulting to empty, so it can be built without arguments.
 */
data class WithdrawCashRequest(

        //银行名称
        var bankName: String = "",

        //银行卡号
        var cardNumber: String = "",

        //提现金额
        var cashWithdrawalAmount: String = "",


        //验证码
        var messageCheckCode: String = "",

        //消息验证码id（由获取验证码返回）
        var messageOrderNo: String = ""

)

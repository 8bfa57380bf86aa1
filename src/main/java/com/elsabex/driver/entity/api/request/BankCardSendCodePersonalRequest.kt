/*
 * Mutable bank card request data; every field defaults to an empty string, so Kotlin also provides
 * a no-argument constructor.
 */
package com.elsabex.driver.entity.api.request

data class BankCardSendCodePersonalRequest (
        var bankCardNumber: String = "",
        var bankName: String = "",
        var bankShort: String = "",
        var reservedPhone: String = "",
        var eiconBankBranchId: String = ""
)

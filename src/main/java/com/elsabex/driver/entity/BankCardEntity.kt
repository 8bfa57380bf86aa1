/*
 * Holds one bank card's identity, display resources and status fields in a mutable data class
 * whose properties all have defaults.
 */
package com.elsabex.driver.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize serializes only primary-constructor properties, so new fields belong there.
 */
@Parcelize
data class BankCardEntity(
    var id: String = "",
    var bankName: String = "",
    var bankShort: String = "",
    var bankCardNumber: String = "",
    var bankLogo: Int = 0,
    var bankBg: Int = 0,
    var authStatus: Int = 0,
    var reservedPhone: String = "",
    var eiconBankBranchId: String = "",
    var agencyClientFlag: Int = 0,
    var agencyClientName: String? = "",
    var agencyClientGlobalId: String? = "",
    var agencyClientMobile: String? = ""
) : Parcelable

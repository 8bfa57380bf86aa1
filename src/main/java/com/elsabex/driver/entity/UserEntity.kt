/*
 * Mutable user record of string fields plus the isSetPayPwd flag; generated equality and copy
 * cover every constructor property.
 */
package com.elsabex.driver.entity

data class UserEntity(
    var id: String,
    var accessToken: String,
    var nickname: String,
    var userType: String,
    var avatar: String,
    var phone: String,
    var isSetPayPwd: Boolean,
    var rongIMToken: String,
    var suggestCode: String
)
